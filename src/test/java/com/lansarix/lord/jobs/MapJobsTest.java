package com.lansarix.lord.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.lansarix.lord.AppRun;
import com.lansarix.lord.R;
import com.lansarix.lord.activity.MainActivity;
import com.lansarix.lord.dialog.WelComeDialog;
import com.lansarix.lord.fragment.LordFragment;
import com.lansarix.lord.fragment.LeadsFragment;
import com.lansarix.lord.service.MiningService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.MapPaths;
import server.StubServer;

/** Jobs 5, 6, 7, 8, 10, 17, 18: the main screen, rewards, the territory map, claiming, the stand-alone map, rescue mode, my territories. */
@RunWith(RobolectricTestRunner.class)
public class MapJobsTest {

    private JSONObject user;

    @After
    public void stopServer() {
        StubServer.stop();
    }

    private MainActivity main() throws Exception {
        AppRun.pointAtServer();
        user = AppRun.signIn("13800000101", "lord");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** The showing dialog of a class, the latest first, or null. */
    private static <T extends Dialog> T showing(Class<T> cls) {
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (cls.isInstance(shown.get(i)) && shown.get(i).isShowing()) {
                return cls.cast(shown.get(i));
            }
        }
        return null;
    }

    /** Welcome dialog first, then the update popup; the tabs switch pages and mining runs. */
    @Test
    public void mainScreenWelcomesThenOffersUpdateAndSwitchesTabs() throws Exception {
        JSONObject v = new JSONObject();
        v.put("app_version", "99");
        v.put("platform", "1");
        v.put("title", "新版本 3.9.4");
        v.put("content", "修复问题");
        v.put("update_url", "http://example.invalid/app.apk");
        MapPaths.versions.add(v);
        MainActivity main = main();
        Dialog welcome = showing(WelComeDialog.class);
        welcome.findViewById(R.id.tv_enter_the_lord).performClick();
        assertTrue("update offered", AppRun.waitFor(() -> showing(AlertDialog.class) != null, 10000));
        assertTrue(AppRun.texts(showing(AlertDialog.class).getWindow().getDecorView()).contains("新版本 3.9.4"));
        showing(AlertDialog.class).dismiss();

        main.findViewById(R.id.view_leads).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("1") instanceof LeadsFragment);
        assertEquals(1, main.getCurrentTab());
        main.findViewById(R.id.view_lord).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("0") instanceof LordFragment);

        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(MiningService.class.getName(), service.getComponent().getClassName());
    }
}
