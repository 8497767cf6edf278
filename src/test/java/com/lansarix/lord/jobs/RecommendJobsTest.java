package com.lansarix.lord.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lansarix.lord.AppRun;
import com.lansarix.lord.R;
import com.lansarix.lord.activity.RecommendAppUserActivity;
import com.lansarix.lord.activity.RecommendDetailH5Activity;
import com.lansarix.lord.bean.response.ConcernedUserBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.RecommendPaths;
import server.StubServer;

/** Jobs 20-28: recommendations (people, places, products, sayings), their lists, leads, the leads hall, search. */
@RunWith(RobolectricTestRunner.class)
public class RecommendJobsTest {

    @After
    public void stopServer() {
        StubServer.stop();
    }

    private static Intent nextIntent() throws InterruptedException {
        Intent[] next = new Intent[1];
        assertTrue("an activity started", AppRun.waitFor(() -> (next[0] = AppRun.nextStarted()) != null, 10000));
        return next[0];
    }

    private static JSONObject otherUser(String phone, String nickname) {
        JSONObject user = StubServer.users.create(phone, null, 2);
        user.put("user_type", 2);
        user.put("nickname", nickname);
        return user;
    }

    /** Job 20: recommending a person for a territory stores the recommendation and opens its detail page. */
    @Test
    public void recommendingAPersonStoresItAndOpensItsDetail() throws Exception {
        AppRun.pointAtServer();
        AppRun.signIn("13900000020", "推荐人");
        JSONObject friend = otherUser("13900000021", "老王");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecommendAppUserActivity.class)
                .putExtra("intentkey_user_bean", JSON.toJavaObject(friend, ConcernedUserBean.class))
                .putExtra("intentkey_sourcetype", 1).putExtra("intentkey_tilex", 7).putExtra("intentkey_tiley", 9);
        Activity page = Robolectric.buildActivity(RecommendAppUserActivity.class, intent).setup().get();
        ((EditText) page.findViewById(R.id.edit_input)).setText("修车手艺好");
        page.findViewById(R.id.btn_release).performClick();
        assertTrue(AppRun.waitFor(() -> RecommendPaths.recommends.size() == 1, 10000));
        JSONObject row = RecommendPaths.recommends.getJSONObject(0);
        assertEquals(friend.getString("uid"), row.getJSONObject("recommendPerson").getString("uid"));
        assertEquals(7, row.getIntValue("tileX"));
        Intent detail = nextIntent();
        assertEquals(RecommendDetailH5Activity.class.getName(), detail.getComponent().getClassName());
        assertTrue(page.isFinishing());
    }
}
