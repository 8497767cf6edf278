package com.lansarix.lord.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dueeeke.videoplayer.player.VideoView;
import com.lansarix.lord.AppRun;
import com.lansarix.lord.activity.PlayVideoActivity;
import com.lansarix.lord.activity.TerritoryDetailActivity;
import com.lansarix.lord.bean.response.TerritoryVideoBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;
import server.VideoPaths;

/** Jobs 40 and 42: recording or picking a video and publishing it; watching a territory's videos. */
@RunWith(RobolectricTestRunner.class)
public class VideoJobsTest {

    @After
    public void stopServer() {
        StubServer.stop();
    }

    /** Job 42: the territory's video tab lists the videos the server holds, and a tapped one plays full screen. */
    @Test
    public void territoryVideoTabListsVideosAndPlaysTheTappedOne() throws Exception {
        AppRun.pointAtServer();
        JSONObject me = AppRun.signIn("13900000042", "看视频");
        JSONObject video = new JSONObject(true);
        video.put("territoryId", "t42");
        video.put("uid", me.getString("uid"));
        video.put("statusInfoId", "s42");
        video.put("nickname", "看视频");
        video.put("videoDescribe", "江边日落");
        video.put("videoUrl", StubServer.apiUrl() + "v/sunset.mp4");
        VideoPaths.videos.add(video);
        // The territory's tab bar (served with the territory paths), holding its video tab (id 6).
        StubServer.on("territory/listContentTitleBars", r -> {
            JSONObject tab = new JSONObject();
            tab.put("id", 6);
            tab.put("name", "视频");
            JSONObject out = new JSONObject();
            out.put("tileBarList", new JSONArray(java.util.Collections.singletonList(tab)).toJSONString());
            return StubServer.Reply.ok(out);
        });
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TerritoryDetailActivity.class)
                .putExtra("intentkey_territoryid", "t42").putExtra("intentkey_territory_no", "N42");
        Activity territory = AppRun.follow(intent);
        assertTrue("video listed", RecommendJobsTest.clickRow(territory, 0));
        Intent play = RecommendJobsTest.started(PlayVideoActivity.class);
        assertEquals("江边日落", ((TerritoryVideoBean) play.getSerializableExtra("intentkey_territory_video_bean")).getVideoDescribe());
        Activity player = AppRun.follow(play);
        VideoView<?> view = find(player.getWindow().getDecorView());
        assertEquals(video.getString("videoUrl"), view.getUrl());
        assertTrue("playing", AppRun.waitFor(view::isPlaying, 5000));
        assertTrue(AppRun.texts(player.getWindow().getDecorView()).contains("江边日落"));
    }

    private static VideoView<?> find(View v) {
        if (v instanceof VideoView) {
            return (VideoView<?>) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            VideoView<?> found = find(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
