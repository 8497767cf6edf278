/*
 * Robolectric tests that open app screens against StubServer, find controls by the exact text they
 * show, tap them, and check which screen was started, which dialog shows, or what changed in the
 * server's data. Each test calls AppRun.pointAtServer before signing in or opening anything.
 * Screens are opened through open, which records their controllers so stopServer can destroy them
 * after the test. shown finds a visible label in a decor view, tapTarget climbs from it to the
 * view that takes the click, and started turns AppRun's next started intent into a class name.
 * Several tests drop one started intent just before the tap they check, so the intent read
 * afterwards belongs to that tap.
 */
package com.lansarix.lord.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lansarix.common.customview.Topbar;
import com.lansarix.lord.AppRun;
import com.lansarix.lord.R;
import com.lansarix.lord.activity.ArticlePreviewActivity;
import com.lansarix.lord.activity.CommentActivity;
import com.lansarix.lord.activity.EditLordInfoActivity;
import com.lansarix.lord.activity.ExpertnoVideoActivity;
import com.lansarix.lord.activity.GuestPackageH5Activity;
import com.lansarix.lord.activity.LordIncomeDetailActivity;
import com.lansarix.lord.activity.LordManagerActivity;
import com.lansarix.lord.activity.MainActivity;
import com.lansarix.lord.activity.MyTagsActivity;
import com.lansarix.lord.activity.OrderDetailActivity;
import com.lansarix.lord.activity.PersonalDetailsActivity;
import com.lansarix.lord.activity.RecommendStoreListActivity;
import com.lansarix.lord.activity.ReportActivity;
import com.lansarix.lord.bean.response.LordMemberBean;
import com.lansarix.lord.dialog.LogoutResidentDialog;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import server.CommunityPaths;
import server.MapPaths;
import server.OrderPaths;
import server.RecommendPaths;
import server.StubServer;

/** Controls that a screen wires under one name and shows under another, tapped where they show. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class ControlJobsTest {

    /**
     * Controllers of the activities opened through open, in the order they were opened; stopServer
     * takes each one through pause, stop and destroy so no screen outlives its test.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /**
     * The steps run in a fixed order: the screens are destroyed first, then StubServer is stopped,
     * and AppRun.assertAllServed runs last.
     */
    @After
    public void stopServer() {
        for (ActivityController<?> c : opened) {
            c.pause().stop().destroy();
        }
        StubServer.stop();
        AppRun.assertAllServed();
    }

    private <T extends Activity> T open(Class<T> cls, Intent intent) {
        // setClass changes the caller's own intent so it names cls under the application context.
        // setup() takes the activity through create, start and resume until it is visible, so the
        // returned activity already has its views attached.
        ActivityController<T> c = Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup();
        opened.add(c);
        return c.get();
    }

    /** The shown text view that reads the text, or null. */
    private static TextView shown(View view, String text) {
        // isShown also needs every ancestor to be visible and attached, so a hidden group ends the
        // search of its whole subtree here.
        if (!view.isShown()) {
            return null;
        }
        // The match is exact, not a substring match. contentEquals compares characters against
        // whatever CharSequence the view holds, so styled or spanned text still matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        // The search is depth-first over children in index order, and the first match wins. The
        // instanceof test in the loop condition guards the cast, so a view that is not a group
        // skips the loop.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = shown(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The view that takes a tap on the shown text: the text itself or its nearest clickable parent. */
    private static View tapTarget(TextView text) {
        View v = text;
        // The climb stops at the first clickable view, or at the top view, whose parent is not a
        // View. For example, a label inside a clickable row layout returns that row, so
        // performClick reaches the row's listener.
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        return v;
    }

    private static String started() {
        Intent next = AppRun.nextStarted();
        // Returns null when no start is queued; otherwise returns the started component's class
        // name, which the tests compare with an activity's getName().
        return next == null ? null : next.getComponent().getClassName();
    }

    /** A paid order's detail shows "Request refund" on the button that requests it; confirming sends the request. */
    @Test
    public void paidOrderRefundIsRequestedFromTheShownButton() throws Exception {
        AppRun.pointAtServer();
        JSONObject seller = RecommendJobsTest.otherUser("13900002301", "茶农");
        JSONObject product = RecommendPaths.addProduct(seller, "手工茶叶", "88", "清香", new JSONArray());
        JSONObject order = OrderPaths.placeOrder(AppRun.signIn("13900002302", "买家"), product, 1);
        // The status is set on the server-held order object before the detail screen loads, so the
        // screen reads status 2. The assertion at the end polls the same object for status 4.
        order.put("status", 2);
        Activity detail = open(OrderDetailActivity.class, new Intent().putExtra("intentkey_oid", order.getIntValue("oid")).putExtra("intentkey_from", 0));
        TextView[] refund = new TextView[1];
        // The one-element array lets the lambda keep the label it found, because a lambda can only
        // capture locals that are effectively final. The poll repeats until the label shows or the
        // limit of 10000 passes.
        assertTrue(AppRun.waitFor(() -> (refund[0] = shown(detail.getWindow().getDecorView(), detail.getString(R.string.apply_refund))) != null, 10000));
        tapTarget(refund[0]).performClick();
        // tv_right is tapped in the dialog most recently shown, which is the one the refund tap
        // opened.
        AppRun.latestDialog().findViewById(R.id.tv_right).performClick();
        assertTrue(AppRun.waitFor(() -> order.getIntValue("status") == 4, 10000));
    }

    /** The report button that shows is off until a reason is chosen, and a row's tap chooses its reason. */
    @Test
    public void reportButtonWaitsForAReason() throws Exception {
        AppRun.pointAtServer();
        AppRun.signIn("13900002303", "阿报");
        JSONObject other = RecommendJobsTest.otherUser("13900002304", "阿扰");
        Activity report = open(ReportActivity.class, new Intent().putExtra("intentkey_uid", other.getString("uid")));
        // The same button object is read before and after the row tap, so the second check sees
        // its enabled state flip. If the label were not shown, shown would return null and the
        // test would fail with an exception.
        TextView button = shown(report.getWindow().getDecorView(), report.getString(R.string.ctl_report));
        assertFalse(button.isEnabled());
        tapTarget(shown(report.getWindow().getDecorView(), report.getString(R.string.harass))).performClick();
        assertTrue(((CheckBox) report.findViewById(R.id.cb_harass)).isChecked());
        assertTrue(button.isEnabled());
    }

    /** The lord's panel menu opens from the top bar; its entries open my recommendations and ask before leaving as resident. */
    @Test
    public void lordPanelMenuEntriesDoTheirWork() throws Exception {
        AppRun.pointAtServer();
        JSONObject me = AppRun.signIn("13900002305", "阿领主");
        MapPaths.claim(54023, 26023, me, 1);
        Activity panel = open(LordManagerActivity.class, new Intent().putExtra("intentkey_tilex", 54023).putExtra("intentkey_tiley", 26023));
        Topbar topbar = panel.findViewById(R.id.top_bar);
        assertTrue(AppRun.waitFor(() -> panel.getString(R.string.lord_manager).contentEquals(topbar.getTv_Title().getText()), 10000));
        // Drops one queued start so that started() after the menu tap reads the intent of the
        // my-recommendations entry.
        AppRun.nextStarted();
        AppRun.tapTopbarRight(topbar);
        tapTarget(shown(panel.getWindow().getDecorView(), panel.getString(R.string.my_recommend))).performClick();
        assertEquals(RecommendStoreListActivity.class.getName(), started());
        // Tapping an entry hides the menu card, so the top bar is tapped again before the second
        // entry is looked for.
        assertFalse(panel.findViewById(R.id.card_view).isShown());
        AppRun.tapTopbarRight(topbar);
        tapTarget(shown(panel.getWindow().getDecorView(), panel.getString(R.string.ctl_my_logout))).performClick();
        assertTrue(AppRun.latestDialog() instanceof LogoutResidentDialog && AppRun.latestDialog().isShowing());
    }

    /** On an expert's video, the author's picture opens the author's page and the comment count opens the comments. */
    @Test
    public void expertVideoOpensAuthorAndComments() throws Exception {
        AppRun.pointAtServer();
        AppRun.signIn("13900002306", "阿看");
        JSONObject owner = RecommendJobsTest.otherUser("13900002307", "孙教练");
        JSONObject video = CommunityPaths.addContent(CommunityPaths.addExpert(owner, "健身小课"), 2, "深蹲要领", StubServer.h5Url() + "squat.mp4");
        Activity player = open(ExpertnoVideoActivity.class, new Intent().putExtra("intentkey_articlevideo_id", video.getLongValue("id")));
        assertTrue(AppRun.waitFor(() -> shown(player.getWindow().getDecorView(), "深蹲要领") != null, 10000));
        // Drops one queued start so the intent read after the avatar tap is the one that tap
        // started.
        AppRun.nextStarted();
        player.findViewById(R.id.iv_head2).performClick();
        Intent author = AppRun.nextStarted();
        assertEquals(PersonalDetailsActivity.class.getName(), author.getComponent().getClassName());
        // The author's page must receive the video owner's uid as its intentkey_uid extra.
        assertEquals(owner.getString("uid"), author.getStringExtra("intentkey_uid"));
        player.findViewById(R.id.tv_comment).performClick();
        assertEquals(CommentActivity.class.getName(), started());
    }

    /** A manager's income detail opens with its list in place; the guest gift page opens and loads its page. */
    @Test
    public void incomeDetailAndGiftPageOpen() throws Exception {
        AppRun.pointAtServer();
        JSONObject me = AppRun.signIn("13900002308", "阿领主");
        JSONObject territory = MapPaths.claim(54024, 26024, me, 1);
        // The member bean is built by hand and passed as an extra. Only uid, nickname and
        // create_time are set.
        LordMemberBean member = new LordMemberBean();
        member.setUid(me.getString("uid"));
        member.setNickname("阿领主");
        member.setCreate_time("2026-01-01 00:00:00");
        FragmentActivity income = open(LordIncomeDetailActivity.class, new Intent()
                .putExtra("intentkey_lord_member", member).putExtra("intentkey_territoryid", territory.getString("id")));
        // The list fragment is attached after setup returns, so the test polls the container until
        // it holds one before reading its view.
        assertTrue(AppRun.waitFor(() -> income.getSupportFragmentManager().findFragmentById(R.id.container) != null, 10000));
        View list = income.getSupportFragmentManager().findFragmentById(R.id.container).getView();
        assertNotNull(list.findViewById(R.id.recycler_view));
        assertTrue(list.isShown());
        String page = StubServer.h5Url() + "gift.html";
        Activity gift = open(GuestPackageH5Activity.class, new Intent().putExtra("url", page));
        // The shadow WebView records the last URL loaded, which must equal the url extra the page
        // was opened with.
        assertEquals(page, shadowOf((WebView) gift.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    /** Tab 4's main tag opens my tags. */
    @Test
    public void mainTagOfTabFourOpensMyTags() throws Exception {
        AppRun.pointAtServer();
        AppRun.signIn("13900002309", "阿标");
        MainActivity main = open(MainActivity.class, new Intent());
        main.findViewById(R.id.view_me).performClick();
        View[] tag = new View[1];
        assertTrue(AppRun.waitFor(() -> (tag[0] = main.findViewById(R.id.layout_maintag)) != null && tag[0].isShown(), 10000));
        // The empty body drains every queued start, so only the tag tap's intent is left for
        // started().
        while (AppRun.nextStarted() != null) {
            // drops what the main screen started on its own
        }
        tag[0].performClick();
        assertEquals(MyTagsActivity.class.getName(), started());
    }

    /** The lord's notice editor's "next", the button it shows, opens the notice's preview with its title. */
    @Test
    public void lordNoticeEditorNextOpensThePreview() throws Exception {
        AppRun.pointAtServer();
        AppRun.signIn("13900002310", "阿领主");
        Activity editor = open(EditLordInfoActivity.class, new Intent().putExtra("intentkey_lord_info_id", "1"));
        ((EditText) editor.findViewById(R.id.ed_title)).setText("领地公告");
        AppRun.nextStarted();
        tapTarget(shown(editor.getWindow().getDecorView(), editor.getString(R.string.next_step))).performClick();
        Intent preview = AppRun.nextStarted();
        assertEquals(ArticlePreviewActivity.class.getName(), preview.getComponent().getClassName());
        // Searches the whole extras bundle's text for the title, so the check does not depend on
        // which key carries it.
        assertTrue(preview.getExtras().toString().contains("领地公告"));
    }
}
