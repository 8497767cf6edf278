/*
 * Robolectric tests drive the app's status screens against a stub server and check both what the
 * screens show and what the server ends up holding. Each test starts from emptied StatusPaths
 * lists, points the app at the stub, signs in as one user, then seeds statuses or tags and opens
 * MainActivity. It taps views, catches the activity the tap starts with next(), and finds text on
 * screen with shown(). Assertions read the live JSON records in StatusPaths and ChatPaths. After
 * each test every controller in opened is torn down, the stub server is stopped, and
 * AppRun.assertAllServed runs last.
 */
package com.lansarix.lord.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.lansarix.lord.AppRun;
import com.lansarix.lord.R;
import com.lansarix.common.customview.Topbar;
import com.lansarix.lord.activity.MainActivity;
import com.lansarix.lord.activity.MainRecordActivity;
import com.lansarix.lord.activity.MultiPublishActivity;
import com.lansarix.lord.activity.ForwardStatusActivity;
import com.lansarix.lord.activity.ReleaseStatusActivity;
import com.lansarix.lord.activity.ReportStateActivity;
import com.lansarix.lord.activity.StatusDetailActivity;
import com.lansarix.lord.bean.response.ForwardBean;
import com.lansarix.lord.fragment.ForwardListFragment;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import server.ChatPaths;
import server.StatusPaths;
import server.StubServer;

/** The status feed (tab 3), publishing a status, reading a status (publishing and watching videos are in VideoJobsTest). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class StatusJobsTest {

    /**
     * The signed-in user's record from signIn, reassigned before every test; its uid is compared
     * with the publisher, reporter, forwarder and profile extras below.
     */
    private JSONObject me;
    /**
     * Controllers built in this class, so stopServer can end their lifecycles; activities started
     * through AppRun.follow are not added here.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void start() throws Exception {
        // These server lists are static and outlive a test, so they are emptied first; otherwise
        // index 0 in statuses.get(0) or comments.get(0) could point at a record from an earlier
        // test.
        StatusPaths.statuses.clear();
        StatusPaths.banners.clear();
        StatusPaths.drafts.clear();
        StatusPaths.statusTags.clear();
        StatusPaths.comments.clear();
        // The stub is set up before signIn, so the sign-in and the me record come from this test's
        // server.
        AppRun.pointAtServer();
        me = AppRun.signIn("13800003801", "阿星");
    }

    @After
    public void stopServer() {
        // Each controller goes through pause, stop and destroy in that order, the reverse of the
        // resumed state setup() left it in.
        for (ActivityController<?> c : opened) {
            c.pause().stop().destroy();
        }
        // The server is stopped before the served-paths check, so that check runs after the last
        // request.
        StubServer.stop();
        AppRun.assertAllServed();
    }

    /**
     * Builds a content object with only a "text" key; tests pass it to addStatus and later find
     * the same words in the feed and the detail screen.
     */
    private static JSONObject text(String text) {
        JSONObject content = new JSONObject();
        content.put("text", text);
        return content;
    }

    /** The main screen, closed again after the test so that its window takes no part in the next one. */
    private Activity main() {
        // Robolectric's setup() takes the activity through create, start and resume, so its views
        // are laid out and clickable on return.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        opened.add(c);
        return c.get();
    }

    /** The shown text view with this text, or null. */
    static View shown(View view, String text) {
        // isShown is false when this view or any ancestor is hidden, so a hidden subtree is
        // skipped as a whole instead of being searched.
        if (!view.isShown()) {
            return null;
        }
        // Matches the whole text exactly; a view showing more than the wanted words does not
        // match, which is why forwardStatusToMyFeed checks endsWith over AppRun.texts instead.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        // Depth-first in child order, and the first match wins: if two rows show the same text,
        // the one earlier in the tree is returned. For a view that is not a ViewGroup the
        // condition fails at once, so the loop never runs.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shown(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Starts the activity that the app asked for next, after the click that asks for it. */
    private static Activity next(Class<?> expected) throws Exception {
        // A one-element array lets the lambda keep the intent it polled, since a lambda may only
        // capture effectively final locals.
        Intent[] next = new Intent[1];
        // Polls for up to 10000 ms. Each call takes the next started intent, which is why tests
        // drain earlier ones before the tap whose intent they want.
        assertTrue(AppRun.waitFor(() -> (next[0] = AppRun.nextStarted()) != null, 10000));
        // Comparing class names makes a wrong target fail here, not later on a missing view.
        assertEquals(expected.getName(), next[0].getComponent().getClassName());
        return AppRun.follow(next[0]);
    }

    /** A picture file as the gallery hands it over. */
    private static LocalMedia picture(String name) throws Exception {
        // Written into the app's cache directory, so the path handed to the composer points at a
        // real file.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // An 8 by 8 bitmap is enough for a decodable picture; PNG is lossless, so the quality of
        // 100 on the next line has no effect.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        // Path and real path name the same file. The uploaded url later ends with this file name,
        // which ties the assertion to "hill.png".
        media.setPath(file.getPath());
        media.setRealPath(file.getPath());
        media.setMimeType("image/png");
        return media;
    }

    /** The centre button opens the composer; text, a tag and a picture are published, seen by me only as picked from the visibility choices, and the server holds them. */
    @Test
    public void publishStatusWithTagAndPicture() throws Exception {
        // One seeded tag gives the tag list exactly one row, the count waited for after the list
        // is opened.
        JSONObject tag = new JSONObject();
        tag.put("content", "美食");
        StatusPaths.statusTags.add(tag);
        Activity main = main();
        // Takes one started intent left from opening the main screen, so next() after the release
        // tap reads the composer's.
        AppRun.nextStarted();
        main.findViewById(R.id.view_state).performClick();
        main.findViewById(R.id.iv_release).performClick();
        Activity release = next(ReleaseStatusActivity.class);
        // The tag list fills asynchronously after this tap, hence the wait for its single row.
        release.findViewById(R.id.btn_onStateClick).performClick();
        RecyclerView tags = release.findViewById(R.id.rv_status_tags);
        assertTrue(AppRun.waitFor(() -> tags.getChildCount() == 1, 10000));
        tags.getChildAt(0).performClick();
        ((EditText) release.findViewById(R.id.et_state_content)).setText("周末去爬山");

        // Both permissions are granted before the album tap, so the tap goes on to start the
        // gallery for a result, which the next line takes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        release.findViewById(R.id.btn_onAlbumClick).performClick();
        // The gallery itself never runs; its request is answered directly with RESULT_OK and a
        // one-picture result built by PictureSelector.
        Intent gallery = shadowOf(release).getNextStartedActivityForResult().intent;
        shadowOf(release).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(picture("hill.png")))));
        RecyclerView media = release.findViewById(R.id.rv_photo);
        // One picked picture is expected to give an item count of 2, so the adapter holds one item
        // beyond the picked pictures.
        assertTrue(AppRun.waitFor(() -> media.getAdapter().getItemCount() == 2, 10000));

        assertTrue(release.findViewById(R.id.rl_release_permission).isShown());
        // The composer starts at the public choice before any pick.
        assertEquals(release.getString(R.string.make_public), ((TextView) release.findViewById(R.id.tv_select_type)).getText().toString());
        release.findViewById(R.id.rl_release_permission).performClick();
        // The choices live in the latest popup window, so they are searched from its content view
        // rather than the activity's window.
        View choices = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue("the other choices show", AppRun.waitFor(() -> shown(choices, release.getString(R.string.per_concet_top)) != null
                && shown(choices, release.getString(R.string.per_user_look)) != null, 5000));
        ((View) shown(choices, release.getString(R.string.per_user_look)).getParent()).performClick();
        assertEquals(release.getString(R.string.per_user_look), ((TextView) release.findViewById(R.id.tv_select_type)).getText().toString());

        // Publishing is the top bar's right action; the composer finishing is the sign that the
        // server answered.
        AppRun.tapTopbarRight((Topbar) release.findViewById(R.id.topbar));
        assertTrue(AppRun.waitFor(release::isFinishing, 10000));
        // Index 0 is this test's status, since start() emptied the list and nothing else was
        // published.
        JSONObject content = StatusPaths.statuses.get(0).getJSONObject("statusFeedContent");
        assertEquals("周末去爬山", content.getString("text"));
        assertEquals("美食", content.getJSONArray("statusTagList").getJSONObject(0).getString("content"));
        assertTrue(content.getJSONArray("mediaInfoList").getJSONObject(0).getString("url").endsWith("hill.png"));
        // The visibility picked above reaches the server as viewPermission 1.
        assertEquals(1, StatusPaths.statuses.get(0).getIntValue("viewPermission"));
    }

    /**
     * A row of the feed opens the status; a comment written there is held by the server and listed; on its
     * replies page a reply to a reply names the user replied to, and each reply counts once.
     */
    @Test
    public void commentOnStatusFromFeed() throws Exception {
        // The nickname is set on the returned record after create, so the feed and detail show it.
        JSONObject other = StubServer.users.create("13800003803", null, 2);
        other.put("nickname", "老周");
        StatusPaths.addStatus(other, text("新开了一家面馆"));
        Activity main = main();
        main.findViewById(R.id.view_state).performClick();
        // The feed loads asynchronously after the tab tap, so the row is only clicked once its
        // text shows.
        assertTrue(AppRun.waitFor(() -> shown(main.getWindow().getDecorView(), "新开了一家面馆") != null, 10000));
        // Drains the pending start before the row tap.
        AppRun.nextStarted();
        shown(main.getWindow().getDecorView(), "新开了一家面馆").performClick();
        Activity detail = next(StatusDetailActivity.class);
        assertTrue(AppRun.waitFor(() -> AppRun.texts(detail.getWindow().getDecorView()).contains("新开了一家面馆"), 10000));
        // A height above zero means the button was laid out, not only marked visible.
        assertTrue(detail.findViewById(R.id.layout_comment).getHeight() > 0); // the button that a user taps shows
        assertTrue(AppRun.texts(detail.getWindow().getDecorView()).stream().noneMatch(t -> t.startsWith("¥"))); // no product, no price
        assertTrue(!detail.findViewById(R.id.btn_onClickProduct).isShown()); // nor its button
        assertTrue(!detail.findViewById(R.id.cb_switch).isShown()); // a short text has no expand toggle, blank or not
        for (int tab : new int[]{R.id.tab_fudou, R.id.tab_diamond}) { // the reward tabs show their pictures by their counts
            assertTrue(((TextView) ((android.view.ViewGroup) detail.findViewById(tab)).getChildAt(0)).getCompoundDrawables()[0] != null);
        }
        // The screen refreshes its comment list after a comment; the list drops a refresh while its first request is under way.
        assertTrue(AppRun.listIdle((androidx.fragment.app.FragmentActivity) detail, com.lansarix.lord.fragment.CommentListFragment.class));
        // The comment button opens a dialog, picked up as the latest one.
        detail.findViewById(R.id.layout_comment).performClick();
        Dialog dialog = AppRun.latestDialog();
        ((EditText) dialog.findViewById(R.id.et_comment)).setText("味道怎么样？");
        dialog.findViewById(R.id.tv_send).performClick();
        assertTrue(AppRun.waitFor(() -> AppRun.texts(detail.getWindow().getDecorView()).contains("味道怎么样？"), 10000));
        assertEquals("味道怎么样？", StatusPaths.comments.get(0).getString("text"));
        // The server keeps the count as a string, so "1" is compared rather than the number 1.
        assertEquals("1", StatusPaths.statuses.get(0).getString("totalCommentNum"));
        // The comment's row shows its time as the rows show times, not as the seconds that the server holds.
        View row = shown(detail.getWindow().getDecorView(), "味道怎么样？");
        // Climbs from the matched text to the direct child of the RecyclerView, the whole row, so
        // the click and texts() below cover the row.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        // createTime is held in seconds and Date wants milliseconds, so it is multiplied by 1000:
        // a createTime of 90 becomes 90000 ms before formatting.
        assertTrue(AppRun.texts(row).contains(new java.text.SimpleDateFormat("MM月dd日 HH:mm")
                .format(new java.util.Date(StatusPaths.comments.get(0).getLongValue("createTime") * 1000))));
        // A reply to the comment, then on the comment's replies page a reply to that reply, which names the user replied to.
        AppRun.pastTapInterval();
        // The row tap opens an action dialog whose reply entry opens the input dialog that reply()
        // fills.
        row.performClick();
        AppRun.latestDialog().findViewById(R.id.tv_reply).performClick();
        reply(AppRun.latestDialog(), "还不错");
        // The reply-count label formatted for one reply; it shows under the comment once the reply
        // lands.
        String one = detail.getString(R.string.total_d_repay, 1);
        assertTrue(AppRun.waitFor(() -> shown(detail.getWindow().getDecorView(), one) != null, 10000));
        AppRun.nextStarted();
        // Tapping the count label opens the comment's replies page, taken by next().
        shown(detail.getWindow().getDecorView(), one).performClick();
        Activity replies = next(com.lansarix.lord.activity.CommentDetailActivity.class);
        View list = replies.findViewById(R.id.layout_reply_fragment);
        assertTrue(AppRun.waitFor(() -> shown(list, "还不错") != null, 10000));
        View reply = shown(list, "还不错");
        while (!(reply.getParent() instanceof RecyclerView)) {
            reply = (View) reply.getParent();
        }
        AppRun.pastTapInterval();
        reply.performClick();
        AppRun.latestDialog().findViewById(R.id.tv_reply).performClick();
        reply(AppRun.latestDialog(), "谢谢");
        // The earlier reply was mine, so replying to it names me: the reply word, then "@", my
        // nickname from signIn, a full-width colon and the text.
        String named = replies.getString(R.string.reply) + "@阿星：谢谢";
        assertTrue(AppRun.waitFor(() -> shown(list, named) != null, 10000));
        // Two replies were written, one to the comment and one to that reply, so the count must
        // read 2, each counted once.
        assertTrue(AppRun.texts(replies.getWindow().getDecorView()).contains(replies.getString(R.string.d_tiao_reply, 2)));
    }

    /**
     * Fills the same et_comment and tv_send views as the comment dialog, which the reply dialog
     * shares.
     */
    private static void reply(Dialog dialog, String text) {
        ((EditText) dialog.findViewById(R.id.et_comment)).setText(text);
        dialog.findViewById(R.id.tv_send).performClick();
    }

    /** Opens a status from the feed of tab 3, as a user does, once it shows the text. */
    private Activity detail(String text) throws Exception {
        // Opens tab 3, waits for the seeded text, drains pending starts, taps the row and waits
        // until the detail screen shows the same text.
        Activity main = main();
        main.findViewById(R.id.view_state).performClick();
        assertTrue(AppRun.waitFor(() -> shown(main.getWindow().getDecorView(), text) != null, 10000));
        AppRun.nextStarted();
        shown(main.getWindow().getDecorView(), text).performClick();
        Activity detail = next(StatusDetailActivity.class);
        assertTrue(AppRun.waitFor(() -> AppRun.texts(detail.getWindow().getDecorView()).contains(text), 10000));
        return detail;
    }

    /**
     * Creates a second user for seeding statuses; the nickname is set on the returned record.
     */
    private static JSONObject other(String phone, String nickname) {
        JSONObject u = StubServer.users.create(phone, null, 2);
        u.put("nickname", nickname);
        return u;
    }

    /** The status's menu opens the report screen; a reason picked there goes to the moderator with the status. */
    @Test
    public void reportStatusFromItsMenu() throws Exception {
        JSONObject other = other("13800003804", "老吴");
        // The status's id is kept to build the review key checked at the end.
        String id = StatusPaths.addStatus(other, text("低价出售茅台")).getString("id");
        Activity detail = detail("低价出售茅台");
        // On the detail screen the top bar's right action opens a menu dialog whose block_view row
        // is the report entry.
        AppRun.tapTopbarRight((Topbar) detail.findViewById(R.id.topbar));
        View reportRow = AppRun.latestDialog().findViewById(R.id.block_view);
        assertEquals(detail.getString(R.string.dlgx_report), ((TextView) reportRow).getText().toString());
        reportRow.performClick();
        Activity report = next(ReportStateActivity.class);
        RecyclerView types = report.findViewById(R.id.rv_type);
        // The type rows fill from the server, so the wait is for as many rows as
        // StatusPaths.reportTypes holds.
        assertTrue(AppRun.waitFor(() -> types.getChildCount() == StatusPaths.reportTypes.size(), 10000));
        types.getChildAt(0).performClick();
        RecyclerView reasons = report.findViewById(R.id.rv_type_item);
        // The first type lists two reasons; the second of them is picked below.
        assertTrue(AppRun.waitFor(() -> reasons.getChildCount() == 2, 5000));
        AppRun.pastTapInterval();
        reasons.getChildAt(1).performClick();
        report.findViewById(R.id.tv_submit).performClick();
        assertTrue(AppRun.waitFor(report::isFinishing, 10000));
        // Reviews are keyed by a "status:1:" prefix followed by the status id.
        JSONObject review = ChatPaths.reviews.get("status:1:" + id);
        assertEquals(other.getString("uid"), review.getString("publisher"));
        // The second reason of the first type reaches the review as "赌博诈骗".
        assertEquals("赌博诈骗", review.getJSONArray("reports").getJSONObject(0).getString("reason"));
        assertEquals(me.getString("uid"), review.getJSONArray("reports").getJSONObject(0).getString("reporter"));
    }

    /** A reason picked under one report type is not sent once another type is picked: submit waits for that type's own reason. */
    @Test
    public void reportTypeChangeDropsTheEarlierReason() throws Exception {
        JSONObject other = other("13800003806", "老钱");
        String id = StatusPaths.addStatus(other, text("高价回收旧手机")).getString("id");
        Activity detail = detail("高价回收旧手机");
        AppRun.tapTopbarRight((Topbar) detail.findViewById(R.id.topbar));
        AppRun.latestDialog().findViewById(R.id.block_view).performClick();
        Activity report = next(ReportStateActivity.class);
        RecyclerView types = report.findViewById(R.id.rv_type);
        assertTrue(AppRun.waitFor(() -> types.getChildCount() == StatusPaths.reportTypes.size(), 10000));
        // Type 0 is picked and one of its reasons chosen first, so the later type change has an
        // earlier reason to drop.
        types.getChildAt(0).performClick();
        RecyclerView reasons = report.findViewById(R.id.rv_type_item);
        assertTrue(AppRun.waitFor(() -> reasons.getChildCount() == 2, 5000));
        AppRun.pastTapInterval();
        reasons.getChildAt(1).performClick();
        AppRun.pastTapInterval();
        types.getChildAt(2).performClick();
        // The third type offers only the one reason "广告营销".
        assertTrue(AppRun.waitFor(() -> reasons.getChildCount() == 1 && AppRun.texts(reasons).contains("广告营销"), 5000));
        View submit = report.findViewById(R.id.tv_submit);
        // After the type change nothing is picked under the new type, so submit stays disabled.
        assertTrue("submit waits for a reason of the new type", !submit.isEnabled());
        AppRun.pastTapInterval();
        reasons.getChildAt(0).performClick();
        ((EditText) report.findViewById(R.id.et_content)).setText("天天刷屏");
        // With the new type's reason picked and text typed, submit becomes enabled.
        assertTrue(submit.isEnabled());
        submit.performClick();
        assertTrue(AppRun.waitFor(report::isFinishing, 10000));
        // Only the reason of the later type is sent; the earlier type's reason does not appear in
        // the report.
        assertEquals("广告营销", ChatPaths.reviews.get("status:1:" + id).getJSONArray("reports").getJSONObject(0).getString("reason"));
    }

    /** The forward button puts the status, with my words, into my own feed; the status's forward list shows me; my forward quotes the original. */
    @Test
    public void forwardStatusToMyFeed() throws Exception {
        // addStatus returns the live record the server keeps, which is why its totalForwardNum
        // reads "1" after the forward.
        JSONObject origin = StatusPaths.addStatus(other("13800003805", "小郑"), text("湖边的樱花开了"));
        Activity detail = detail("湖边的樱花开了");
        detail.findViewById(R.id.layout_forward).performClick();
        // The forward button's dialog leads to the forward composer through its first option.
        AppRun.latestDialog().findViewById(R.id.tv_first_option).performClick();
        Activity forward = next(ForwardStatusActivity.class);
        ((EditText) forward.findViewById(R.id.et_content)).setText("周末一起去");
        AppRun.tapTopbarRight((Topbar) forward.findViewById(R.id.topbar));
        assertTrue(AppRun.waitFor(forward::isFinishing, 10000));
        // My forward is at index 0 although the original was added first, so new statuses go to
        // the front of the list.
        JSONObject mine = StatusPaths.statuses.get(0);
        assertEquals(me.getString("uid"), mine.getString("uid"));
        assertEquals("周末一起去", mine.getJSONObject("statusFeedContent").getString("text"));
        assertEquals(origin.getString("id"), mine.getJSONObject("originalStatusInfo").getString("id"));
        assertEquals("1", origin.getString("totalForwardNum"));
        // The original is reopened straight from an intent with its id, not through the feed.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StatusDetailActivity.class).putExtra("intentkey_status_id", origin.getString("id"));
        androidx.fragment.app.FragmentActivity again = (androidx.fragment.app.FragmentActivity) AppRun.follow(intent);
        View forwards = again.findViewById(R.id.tab_forward);
        assertTrue("the forward tab shows", AppRun.waitFor(forwards::isShown, 10000));
        forwards.performClick();
        // The adapter's items are read instead of rows on screen: only ForwardListFragment
        // instances with a view count, and one ForwardBean must carry my uid.
        assertTrue("my forward listed", AppRun.waitFor(() -> again.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ForwardListFragment && f.getView() != null)
                .anyMatch(f -> ((com.lansarix.common.adapter.PowerAdapter) ((RecyclerView) f.getView().findViewById(R.id.recycler_view)).getAdapter())
                        .getItems().stream().anyMatch(i -> i instanceof ForwardBean && me.getString("uid").equals(((ForwardBean) i).getUid()))), 10000));
        // My forward quotes the original in the block that takes the tap.
        Activity myForward = AppRun.follow(new Intent(RuntimeEnvironment.getApplication(), StatusDetailActivity.class).putExtra("intentkey_status_id", mine.getString("id")));
        View quoted = myForward.findViewById(R.id.layout_forward_content);
        // endsWith, since the quoted block's text holds more than the original's words before
        // them.
        assertTrue(AppRun.waitFor(() -> quoted.isShown() && quoted.getHeight() > 0 && AppRun.texts(quoted).stream().anyMatch(t -> t.endsWith("湖边的樱花开了")), 10000));
        // Drains all pending starts, so next() after the tap reads the one the quoted block
        // starts.
        while (AppRun.nextStarted() != null) {
        }
        quoted.performClick();
        Activity original = next(StatusDetailActivity.class);
        // The started detail carries the original's id, not my forward's id.
        assertEquals("the tap opens the original status", origin.getString("id"), original.getIntent().getStringExtra("intentkey_status_id"));
        assertTrue(AppRun.waitFor(() -> AppRun.texts(original.getWindow().getDecorView()).contains("湖边的樱花开了"), 10000));
    }

    /** My comment's action menu deletes it; the server holds neither it nor its reply, and counts them off. */
    @Test
    public void deleteMyCommentOnStatus() throws Exception {
        JSONObject st = StatusPaths.addStatus(other("13800003806", "老孙"), text("求推荐理发店"));
        Activity detail = detail("求推荐理发店");
        // As in commentOnStatusFromFeed, the list must be idle first, or its refresh after the
        // comment is dropped.
        assertTrue(AppRun.listIdle((androidx.fragment.app.FragmentActivity) detail, com.lansarix.lord.fragment.CommentListFragment.class));
        detail.findViewById(R.id.layout_comment).performClick();
        Dialog dialog = AppRun.latestDialog();
        ((EditText) dialog.findViewById(R.id.et_comment)).setText("巷口那家不错");
        dialog.findViewById(R.id.tv_send).performClick();
        assertTrue(AppRun.waitFor(() -> shown(detail.getWindow().getDecorView(), "巷口那家不错") != null, 10000));
        AppRun.pastTapInterval();
        View row = shown(detail.getWindow().getDecorView(), "巷口那家不错");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        // The action dialog of my own comment offers delete.
        AppRun.latestDialog().findViewById(R.id.tv_delete).performClick();
        assertTrue(AppRun.waitFor(() -> StatusPaths.comments.isEmpty(), 10000));
        // The status's comment count is taken back to "0" after the delete.
        assertEquals("0", st.getString("totalCommentNum"));
        assertTrue(AppRun.waitFor(() -> shown(detail.getWindow().getDecorView(), "巷口那家不错") == null, 10000));
    }

    /** 6 fudou typed into the reward popup go to the author; the fudou tab, opened after it in the same visit, lists my reward. */
    @Test
    public void rewardedFudouListedOnItsTab() throws Exception {
        // A balance of 20 covers the reward of 6; the user is also written to the local user
        // store, which the app reads.
        me.put("balance", "20");
        com.lansarix.common.db.manager.UserManager.insertUser(com.alibaba.fastjson.JSON.toJavaObject(me, com.lansarix.common.beans.common.UserBean.class));
        JSONObject st = StatusPaths.addStatus(other("13800003807", "老钱"), text("新烤的面包"));
        Activity detail = detail("新烤的面包");
        // A long press on the reward area opens the reward popup.
        detail.findViewById(R.id.layout_reward_fudou).performLongClick();
        assertTrue("the reward popup shows", AppRun.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing(), 10000));
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) popup.findViewById(R.id.et_fudou_num)).setText("6");
        // The condition is never true, so this waits the full 600 ms, past the popup's half-second
        // check; the result is ignored.
        AppRun.waitFor(() -> false, 600); // the popup checks the balance half a second after the last key
        popup.findViewById(R.id.confirm_btn).performClick();
        // The author's status record counts the fudou as the string "6".
        assertTrue("rewarded", AppRun.waitFor(() -> "6".equals(st.getString("totalFudouNum")), 10000));
        detail.findViewById(R.id.tab_fudou).performClick();
        // Only a shown fudou-list fragment counts, and it must show both my nickname and the
        // amount 6.
        assertTrue("my reward listed", AppRun.waitFor(() -> ((androidx.fragment.app.FragmentActivity) detail).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.lansarix.lord.fragment.StateRewardFuDouListFragment && f.getView() != null && f.getView().isShown())
                .anyMatch(f -> AppRun.texts(f.getView()).containsAll(java.util.Arrays.asList("阿星", "6"))), 10000));
    }

    /** Tab 3 shows the banner and the statuses that the server holds; its header's avatar opens my profile. */
    @Test
    public void statusTabShowsBannerAndFeed() throws Exception {
        // One status and one banner are seeded, so the tab has both answers to show.
        JSONObject other = StubServer.users.create("13800003802", null, 2);
        other.put("nickname", "小林");
        StatusPaths.addStatus(other, text("今天天气很好"));
        JSONObject banner = new JSONObject();
        banner.put("id", "1");
        banner.put("title", "春季活动");
        // The poster url points at the stub server, so the banner picture is served by it.
        banner.put("posterUrl", StubServer.h5Url() + "banner.png");
        StatusPaths.banners.add(banner);
        Activity main = main();
        main.findViewById(R.id.view_state).performClick();
        assertTrue(AppRun.waitFor(() -> AppRun.texts(main.getWindow().getDecorView()).contains("今天天气很好"), 10000));
        // The banner comes from its own answer and may appear after the feed rows, hence its
        // separate wait.
        assertTrue("the banner shows once its own answer is in", AppRun.waitFor(() -> main.findViewById(R.id.layout_banner).isShown(), 10000));
        View pager = main.findViewById(R.id.layout_banner).findViewById(R.id.viewpager);
        // A height above zero shows the banner's pager was laid out inside it.
        assertTrue("the banner's pager shows in it", AppRun.waitFor(() -> pager.isShown() && pager.getHeight() > 0, 10000));
        // The header's avatar opens my profile.
        View avatar = main.findViewById(R.id.iv_head);
        assertTrue("the header's avatar shows", avatar.isShown() && avatar.getWidth() > 0);
        // Drains every pending start, so next() reads the profile opened by the avatar tap.
        while (AppRun.nextStarted() != null) {
        }
        avatar.performClick();
        Activity profile = next(com.lansarix.lord.activity.PersonalDetailsActivity.class);
        // The profile is opened for my own uid.
        assertEquals(me.getString("uid"), profile.getIntent().getStringExtra("intentkey_uid"));
        assertTrue("my profile shows me", AppRun.waitFor(() -> AppRun.texts(profile.getWindow().getDecorView()).contains("阿星"), 10000));
    }

    /** The composer counts the typed characters and offers a place; opened for a territory (source type 1), it offers no place row. */
    @Test
    public void composerCountsTextAndHidesPlaceForTerritory() throws Exception {
        Activity main = main();
        AppRun.nextStarted();
        main.findViewById(R.id.view_state).performClick();
        main.findViewById(R.id.iv_release).performClick();
        Activity release = next(ReleaseStatusActivity.class);
        ((EditText) release.findViewById(R.id.et_state_content)).setText("周末去爬山");
        // "周末去爬山" is five characters, so the counter shows "5".
        assertTrue("the count shows", AppRun.waitFor(() -> shown(release.getWindow().getDecorView(), "5") != null, 5000));
        assertTrue("a fresh composer offers to select a place", release.findViewById(R.id.tv_location_select).isShown()
                && !release.findViewById(R.id.tv_address_detail).isShown());

        // A second composer is started directly with source type 1; its controller goes into
        // opened so it is torn down after the test.
        Intent forTile = new Intent(RuntimeEnvironment.getApplication(), ReleaseStatusActivity.class).putExtra("intentkey_sourcetype", 1);
        ActivityController<ReleaseStatusActivity> c = Robolectric.buildActivity(ReleaseStatusActivity.class, forTile).setup();
        opened.add(c);
        View address = c.get().findViewById(R.id.tv_address_detail), select = c.get().findViewById(R.id.tv_location_select);
        // Both the address line and the select-place row stay hidden for this source type.
        assertTrue("no place row", AppRun.waitFor(() -> !address.isShown() && !select.isShown(), 5000));
    }
}
