package com.lansarix.lord.jobs;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.lansarix.lord.AppRun;
import com.lansarix.lord.R;
import com.lansarix.lord.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StatusPaths;
import server.StubServer;

/** Jobs 38-42: the status feed (tab 3), publishing a status, recording and publishing a video, reading a status, territory videos. */
@RunWith(RobolectricTestRunner.class)
public class StatusJobsTest {

    private JSONObject me;

    @Before
    public void start() throws Exception {
        StatusPaths.statuses.clear();
        StatusPaths.banners.clear();
        StatusPaths.drafts.clear();
        AppRun.pointAtServer();
        me = AppRun.signIn("13800003801", "阿星");
    }

    @After
    public void stopServer() {
        StubServer.stop();
    }

    private static JSONObject text(String text) {
        JSONObject content = new JSONObject();
        content.put("text", text);
        return content;
    }

    /** Job 38: tab 3 shows the banner and the statuses that the server holds. */
    @Test
    public void statusTabShowsBannerAndFeed() throws Exception {
        JSONObject other = StubServer.users.create("13800003802", null, 2);
        other.put("nickname", "小林");
        StatusPaths.addStatus(other, text("今天天气很好"));
        JSONObject banner = new JSONObject();
        banner.put("id", "1");
        banner.put("title", "春季活动");
        banner.put("posterUrl", StubServer.h5Url() + "banner.png");
        StatusPaths.banners.add(banner);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.view_state).performClick();
        assertTrue(AppRun.waitFor(() -> AppRun.texts(main.getWindow().getDecorView()).contains("今天天气很好"), 10000));
        assertTrue(main.findViewById(R.id.layout_banner).isShown());
    }
}
