package com.lansarix.lord.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dueeeke.videoplayer.player.VideoView;
import com.lansarix.lord.AppRun;
import com.lansarix.lord.R;
import com.lansarix.lord.activity.MainActivity;
import com.lansarix.lord.activity.MainRecordActivity;
import com.lansarix.lord.activity.MultiPublishActivity;
import com.lansarix.lord.cache.MergeInfoCache;
import com.luck.picture.lib.PictureSelector;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.luck.picture.lib.entity.LocalMedia;
import com.lansarix.lord.activity.PlayVideoActivity;
import com.lansarix.lord.activity.TerritoryDetailActivity;
import com.lansarix.lord.bean.response.TerritoryVideoBean;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.ChatPaths;
import server.StatusPaths;
import server.StubServer;
import server.VideoPaths;

/** Jobs 40 and 42: recording or picking a video and publishing it; watching a territory's videos. */
@RunWith(RobolectricTestRunner.class)
public class VideoJobsTest {

    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void stopServer() {
        for (ActivityController<?> c : opened) {
            c.pause().stop().destroy();
        }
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

    /** Job 40: a video picked on the record screen (long press on the eco tab) goes to a chosen contact and, uploaded, to the status feed. */
    @Test
    public void pickedVideoIsPublishedToTheStatusFeed() throws Exception {
        AppRun.pointAtServer();
        JSONObject me = AppRun.signIn("13900000040", "拍视频");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        JSONObject friend = RecommendJobsTest.otherUser("13900000041", "阿友");
        ChatPaths.link(me.getString("uid"), friend.getString("uid"));
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        opened.add(main);
        main.get().findViewById(R.id.layout_eva).performClick();
        assertTrue("contacts loaded", AppRun.waitFor(() -> !MergeInfoCache.getInstance().getObjects().isEmpty(), 10000));
        main.get().findViewById(R.id.layout_eva).performLongClick();
        Activity record = AppRun.follow(RecommendJobsTest.started(MainRecordActivity.class));
        record.findViewById(R.id.iv_album).performClick();
        Intent gallery = shadowOf(record).getNextStartedActivityForResult().intent;
        shadowOf(record).receiveResult(gallery, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(video(record)))));
        Activity publish = AppRun.follow(RecommendJobsTest.started(MultiPublishActivity.class));
        assertTrue("contact offered", RecommendJobsTest.row(publish.findViewById(R.id.recycler_publish), 0).performClick());
        publish.findViewById(R.id.tv_sync_to_state).performClick();
        publish.findViewById(R.id.btn_publish).performClick();
        assertTrue("status published", AppRun.waitFor(() -> StatusPaths.statuses.size() == 1, 15000));
        JSONObject status = StatusPaths.statuses.get(0);
        assertEquals(me.getString("uid"), status.getString("uid"));
        assertTrue(status.toJSONString().contains(".mp4"));
        assertTrue(AppRun.waitFor(() -> publish.isFinishing() && record.isFinishing(), 5000));
        RecentContact sent = NIMClient.getService(MsgService.class).queryRecentContactsBlock().get(0);
        assertEquals(friend.getString("yunchat_id"), sent.getContactId());
        assertEquals(MsgTypeEnum.video, sent.getMsgType());
    }

    /** A short video file as the gallery hands it over. */
    private static LocalMedia video(Activity page) throws Exception {
        File file = new File(page.getExternalCacheDir(), "clip" + System.nanoTime() + ".mp4");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setRealPath(file.getPath());
        media.setMimeType("video/mp4");
        return media;
    }
}
