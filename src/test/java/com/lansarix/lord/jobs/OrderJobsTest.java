package com.lansarix.lord.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONObject;
import com.lansarix.lord.AppRun;
import com.lansarix.lord.R;
import com.lansarix.lord.activity.ClaimStoreActivity;
import com.lansarix.lord.databinding.ActivityClaimStoreBinding;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.OrderPaths;
import server.RecommendPaths;
import server.StubServer;

/** Jobs 53, 54, 56, 57: invite friends, guest gift packages, buy a product and handle the order, claim a store. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

    @After
    public void stopServer() {
        StubServer.stop();
    }

    /** Job 57: a store claimed with a photo, a video and a phone number is held by the server as pending. */
    @Test
    public void claimingAStoreSubmitsThePendingClaim() throws Exception {
        AppRun.pointAtServer();
        AppRun.signIn("13900000057", "店主");
        JSONObject store = RecommendPaths.addStore("街角咖啡", "西湖路8号", 30.2, 120.1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClaimStoreActivity.class)
                .putExtra("intentkey_sid", store.getString("sid")).putExtra("intentkey_claim_type", 1).putExtra("intentkey_from", 1);
        Activity page = Robolectric.buildActivity(ClaimStoreActivity.class, intent).setup().get();
        assertTrue(AppRun.waitFor(() -> AppRun.texts(page.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("街角咖啡")), 10000));
        RecommendJobsTest.pickFile(page, page.findViewById(R.id.btn_uploadPicture), RecommendJobsTest.image(page));
        File video = new File(page.getCacheDir(), "shop.mp4");
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        RecommendJobsTest.pickFile(page, page.findViewById(R.id.btn_uploadVideo), video);
        ActivityClaimStoreBinding form = DataBindingUtil.getBinding(((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0));
        assertTrue("media uploaded", AppRun.waitFor(() -> form.getPhotoInfo() != null && form.getLicenseInfo() != null, 10000));
        form.nameInput.setText("13900000057");
        page.findViewById(R.id.btn_confirmSubmit).performClick();
        assertTrue(AppRun.waitFor(() -> OrderPaths.claims.size() == 1, 10000));
        assertEquals("13900000057", OrderPaths.claims.getJSONObject(0).getString("phone"));
        assertEquals(0, OrderPaths.claims.getJSONObject(0).getIntValue("status"));
        assertTrue(AppRun.waitFor(page::isFinishing, 5000));
    }
}
