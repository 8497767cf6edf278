/*
 * Drives the app's video screens under Robolectric against StubServer: each test points the app at
 * the server, signs in, seeds server-side lists such as VideoPaths.videos,
 * TerritoryPaths.titleBars and StatusPaths.statuses, then opens activities through AppRun.follow
 * or an ActivityController and asserts on views, started intents and the server's JSON objects.
 * Controllers built directly are kept in opened so the @After step can destroy them before the
 * server stops. Recording tests first call camera() to register cameras and a media player, then
 * write a clip by reflection into the activity's private recordFile, because nothing is captured.
 * Helper searches walk the view tree, or every window, to reach widgets shown in dialogs and
 * popups.
 */
package com.lansarix.lord.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dueeeke.videoplayer.player.VideoView;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.lord.AppRun;
import com.lansarix.lord.R;
import com.lansarix.lord.activity.CameraActivity;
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
import java.lang.reflect.Field;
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
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaPlayer;

import server.ChatPaths;
import server.StatusPaths;
import server.StubServer;
import server.TerritoryPaths;
import server.VideoPaths;

/** Recording or picking a video and publishing it; watching a territory's videos. */
@RunWith(RobolectricTestRunner.class)
public class VideoJobsTest {

    /**
     * Only controllers built with Robolectric.buildActivity in this class are added here;
     * stopServer walks each through pause, stop and destroy so no activity outlives its test.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void stopServer() {
        // Activities are torn down first, then StubServer is stopped, and AppRun.assertAllServed
        // runs last, so a failure there fails a test whose body already passed.
        for (ActivityController<?> c : opened) {
            c.pause().stop().destroy();
        }
        StubServer.stop();
        AppRun.assertAllServed();
    }

    /** The territory's video tab lists the videos the server holds, and a tapped one plays full screen. */
    @Test
    public void territoryVideoTabListsVideosAndPlaysTheTappedOne() throws Exception {
        AppRun.pointAtServer();
        JSONObject me = AppRun.signIn("13900000042", "看视频");
        // The true argument asks the JSON library for an insertion-ordered object, so the fields
        // keep the order they are put in.
        JSONObject video = new JSONObject(true);
        video.put("territoryId", "t42");
        video.put("uid", me.getString("uid"));
        video.put("statusInfoId", "s42");
        video.put("nickname", "看视频");
        video.put("videoDescribe", "江边日落");
        video.put("videoUrl", StubServer.apiUrl() + "v/sunset.mp4");
        // The server's video list now holds this one entry for territory t42, which the detail
        // screen opened below should show as row 0.
        VideoPaths.videos.add(video);
        // The territory's space shows only its video tab (id 6).
        JSONObject tab = new JSONObject();
        tab.put("id", 6);
        tab.put("name", "视频");
        // Cleared first so the title bar list holds exactly this one tab, and the detail screen
        // has only the video list to show.
        TerritoryPaths.titleBars.clear();
        TerritoryPaths.titleBars.add(tab);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TerritoryDetailActivity.class)
                .putExtra("intentkey_territoryid", "t42").putExtra("intentkey_territory_no", "N42");
        Activity territory = AppRun.follow(intent);
        assertTrue("video listed", RecommendJobsTest.clickRow(territory, 0));
        // The started PlayVideoActivity intent carries the tapped row as a serialized
        // TerritoryVideoBean, so its description must match what was seeded.
        Intent play = RecommendJobsTest.started(PlayVideoActivity.class);
        assertEquals("江边日落", ((TerritoryVideoBean) play.getSerializableExtra("intentkey_territory_video_bean")).getVideoDescribe());
        Activity player = AppRun.follow(play);
        VideoView<?> view = find(player.getWindow().getDecorView());
        assertEquals(video.getString("videoUrl"), view.getUrl());
        // Polls isPlaying for up to 5000 ms; camera() is not called here, so playback rests on the
        // default media player shadow.
        assertTrue("playing", AppRun.waitFor(view::isPlaying, 5000));
        assertTrue(AppRun.texts(player.getWindow().getDecorView()).contains("江边日落"));
    }

    /** A long press on the playing video offers the server's reward amounts; the one picked goes to the author. */
    @Test
    public void playingVideoIsRewardedWithAnOfferedAmount() throws Exception {
        AppRun.pointAtServer();
        JSONObject me = AppRun.signIn("13900000045", "打赏人");
        // The balance of 20 is set both on the server-side user and in the local user database, so
        // the app and the server agree before paying; a 5 reward leaves 15.
        me.put("balance", "20");
        com.lansarix.common.db.manager.UserManager.insertUser(com.alibaba.fastjson.JSON.toJavaObject(me, com.lansarix.common.beans.common.UserBean.class));
        JSONObject author = RecommendJobsTest.otherUser("13900000046", "拍客");
        JSONObject text = new JSONObject();
        text.put("text", "江边日落");
        // addStatus returns the server's status object; its id links the video to the status, and
        // its totalFudouNum is read back after the reward.
        JSONObject status = StatusPaths.addStatus(author, text);
        JSONObject video = new JSONObject(true);
        video.put("statusInfoId", status.getString("id"));
        video.put("uid", author.getString("uid"));
        video.put("videoDescribe", "江边日落");
        video.put("videoUrl", StubServer.h5Url() + "sunset.mp4");
        Intent play = new Intent(RuntimeEnvironment.getApplication(), PlayVideoActivity.class)
                .putExtra("intentkey_territory_video_bean", video.toJavaObject(TerritoryVideoBean.class));
        Activity player = AppRun.follow(play);
        // performLongClick on the first long-clickable text view opens the reward amounts; a null
        // from longClickable would throw here.
        longClickable(player.getWindow().getDecorView()).performLongClick();
        // One-element array so the polling lambda can store the view it finds, as lambdas only
        // capture effectively final locals.
        View[] five = new View[1];
        // The amounts sit in a separate window, so inWindows searches every root; the view must
        // also be shown, not merely present.
        assertTrue("amounts offered", AppRun.waitFor(() -> (five[0] = inWindows(R.id.tv_fudou_two)) != null && five[0].isShown(), 5000));
        // tv_fudou_two shows the element at index 1 of the server's fudouArray; the checks of 15
        // and 5 below assume that picking it pays 5.
        assertEquals(StatusPaths.rewardValues.getJSONArray("fudouArray").getString(1), ((android.widget.TextView) five[0]).getText().toString());
        // Each amount's parent row must carry its unit label: the fudou row the fudou string, the
        // tv_zuan_two row the diamonds string.
        assertTrue("each row of amounts says what it pays", AppRun.texts((View) five[0].getParent()).contains(player.getString(R.string.fudou))
                && AppRun.texts((View) five[0].getRootView().findViewById(R.id.tv_zuan_two).getParent()).contains(player.getString(R.string.layouts_diamonds)));
        five[0].performClick();
        five[0].getRootView().findViewById(R.id.confirm_btn).performClick();
        // The author's JSON object is changed by the server when the reward is paid, so it is
        // polled until its balance reads 5.
        assertTrue("rewarded", AppRun.waitFor(() -> "5".equals(author.getString("balance")), 5000));
        assertEquals("15", me.getString("balance"));
        assertEquals("5", status.getString("totalFudouNum"));
    }

    /** An amount picked and then tapped again to take it back is not paid when confirming. */
    @Test
    public void deselectedRewardAmountIsNotPaid() throws Exception {
        AppRun.pointAtServer();
        JSONObject me = AppRun.signIn("13900000047", "打赏人");
        me.put("balance", "20");
        com.lansarix.common.db.manager.UserManager.insertUser(com.alibaba.fastjson.JSON.toJavaObject(me, com.lansarix.common.beans.common.UserBean.class));
        JSONObject author = RecommendJobsTest.otherUser("13900000048", "拍客");
        // The author's balance is read before anything happens so it can be compared unchanged at
        // the end.
        String authorBalance = author.getString("balance");
        JSONObject text = new JSONObject();
        text.put("text", "江边日落");
        JSONObject status = StatusPaths.addStatus(author, text);
        JSONObject video = new JSONObject(true);
        video.put("statusInfoId", status.getString("id"));
        video.put("uid", author.getString("uid"));
        video.put("videoDescribe", "江边日落");
        video.put("videoUrl", StubServer.h5Url() + "sunset.mp4");
        Intent play = new Intent(RuntimeEnvironment.getApplication(), PlayVideoActivity.class)
                .putExtra("intentkey_territory_video_bean", video.toJavaObject(TerritoryVideoBean.class));
        Activity player = AppRun.follow(play);
        longClickable(player.getWindow().getDecorView()).performLongClick();
        View[] five = new View[1];
        assertTrue("amounts offered", AppRun.waitFor(() -> (five[0] = inWindows(R.id.tv_fudou_two)) != null && five[0].isShown(), 5000));
        // The first click selects the amount and the second clears it again, as the next assertion
        // checks.
        five[0].performClick();
        five[0].performClick();
        assertFalse("taken back", five[0].isSelected());
        five[0].getRootView().findViewById(R.id.confirm_btn).performClick();
        // waitFor returns false only if the balance never left 20 during the whole 3000 ms, so
        // this passes only when no payment arrived in that time.
        assertFalse("nothing paid", AppRun.waitFor(() -> !"20".equals(me.getString("balance")), 3000));
        assertEquals(authorBalance, author.getString("balance"));
    }

    /** The first view that takes long presses, depth first. */
    private static View longClickable(View v) {
        // Only a TextView counts as a match; other long-clickable views are passed over but their
        // children are still searched.
        if (v.isLongClickable() && v instanceof android.widget.TextView) {
            return v;
        }
        // Depth-first over the children in index order; a non-group view ends the loop at once and
        // yields null.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = longClickable(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The view with the id in any window (activity, dialog or popup), or null. */
    private static View inWindows(int id) {
        // Each root that WindowManagerGlobal knows is searched in the order of its names, and the
        // first root holding the id wins.
        android.view.WindowManagerGlobal wm = android.view.WindowManagerGlobal.getInstance();
        for (String name : wm.getViewRootNames()) {
            View v = wm.getRootView(name).findViewById(id);
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    /**
     * Same depth-first walk as longClickable, returning the first VideoView found, or null.
     */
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

    /** A video picked on the record screen (long press on the eco tab) goes to a chosen contact and, uploaded, to the status feed. */
    @Test
    public void pickedVideoIsPublishedToTheStatusFeed() throws Exception {
        AppRun.pointAtServer();
        JSONObject me = AppRun.signIn("13900000040", "拍视频");
        JSONObject friend = RecommendJobsTest.otherUser("13900000041", "阿友");
        // ChatPaths.link makes the friend a contact of the signed-in user, so the publish page can
        // offer them.
        ChatPaths.link(me.getString("uid"), friend.getString("uid"));
        Activity record = recordScreen();
        android.widget.ImageView album = record.findViewById(R.id.iv_album);
        // Waits up to 10 s until the album button is visible and has a drawable, as the assertion
        // message states for a phone with no photos.
        assertTrue("album button shows a picture with no photo on the phone", AppRun.waitFor(() -> album.isShown() && album.getDrawable() != null, 10000));
        album.performClick();
        // The album click starts the picker for a result; its intent is taken so a result can be
        // delivered against it.
        Intent gallery = shadowOf(record).getNextStartedActivityForResult().intent;
        LocalMedia picked = video(record);
        // Delivers RESULT_OK with one picked video packed by PictureSelector.putIntentResult, as
        // the picker would return it.
        shadowOf(record).receiveResult(gallery, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(picked))));
        Activity publish = AppRun.follow(RecommendJobsTest.started(MultiPublishActivity.class));
        // Clicks row 0 of the contact list, choosing the friend as a recipient besides the status
        // feed.
        assertTrue("contact offered", RecommendJobsTest.row(publish.findViewById(R.id.rv_normal), 0).performClick());
        publishToStatus(publish, record, me, new File(picked.getPath()).getName());
        // After publishing, the first recent contact must be the friend, with a video as the last
        // message sent.
        RecentContact sent = NIMClient.getService(MsgService.class).queryRecentContactsBlock().get(0);
        assertEquals(friend.getString("yunchat_id"), sent.getContactId());
        assertEquals(MsgTypeEnum.video, sent.getMsgType());
    }

    /** Recording: a clip recorded with the record button on the record screen is published as a status. */
    @Test
    public void recordedVideoIsPublishedToTheStatusFeed() throws Exception {
        AppRun.pointAtServer();
        JSONObject me = AppRun.signIn("13900000043", "录视频");
        // The cameras must be registered before the record screen opens so it finds a camera to
        // use.
        camera();
        Activity record = recordScreen();
        assertFalse("only the record controls", record.findViewById(R.id.layout_finish).isShown());
        View button = record.findViewById(R.id.recorder_btn);
        button.performClick();
        // While recording, the album button is hidden but keeps its space.
        assertTrue("recording", record.findViewById(R.id.iv_album).getVisibility() == View.INVISIBLE);
        // The camera of the test machine records nothing: the clip is put where the recorder writes.
        Field output = MainRecordActivity.class.getDeclaredField("recordFile");
        output.setAccessible(true);
        // The clip must be written before the second click stops the recording, because the finish
        // step uses this file.
        File recorded = clip((File) output.get(record));
        button.performClick();
        assertEquals(View.VISIBLE, record.findViewById(R.id.layout_finish).getVisibility());
        record.findViewById(R.id.btn_onClickPublish).performClick();
        Activity publish = AppRun.follow(RecommendJobsTest.started(MultiPublishActivity.class));
        publishToStatus(publish, record, me, recorded.getName());
    }

    /** Refusal: publishing to no contact and not to the status feed is refused with a hint and sends nothing. */
    @Test
    public void publishingToNoPlaceIsRefused() throws Exception {
        AppRun.pointAtServer();
        AppRun.signIn("13900000044", "空发布");
        File clip = clip(new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "none.mp4"));
        // Opens the publish page directly for the clip; the meaning of the final argument is left
        // to ActivityRouter.
        ActivityRouter.toMediaPublish(RuntimeEnvironment.getApplication(), clip.getPath(), 2);
        Activity publish = AppRun.follow(RecommendJobsTest.started(MultiPublishActivity.class));
        // Publishing with no contact picked and sync to status left off.
        publish.findViewById(R.id.btn_publish).performClick();
        assertEquals(publish.getString(R.string.please_select_constact), AppRun.latestToastText());
        // Uploaded file names end with an underscore and the original name, as mine() assumes, so
        // no status containing "_none.mp4" means nothing was uploaded.
        assertTrue(!publish.isFinishing() && StatusPaths.statuses.stream().noneMatch(st -> st.toJSONString().contains("_none.mp4")));
    }

    /** The camera screen: a clip recorded there is handed back to the page that asked for it, with its crop guide. */
    @Test
    public void cameraScreenHandsBackTheRecordedClip() throws Exception {
        camera();
        ActivityController<CameraActivity> c = Robolectric.buildActivity(CameraActivity.class).setup();
        opened.add(c);
        CameraActivity page = c.get();
        SurfaceView surface = page.findViewById(R.id.surfaceView);
        // The fake surface holder does not call its callbacks by itself, so surfaceCreated is
        // called on each registered callback.
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(surface.getHolder());
        }
        // The condition is never true, so this only lets 100 ms pass for pending work to run.
        AppRun.waitFor(() -> false, 100);
        // A single ACTION_DOWN at (5, 5) on the video control starts the take; no ACTION_UP is
        // sent.
        page.findViewById(R.id.video).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        Field output = CameraActivity.class.getDeclaredField("recordFile");
        output.setAccessible(true);
        File recorded = clip((File) output.get(page));
        // Waits up to 8 s for the finish buttons that appear when the take ends.
        assertTrue("take ends after two seconds", AppRun.waitFor(() -> page.findViewById(R.id.ll_finishBtn).getVisibility() == View.VISIBLE, 8000));
        page.findViewById(R.id.iv_publish).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertEquals(recorded, shadowOf(page).getResultIntent().getSerializableExtra("intentkey_record_file"));
        // The result must also carry a crop position bean, not only the recorded file.
        assertTrue(shadowOf(page).getResultIntent().getSerializableExtra("intentkey_crop_video_postion_bean") != null);
    }

    /** A back and a front camera that record (into nothing: the tests put the clip where it writes) and a player for any file. */
    private static void camera() {
        // Declares that the device has a camera, so camera feature checks pass.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        // Camera id 0 faces back and id 1 faces front.
        for (int id = 0; id < 2; id++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            info.facing = id == 0 ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
            ShadowCamera.addCameraInfo(id, info);
            // Both the low and high quality profiles of each camera get the same 640 by 480, 30
            // frames per second settings, so either request finds one.
            for (int quality : new int[]{CamcorderProfile.QUALITY_LOW, CamcorderProfile.QUALITY_HIGH}) {
                ShadowCamcorderProfile.addProfile(id, quality,
                        ShadowCamcorderProfile.createProfile(10, quality, 2, 2, 500000, 30, 640, 480, 3, 64000, 44100, 1));
            }
        }
        // Every data source is reported as 3000 ms long with no preparation delay, so any file,
        // even a tiny clip, prepares.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
    }

    /** The record screen, opened by a long press on the main screen's eco tab (after the contacts were loaded there). */
    private Activity recordScreen() throws Exception {
        // Granting the permissions up front keeps runtime permission dialogs from opening in front
        // of the record screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        opened.add(main);
        // A plain click on the eco tab loads its contacts; the long press that opens the record
        // screen comes only after they are in.
        main.get().findViewById(R.id.layout_eva).performClick();
        // The publish page offers the contacts that the tab has loaded; its grid ends with the invite cell once they are in.
        assertTrue("contacts shown", AppRun.waitFor(() -> main.get().findViewById(R.id.rv_invite) != null
                && ((RecyclerView) main.get().findViewById(R.id.rv_invite)).getAdapter().getItemCount() > 0, 10000));
        // The long press on the same tab starts MainRecordActivity, which AppRun.follow then
        // opens.
        main.get().findViewById(R.id.layout_eva).performLongClick();
        return AppRun.follow(RecommendJobsTest.started(MainRecordActivity.class));
    }

    /** Turns on "sync to status", publishes, and checks the uploaded video's status and that both pages closed. */
    private static void publishToStatus(Activity publish, Activity record, JSONObject me, String file) throws Exception {
        // Turns on sync to status before publishing, so the upload lands in StatusPaths.statuses.
        publish.findViewById(R.id.tv_sync_to_state).performClick();
        publish.findViewById(R.id.btn_publish).performClick();
        // Waits up to 15 s for a status of this user whose media holds the uploaded file name.
        assertTrue("status published", AppRun.waitFor(() -> mine(me, file) != null, 15000));
        // Publishing must close both the publish page and the record page that led to it.
        assertTrue(AppRun.waitFor(() -> publish.isFinishing() && record.isFinishing(), 5000));
    }

    /** My status whose media is the uploaded file, or null. */
    private static synchronized JSONObject mine(JSONObject me, String file) {
        // The list is copied before iterating so statuses the server adds during the loop do not
        // disturb it; a status matches by uid and by "_" plus the file name.
        for (JSONObject s : new ArrayList<>(StatusPaths.statuses)) {
            if (me.getString("uid").equals(s.getString("uid")) && s.toJSONString().contains("_" + file)) {
                return s;
            }
        }
        return null;
    }

    /** A short video file as the gallery hands it over. */
    private static LocalMedia video(Activity page) throws Exception {
        // System.nanoTime in the name gives each call its own file in the page's external cache
        // directory.
        File file = clip(new File(page.getExternalCacheDir(), "clip" + System.nanoTime() + ".mp4"));
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setRealPath(file.getPath());
        media.setMimeType("video/mp4");
        return media;
    }

    private static File clip(File file) throws Exception {
        // Writes a fixed 12-byte sequence, replacing any earlier contents, and hands back the same
        // File so callers can use it in one expression.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        }
        return file;
    }
}
