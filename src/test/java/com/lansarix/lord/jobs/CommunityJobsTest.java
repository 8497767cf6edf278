/*
 * Robolectric tests that drive the community, post, bounty-question and expert-number screens
 * against an in-process stub server, then check both what the screens show and what the server's
 * JSON collections hold. Each test seeds CommunityPaths and StubServer.users, opens a screen with
 * open or by following the intent the app started next, taps views, and polls with AppRun.waitFor
 * until the screen or a seeded object changes. The seeded JSON objects are the ones the server
 * answers from and updates, so asserting on them checks what the app sent. start clears the shared
 * collections and signs in before every test, and stopServer takes down the opened activities and
 * stops the server after it.
 */
package com.lansarix.lord.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.dueeeke.videoplayer.player.VideoView;
import com.lansarix.lord.AppRun;
import com.lansarix.lord.R;
import com.lansarix.lord.activity.BonusRecordActivity;
import com.lansarix.lord.activity.CommentActivity;
import com.lansarix.lord.activity.CommunityActivity;
import com.lansarix.lord.activity.FundBonusActivity;
import com.lansarix.lord.activity.CreateExpertnoActivity;
import com.lansarix.lord.activity.ExpertnoArticleH5Activity;
import com.lansarix.lord.activity.ExpertnoAuthenticationH5Activity;
import com.lansarix.lord.activity.ExpertnoDataActivity;
import com.lansarix.lord.activity.ExpertnoDetailActivity;
import com.lansarix.lord.activity.ExpertnoVideoActivity;
import com.lansarix.lord.activity.ExpertReportactivity;
import com.lansarix.lord.activity.FeedDetailActivity;
import com.lansarix.lord.activity.FeedReportActivity;
import com.lansarix.lord.activity.ForwardFeedActivity;
import com.lansarix.lord.bean.response.FeedRewardListBean;
import com.lansarix.lord.fragment.FeedRewardFuDouListFragment;
import com.lansarix.lord.activity.HotExpertnoActivity;
import com.lansarix.lord.activity.GlobalCommunityActivity;
import com.lansarix.lord.activity.MyCommunityActivity;
import com.lansarix.lord.activity.PersonalExpertnoActivity;
import com.lansarix.lord.activity.PublishFeedActivity;
import com.lansarix.lord.activity.PublishOfferActivity;
import com.lansarix.lord.activity.SearchCommunityActivity;
import com.lansarix.common.customview.Topbar;
import com.lansarix.lord.widget.recordlib.RecordExpertnoVideoActivity;
import com.lansarix.lord.utils.jsbridge.ExpertnoAuthWebHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;

import server.CommunityPaths;
import server.StatusPaths;
import server.StubServer;

/** Communities, community posts and bounty questions, expert numbers. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class CommunityJobsTest {

    /**
     * The signed-in user's JSON from AppRun.signIn. Tests read its uid and write its balance, and
     * later balance assertions read the same object back, so it carries the server's changes to
     * this user.
     */
    private JSONObject me;
    /**
     * Controllers that open creates, plus the ones tests build and add by hand. stopServer walks
     * this list; activities reached through next and AppRun.follow are not in it.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /**
     * Runs before each test, so every test starts from empty collections and a fresh signed-in
     * user.
     */
    @Before
    public void start() throws Exception {
        // These collections are static fields, so without clearing them one test's communities,
        // posts, comments, drafts or experts would show up in the next test run in the same JVM.
        CommunityPaths.communities.clear();
        CommunityPaths.feeds.clear();
        CommunityPaths.comments.clear();
        StatusPaths.drafts.clear();
        CommunityPaths.experts.clear();
        CommunityPaths.contents.clear();
        CommunityPaths.contentComments.clear();
        AppRun.pointAtServer();
        // From here on, me is the user the app acts as; tests that need fudou set it through me or
        // joinedWithFudou.
        me = AppRun.signIn("13800003301", "阿社");
    }

    /**
     * Runs after each test, including failed ones, in the order written: activities first, then
     * the server, then AppRun.assertAllServed.
     */
    @After
    public void stopServer() {
        // Each controller is taken down the lifecycle in order: pause, stop, destroy. A controller
        // a test has stopped is restarted and resumed by that test before it ends, so it is always
        // resumed when it gets here.
        for (ActivityController<?> c : opened) {
            c.pause().stop().destroy();
        }
        // Stopping the server after the activities lets their teardown still reach it.
        // assertAllServed runs last, so a failure there fails the test after everything else is
        // already down.
        StubServer.stop();
        AppRun.assertAllServed();
    }

    /**
     * setup() carries the activity through create, start, post-create, resume and visible. A null
     * intent is accepted, and Robolectric then supplies a default one. The controller is kept in
     * opened so stopServer can destroy the activity.
     */
    private <T extends Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        opened.add(c);
        return c.get();
    }

    /**
     * Every text AppRun.texts finds under the decor view, joined with "|". Inner items sit between
     * separators, so contains("|12|") matches a whole text equal to 12 that is neither the first
     * nor the last item, while contains("12") would also match a longer text such as 120.
     */
    private static String text(Activity a) {
        return String.join("|", AppRun.texts(a.getWindow().getDecorView()));
    }

    /** A community joined from the global list becomes a tab of the community screen, which shows its posts. */
    @Test
    public void joinCommunityAndBrowseItsPosts() throws Exception {
        // addCommunity returns the JSON the server keeps for the community; its "members" array is
        // polled below to see the join take effect on the server.
        JSONObject c = CommunityPaths.addCommunity("爬山社");
        // Another user writes the post, so what the community screen shows is someone else's post
        // and not mine.
        JSONObject other = StubServer.users.create("13800003302", null, 2);
        other.put("nickname", "老王");
        JSONObject post = CommunityPaths.addFeed(other, c.getString("cid"), 1, "周六一起去香山");
        GlobalCommunityActivity global = open(GlobalCommunityActivity.class, null);
        RecyclerView list = global.findViewById(R.id.recycler_view);
        // The list must hold exactly two children, with the community's row at index 1, which is
        // the row tapped below.
        assertTrue(AppRun.waitFor(() -> list.getChildCount() == 2, 10000));
        assertTrue(text(global).contains(global.getString(R.string.global_community)));
        // Tapping the row's title view is what joins here; the join is confirmed from the server's
        // members array, not from the screen.
        list.getChildAt(1).findViewById(R.id.title_view).performClick();
        assertTrue(AppRun.waitFor(() -> c.getJSONArray("members").contains(me.getString("uid")), 10000));

        // The community screen opens only after the join, so its first load already counts me as a
        // member and builds a tab for the community.
        CommunityActivity a = open(CommunityActivity.class, null);
        assertTrue(AppRun.waitFor(() -> text(a).contains("周六一起去香山"), 10000));
        assertTrue(text(a).contains("爬山社"));
        // create_time is in seconds; multiplying by 1000 gives the milliseconds Date expects, for
        // example 1700000000 becomes 1700000000000. The result is formatted in the JVM's default
        // zone, so the screen must format it the same way.
        String posted = new java.text.SimpleDateFormat("MM月dd日 HH:mm").format(new java.util.Date(post.getLongValue("create_time") * 1000));
        // texts returns separate strings, so contains here needs one text equal to the formatted
        // time as a whole, not a longer text that contains it.
        assertTrue("the post's time as My community shows it", AppRun.texts(a.getWindow().getDecorView()).contains(posted));
    }

    /** A community's row in "All communities" offers Join while I am not in it and Leave once I am; after a join and after a leave there, back on the community screen each tab shows its own community's posts. */
    @Test
    public void tabsShowTheirOwnPostsAfterJoinAndLeave() throws Exception {
        // Each entry pairs a community name with its one post. Every post text is unique, so a
        // page that shows a post tells which community's page it is. The index in this array is
        // the tab index used below.
        String[][] posts = {{"茶艺社", "新到的龙井"}, {"观鸟协会", "湿地看白鹭"}, {"书法班", "临帖兰亭序"}, {"登山队", "周日爬泰山"}};
        List<JSONObject> communities = new ArrayList<>();
        // addFeed's third argument is 1 for these plain posts; the bounty test asserts feed_type 2
        // for a bounty question.
        for (String[] p : posts) {
            communities.add(CommunityPaths.addCommunity(p[0]));
            CommunityPaths.addFeed(me, communities.get(communities.size() - 1).getString("cid"), 1, p[1]);
        }
        for (int i : new int[]{0, 2, 3}) {
            communities.get(i).getJSONArray("members").add(me.getString("uid"));
        }
        // Built here rather than with open, because the test needs the controller to stop and
        // restart the screen. It is added to opened by hand so stopServer still destroys it.
        ActivityController<CommunityActivity> screen = Robolectric.buildActivity(CommunityActivity.class).setup();
        opened.add(screen);
        // The first check runs before any join or leave, with tabs 0, 2 and 3 in that order.
        tabsShowOwnPosts(screen.get(), posts, 0, 2, 3);
        // There are two rounds. The four-tab round joins community 1; the three-tab round leaves
        // it again. For example, round one has length 4, so join is true, the row must offer Join,
        // and afterwards me must be in members.
        for (int[] tabs : new int[][]{{0, 1, 2, 3}, {0, 2, 3}}) {
            boolean join = tabs.length == 4;
            // The returned intent is discarded. The call only clears the way, so the intent next()
            // reads after the click is the one this click starts.
            AppRun.nextStarted();
            screen.get().findViewById(R.id.btn_goGlobalCommunityActivity).performClick();
            // Pausing and stopping the screen mirrors it going behind the global list. The later
            // restart and resume bring it back, which is where its tabs are expected to follow the
            // membership change.
            screen.pause().stop();
            Activity global = next(GlobalCommunityActivity.class);
            // Waits until the community's name is on screen with a size; rowOf below needs the
            // name's text view to exist.
            assertTrue(AppRun.waitFor(() -> shownText(global, "观鸟协会") != null, 10000));
            // rowOf climbs from the name's text view to the RecyclerView child that holds it, so
            // the texts and the tap below stay within this community's row.
            View row = rowOf(global, "观鸟协会");
            String word = global.getString(join ? R.string.jc57_join_community : R.string.li_leave_community);
            // The row's texts must be exactly the name and one action word, so a row showing both
            // Join and Leave, or neither, fails.
            assertEquals("the row offers " + word + " alone", java.util.Arrays.asList("观鸟协会", word), AppRun.texts(row));
            find(row, android.widget.TextView.class, t -> t.isShown() && word.contentEquals(t.getText())).performClick();
            // The wait compares membership with join, so it serves both rounds: after Join it
            // waits for me to appear in members, and after Leave for me to be gone.
            assertTrue(AppRun.waitFor(() -> communities.get(1).getJSONArray("members").contains(me.getString("uid")) == join, 10000));
            // Finishing the global list before restarting the screen mirrors coming back to the
            // community screen.
            global.finish();
            screen.restart().resume();
            // The expected tabs for this round: all four after the join, and 0, 2 and 3 after the
            // leave.
            tabsShowOwnPosts(screen.get(), posts, tabs);
        }
    }

    /** A user in no community joins one from "All communities"; back on the community screen, its tab shows its post. */
    @Test
    public void firstCommunityJoinedGetsItsTab() throws Exception {
        String[][] posts = {{"茶艺社", "新到的龙井"}};
        JSONObject c = CommunityPaths.addCommunity(posts[0][0]);
        // The post is mine; after the join it is the one the new tab must show.
        CommunityPaths.addFeed(me, c.getString("cid"), 1, posts[0][1]);
        ActivityController<CommunityActivity> screen = Robolectric.buildActivity(CommunityActivity.class).setup();
        opened.add(screen);
        // Per its message, this waits until the screen's my-communities request has answered. That
        // is taken to be the case once the latest dialog exists and is no longer showing.
        assertTrue("my communities answered", AppRun.waitFor(() -> AppRun.latestDialog() != null && !AppRun.latestDialog().isShowing(), 10000));
        AppRun.nextStarted();
        screen.get().findViewById(R.id.btn_goGlobalCommunityActivity).performClick();
        screen.pause().stop();
        Activity global = next(GlobalCommunityActivity.class);
        // Waits until the community's name shows in the global list before the row is looked up.
        assertTrue(AppRun.waitFor(() -> shownText(global, posts[0][0]) != null, 10000));
        String join = global.getString(R.string.jc57_join_community);
        // The visible text view whose text equals the Join word, inside this community's row, is
        // the one tapped.
        find(rowOf(global, posts[0][0]), android.widget.TextView.class, t -> t.isShown() && join.contentEquals(t.getText())).performClick();
        assertTrue(AppRun.waitFor(() -> c.getJSONArray("members").contains(me.getString("uid")), 10000));
        global.finish();
        screen.restart().resume();
        // The only expected tab is index 0, the joined community.
        tabsShowOwnPosts(screen.get(), posts, 0);
    }

    /** Taps each tab's title in turn: the tabs read the communities' names, and the page in view shows its community's post alone. */
    private static void tabsShowOwnPosts(CommunityActivity a, String[][] posts, int... tabs) throws Exception {
        // The expected tab names, in the order of the tabs argument. The indicator's texts must
        // equal this list exactly, so an extra tab, a missing one or a different order all fail.
        List<String> names = new ArrayList<>();
        for (int t : tabs) {
            names.add(posts[t][0]);
        }
        assertTrue("the tabs read " + names, AppRun.waitFor(() -> AppRun.texts(a.findViewById(R.id.message_indicator)).equals(names), 10000));
        // The pager is read below to find which page is in view.
        androidx.viewpager.widget.ViewPager pager = a.findViewById(R.id.viewpager);
        for (int t : tabs) {
            // The indicator's text view whose text equals the community's name is tapped, which
            // asks the pager for that page.
            find(a.findViewById(R.id.message_indicator), android.widget.TextView.class, v -> posts[t][0].contentEquals(v.getText())).performClick();
            List<String> shown = new ArrayList<>();
            boolean alone = AppRun.waitFor(() -> {
                pager.computeScroll(); // a frame: Robolectric draws none, which moves the pager on to the tapped page
                // shown is cleared on each poll, so after the wait it holds only the last
                // attempt's texts, which the failure message prints.
                shown.clear();
                for (int i = 0; i < pager.getChildCount(); i++) {
                    // A child counts as in view when its left edge equals the pager's scroll
                    // offset. With pages of width W, the third page has its left at 2W and counts
                    // once scrollX reaches 2W; texts of neighbouring pages kept by the pager are
                    // left out.
                    if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                        shown.addAll(AppRun.texts(pager.getChildAt(i)));
                    }
                }
                // Every community's post must be shown exactly when it is the tapped tab's own; p
                // == posts[t] compares rows by reference. So a page showing another community's
                // post, or missing its own, keeps the wait going, and this includes communities
                // that have no tab.
                return java.util.Arrays.stream(posts).allMatch(p -> shown.contains(p[1]) == (p == posts[t]));
            }, 10000);
            // Fails with the tab's name and the texts last seen in view.
            assertTrue(posts[t][0] + "'s tab shows its post alone: " + shown, alone);
        }
    }

    /** The leader opens the fund bonus of the community from the global list, sets the holders' share and sees the records. */
    @Test
    public void leaderSetsFundBonusShare() throws Exception {
        // The community's JSON is edited in place; these are the values the server answers with.
        JSONObject c = CommunityPaths.addCommunity("基金社");
        c.put("leader", me.getString("uid"));
        c.getJSONArray("members").add(me.getString("uid"));
        c.getJSONArray("members").add(StubServer.users.create("13800003306", null, 2).getString("uid"));
        // The fund balance, which the row must show as the text 120.
        c.put("balance", "120");
        // A single bonus record. Its create_time is in seconds, like the other times here, and the
        // records row must show it formatted.
        JSONObject bonus = new JSONObject();
        bonus.put("cid", c.getString("cid"));
        bonus.put("bonus_number", "1");
        bonus.put("bean_amount", "30");
        // The seeded share is 20; the test moves it to 40 and reads the community's own percentage
        // field to see the save.
        bonus.put("percentage", 20);
        bonus.put("create_time", "1700000000");
        c.put("fund_bonuses", new com.alibaba.fastjson.JSONArray());
        c.getJSONArray("fund_bonuses").add(bonus);
        GlobalCommunityActivity global = open(GlobalCommunityActivity.class, null);
        RecyclerView list = global.findViewById(R.id.recycler_view);
        // Two children, with the community's row at index 1, as in joinCommunityAndBrowseItsPosts.
        assertTrue(AppRun.waitFor(() -> list.getChildCount() == 2, 10000));
        List<String> row = AppRun.texts(list.getChildAt(1));
        // Whole-text matches of 1, 2 and 120: per the message, one of the two members is online,
        // and 120 is the fund.
        assertTrue("one of two members online, the fund: " + row, row.containsAll(java.util.Arrays.asList("1", "2", "120")));
        AppRun.nextStarted();
        // The whole row is tapped here, not its title view, and the fund screen is expected to
        // start.
        list.getChildAt(1).performClick();
        Activity fund = next(FundBonusActivity.class);
        ((android.widget.SeekBar) fund.findViewById(R.id.seek_bar)).setProgress(40);
        // Save sends the seek bar's value. The wait reads percentage on c, so it passes only once
        // the server has stored 40.
        fund.findViewById(R.id.btn_save).performClick();
        assertTrue(AppRun.waitFor(() -> c.getIntValue("percentage") == 40, 10000));
        // The top bar's right action opens the bonus records screen.
        AppRun.tapTopbarRight((Topbar) fund.findViewById(R.id.topbar));
        androidx.fragment.app.FragmentActivity records = (androidx.fragment.app.FragmentActivity) next(BonusRecordActivity.class);
        // Searches the records screen's fragments for one whose view holds a recycler_view whose
        // PowerAdapter has exactly one item. Reading the adapter's items passes as soon as the
        // data arrives, before rows are laid out.
        assertTrue("the bonus listed", AppRun.waitFor(() -> records.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getView() != null && f.getView().findViewById(R.id.recycler_view) != null)
                .anyMatch(f -> ((com.lansarix.common.adapter.PowerAdapter) ((RecyclerView) f.getView().findViewById(R.id.recycler_view)).getAdapter()).getItems().size() == 1), 10000));
        // Then the rendered row: the first RecyclerView with exactly one child must include the
        // bonus time, 1700000000 seconds times 1000, formatted as elsewhere. The find inside
        // waitFor guards the second find, which would otherwise throw on null.
        assertTrue("the bonus's time as the rows show times", AppRun.waitFor(() -> find(records.getWindow().getDecorView(), RecyclerView.class, r -> r.getChildCount() == 1) != null, 10000)
                && AppRun.texts(find(records.getWindow().getDecorView(), RecyclerView.class, r -> r.getChildCount() == 1).getChildAt(0))
                .contains(new java.text.SimpleDateFormat("MM月dd日 HH:mm").format(new java.util.Date(1700000000L * 1000))));
    }

    /** The community screen's search box finds a community by name; the found one is listed alone and joined from its row. */
    @Test
    public void searchCommunityAndJoinIt() throws Exception {
        CommunityPaths.addCommunity("读书会").getJSONArray("members").add(me.getString("uid"));
        // Kept, so its members array can be polled after the join from the search results.
        JSONObject hiking = CommunityPaths.addCommunity("爬山社");
        CommunityPaths.addCommunity("钓鱼社");
        CommunityActivity a = open(CommunityActivity.class, null);
        assertTrue(AppRun.waitFor(() -> text(a).contains("读书会"), 10000));
        AppRun.nextStarted();
        // The view with id relative_layout is tapped as the search box, and it must start
        // SearchCommunityActivity.
        a.findViewById(R.id.relative_layout).performClick();
        Activity search = next(SearchCommunityActivity.class);
        ((EditText) search.findViewById(R.id.edit_search)).setText("爬山");
        List<View> rows = new ArrayList<>();
        // Only one of the three names contains the query, so exactly one result row with a title
        // view must show.
        assertTrue(AppRun.waitFor(() -> rowsWith(search, R.id.title_view, rows) == 1, 10000));
        // Tapping the result's title view joins, as tapping the title view does in the global
        // list.
        rows.get(0).performClick();
        assertTrue(AppRun.waitFor(() -> hiking.getJSONArray("members").contains(me.getString("uid")), 10000));
        // After the join, the results must still hold that one row.
        assertTrue(AppRun.waitFor(() -> rowsWith(search, R.id.title_view, rows) == 1, 10000));
    }

    /** The views with the id in the rows of the screen's list, collected into found; their count. */
    private static int rowsWith(Activity a, int id, List<View> found) {
        // found is cleared first, so after waitFor returns the caller's list holds only the views
        // of the last pass.
        found.clear();
        // The first RecyclerView in depth-first order under the decor view; if a screen has
        // several lists, only the first is counted.
        RecyclerView list = find(a.getWindow().getDecorView(), RecyclerView.class);
        // list is null before the screen has a list, and the loop then runs zero times and returns
        // 0, so a waitFor on the count keeps polling.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            // Rows without a view of this id, such as rows of another layout, are skipped and not
            // counted.
            View v = list.getChildAt(i).findViewById(id);
            if (v != null) {
                found.add(v);
            }
        }
        return found.size();
    }

    /** My community page lists the posts I wrote, as the server holds them. */
    @Test
    public void myCommunityPageListsMyPosts() throws Exception {
        JSONObject c = CommunityPaths.addCommunity("骑行社");
        c.getJSONArray("members").add(me.getString("uid"));
        // My post, which the page must list.
        CommunityPaths.addFeed(me, c.getString("cid"), 1, "环湖八十公里");
        JSONObject other = StubServer.users.create("13800003305", null, 2);
        // Another member's post in the same community, which the page must not list, because it is
        // not mine.
        CommunityPaths.addFeed(other, c.getString("cid"), 1, "别人的帖子");
        MyCommunityActivity a = open(MyCommunityActivity.class, null);
        // Waits for my post, so the negative checks below run on a loaded page and not on an empty
        // one.
        assertTrue(AppRun.waitFor(() -> text(a).contains("环湖八十公里"), 10000));
        assertTrue(!text(a).contains("别人的帖子"));
        assertTrue(!text(a).contains("¥")); // no product, no price
    }

    /** My community page's Offer tab lists the bounty questions I asked, and its second tab the answers I gave. */
    @Test
    public void myCommunityOfferTabListsMyQuestionsAndAnswers() throws Exception {
        JSONObject c = CommunityPaths.addCommunity("互助社");
        c.getJSONArray("members").add(me.getString("uid"));
        // Type 2 marks a bounty question. Its title is set on the returned JSON, and it is that
        // title the Offer tab must show.
        CommunityPaths.addFeed(me, c.getString("cid"), 2, "自行车链条掉了").put("offer_reward_title", "谁会修自行车");
        JSONObject other = StubServer.users.create("13800003306", null, 2);
        JSONObject question = CommunityPaths.addFeed(other, c.getString("cid"), 2, "附近哪里买菜");
        question.put("offer_reward_title", "哪里买菜");
        // My comment on that question, with no parent given; the second tab must list it as my
        // answer.
        CommunityPaths.addComment(me, question, null, "东门菜场最新鲜");
        MyCommunityActivity a = open(MyCommunityActivity.class, null);
        // shownText requires a size, so only the visible Offer tab title is tapped.
        shownText(a, a.getString(R.string.offer)).performClick();
        assertTrue("my question listed", AppRun.waitFor(() -> shownText(a, "谁会修自行车") != null, 10000));
        // Exactly one text equal to my question's body: the question must not be listed twice.
        assertEquals("its text once", 1, java.util.Collections.frequency(AppRun.texts(a.getWindow().getDecorView()), "自行车链条掉了"));
        shownText(a, a.getString(R.string.my_answer)).performClick();
        assertTrue("my answer listed", AppRun.waitFor(() -> shownText(a, "东门菜场最新鲜") != null, 10000));
    }

    /** The row of the menu dialog shown that says the words; fails when none shows them. */
    private static android.widget.TextView menuRow(String words) {
        // menuRow searches only the latest dialog's decor view. contentEquals compares characters,
        // so styled text still matches, but the match is on the whole text.
        android.widget.TextView row = find(AppRun.latestDialog().getWindow().getDecorView(), android.widget.TextView.class,
                t -> t.isShown() && words.contentEquals(t.getText()));
        // The assertion turns a missing row into a failure that names the words, instead of a
        // NullPointerException at the caller's tap.
        assertTrue("the menu shows " + words, row != null);
        return row;
    }

    /** The text view that shows the words on the screen, with a size, or null. */
    private static android.widget.TextView shownText(Activity a, String words) {
        // The match is by containment, not equality, and the view must be shown with a non-zero
        // width and height. This skips laid-out but zero-sized views and views on hidden pages;
        // the first match in depth-first order is returned.
        return find(a.getWindow().getDecorView(), android.widget.TextView.class,
                t -> t.isShown() && t.getHeight() > 0 && t.getWidth() > 0 && t.getText().toString().contains(words));
    }

    /** The community screen's publish button opens the composer; the post is held by the server and listed. */
    @Test
    public void publishPostToMyCommunity() throws Exception {
        JSONObject c = CommunityPaths.addCommunity("读书会");
        // My membership is what gives the community screen a tab and gives the composer one
        // community to pick.
        c.getJSONArray("members").add(me.getString("uid"));
        CommunityActivity a = open(CommunityActivity.class, null);
        // Waits for the community's tab or title, so the list and top bar exist before the checks
        // that follow.
        assertTrue(AppRun.waitFor(() -> text(a).contains("读书会"), 10000));
        // The community's list reloads when a post is published; the list drops a reload while its first request is under way.
        assertTrue(AppRun.listIdle(a, com.lansarix.lord.fragment.CommunityFeedListFragment.class));
        AppRun.nextStarted();
        // On the community screen, the top bar's right action is the publish button.
        AppRun.tapTopbarRight((Topbar) a.findViewById(R.id.layout_topbar));
        Activity publish = next(PublishFeedActivity.class);
        Spinner spinner = publish.findViewById(R.id.spinner);
        assertTrue(AppRun.waitFor(() -> spinner.getCount() == 1, 10000));
        ((EditText) publish.findViewById(R.id.et_content)).setText("本周共读《活着》");
        AppRun.tapTopbarRight((Topbar) publish.findViewById(R.id.topbar));
        // A finishing composer is the sign that publishing returned.
        assertTrue(AppRun.waitFor(publish::isFinishing, 10000));
        // The feeds list was cleared in start and this is the only post, so index 0 is the new
        // post; its cid must be the community picked.
        assertEquals(c.getString("cid"), CommunityPaths.feeds.get(0).getString("cid"));
        // The community's list, reloaded after publishing, must show the new post.
        assertTrue(AppRun.waitFor(() -> text(a).contains("本周共读《活着》"), 10000));
    }

    /** A post left unfinished is kept as a draft by the server, comes back in the next composer and goes once published. */
    @Test
    public void unfinishedPostIsKeptAsDraft() throws Exception {
        JSONObject c = CommunityPaths.addCommunity("跑步团");
        c.getJSONArray("members").add(me.getString("uid"));
        PublishFeedActivity first = open(PublishFeedActivity.class, null);
        ((EditText) first.findViewById(R.id.et_content)).setText("明早六点");
        // Pressing back with text entered asks whether to keep it; confirm_view in that dialog is
        // tapped to keep the draft.
        first.onBackPressed();
        AppRun.latestDialog().findViewById(R.id.confirm_view).performClick();
        assertTrue(AppRun.waitFor(first::isFinishing, 10000));
        // The draft is held by the server: exactly one entry in the drafts collection.
        assertEquals(1, StatusPaths.drafts.size());

        // A second composer, opened fresh, must fill itself from the server's draft.
        PublishFeedActivity second = open(PublishFeedActivity.class, null);
        EditText content = second.findViewById(R.id.et_content);
        assertTrue(AppRun.waitFor(() -> "明早六点".equals(content.getText().toString()), 10000));
        Spinner spinner = second.findViewById(R.id.spinner);
        // The community picker must have loaded before publishing, as in publishPostToMyCommunity.
        assertTrue(AppRun.waitFor(() -> spinner.getCount() == 1, 10000));
        AppRun.tapTopbarRight((Topbar) second.findViewById(R.id.topbar));
        // Both must hold together: the composer finishes and the server no longer holds the draft.
        assertTrue(AppRun.waitFor(() -> second.isFinishing() && StatusPaths.drafts.isEmpty(), 10000));
        // The published post carries the draft's text.
        assertEquals("明早六点", CommunityPaths.feeds.get(0).getString("text"));
    }

    /** The bounty tab's publish button opens the bounty composer; the reward leaves my fudou held by the server. */
    @Test
    public void publishBountyQuestionPaysFromMyFudou() throws Exception {
        JSONObject c = joinedWithFudou("问答社", "20");
        CommunityActivity a = open(CommunityActivity.class, null);
        assertTrue(AppRun.waitFor(() -> text(a).contains("问答社"), 10000));
        // tv_offer switches the screen to its bounty tab, so the publish button below opens the
        // bounty composer and not the post composer.
        a.findViewById(R.id.tv_offer).performClick();
        assertTrue(AppRun.listIdle(a, com.lansarix.lord.fragment.CommunityFeedListFragment.class));
        AppRun.nextStarted();
        AppRun.tapTopbarRight((Topbar) a.findViewById(R.id.layout_topbar));
        // fillBounty also taps publish, with a reward of 8.
        Activity publish = fillBounty(next(PublishOfferActivity.class), "8");
        assertTrue(AppRun.waitFor(publish::isFinishing, 10000));
        JSONObject bounty = CommunityPaths.feeds.get(0);
        assertEquals(c.getString("cid"), bounty.getString("cid"));
        // feed_type 2 marks a bounty question.
        assertEquals(2, bounty.getIntValue("feed_type"));
        assertEquals("8", bounty.getString("offer_reward_amount"));
        // The server's end time must equal, character for character, the deadline text the
        // composer shows.
        assertEquals(((android.widget.TextView) publish.findViewById(R.id.tv_deadline)).getText().toString(), bounty.getString("offer_reward_end_time"));
        // The reward leaves my balance on the server: 20 minus 8 is 12, held as a string.
        assertEquals("12", me.getString("balance"));
        // The bounty tab reloads and lists the question's title.
        assertTrue(AppRun.waitFor(() -> text(a).contains("附近哪里能修自行车？"), 10000));
    }

    /** A reward beyond the fudou the server holds for me is refused, and so, once the app holds that balance, by the app itself; nothing is published or paid. */
    @Test
    public void bountyBeyondMyFudouIsRefused() throws Exception {
        // Both the server and the app's stored user start at 20.
        joinedWithFudou("问答社", "20");
        // Only the server's balance drops to 5; the app still holds 20, so the app's own check
        // lets 8 through and the server is the one that refuses.
        me.put("balance", "5");
        Activity publish = fillBounty(open(PublishOfferActivity.class, null), "8");
        // The server's refusal reaches the user as this toast text.
        assertTrue(AppRun.waitFor(() -> "福豆余额不足".equals(AppRun.latestToastText()), 10000));
        // The app now stores 5 as well, so the next tap is refused by the app itself.
        com.lansarix.common.db.manager.UserManager.insertUser(com.alibaba.fastjson.JSON.toJavaObject(me, com.lansarix.common.beans.common.UserBean.class));
        AppRun.tapTopbarRight((Topbar) publish.findViewById(R.id.topbar));
        // The app's own refusal toast has different text from the server's, which tells the two
        // refusals apart.
        assertEquals("the stored balance is short", "Not enough Fudou", AppRun.latestToastText());
        // The composer stays open and nothing was published.
        assertTrue(!publish.isFinishing() && CommunityPaths.feeds.isEmpty());
        // Neither refusal paid anything: the server still holds 5.
        assertEquals("5", me.getString("balance"));
    }

    /** A bounty question left unfinished comes back in the next composer with its title, reward and deadline, and is published with them. */
    @Test
    public void unfinishedBountyQuestionKeepsItsTitleRewardAndDeadline() throws Exception {
        joinedWithFudou("问答社", "20");
        PublishOfferActivity first = open(PublishOfferActivity.class, null);
        ((EditText) first.findViewById(R.id.et_title)).setText("附近哪里能修自行车？");
        ((EditText) first.findViewById(R.id.et_content)).setText("链条断了，求推荐");
        ((EditText) first.findViewById(R.id.et_offer)).setText("8");
        // Tapping the deadline opens a date picker dialog, taken as the latest dialog.
        first.findViewById(R.id.tv_deadline).performClick();
        android.app.AlertDialog picker = (android.app.AlertDialog) AppRun.latestDialog();
        // The first NumberPicker found in depth-first order is treated as the day and moved 7
        // ahead, so the deadline differs from the default.
        android.widget.NumberPicker day = find(picker.getWindow().getDecorView(), android.widget.NumberPicker.class);
        day.setValue(day.getValue() + 7);
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        android.widget.TextView picked = first.findViewById(R.id.tv_deadline);
        // Waits until the label no longer reads the select-deadline prompt, which shows the pick
        // was applied.
        assertTrue(AppRun.waitFor(() -> !picked.getText().toString().equals(first.getString(R.string.select_deadline)), 5000));
        // The shown deadline is kept, to compare it with the restored draft and with the published
        // question.
        String deadline = picked.getText().toString();
        first.onBackPressed();
        // Keeping the draft, as in unfinishedPostIsKeptAsDraft.
        AppRun.latestDialog().findViewById(R.id.confirm_view).performClick();
        assertTrue(AppRun.waitFor(first::isFinishing, 10000));
        // The bounty's draft is held by the server.
        assertEquals(1, StatusPaths.drafts.size());

        PublishOfferActivity second = open(PublishOfferActivity.class, null);
        EditText content = second.findViewById(R.id.et_content);
        // The body restoring is the sign the draft has loaded; the title, reward and deadline are
        // then checked without waiting.
        assertTrue(AppRun.waitFor(() -> "链条断了，求推荐".equals(content.getText().toString()), 10000));
        assertEquals("附近哪里能修自行车？", ((EditText) second.findViewById(R.id.et_title)).getText().toString());
        assertEquals("8", ((EditText) second.findViewById(R.id.et_offer)).getText().toString());
        // The restored deadline must read exactly as it did when picked.
        assertEquals(deadline, ((android.widget.TextView) second.findViewById(R.id.tv_deadline)).getText().toString());
        Spinner spinner = second.findViewById(R.id.spinner);
        assertTrue(AppRun.waitFor(() -> spinner.getCount() == 1, 10000));
        AppRun.tapTopbarRight((Topbar) second.findViewById(R.id.topbar));
        // Publishing deletes the draft, as with plain posts.
        assertTrue(AppRun.waitFor(() -> second.isFinishing() && StatusPaths.drafts.isEmpty(), 10000));
        assertEquals("附近哪里能修自行车？", CommunityPaths.feeds.get(0).getString("offer_reward_title"));
        // The published question keeps the title and the deadline text taken from the draft.
        assertEquals(deadline, CommunityPaths.feeds.get(0).getString("offer_reward_end_time"));
    }

    /** A community I belong to, and my fudou as the server holds it and the app stored it. */
    private JSONObject joinedWithFudou(String name, String fudou) {
        // Adds a community with me as a member.
        JSONObject c = CommunityPaths.addCommunity(name);
        c.getJSONArray("members").add(me.getString("uid"));
        // The server's balance for me.
        me.put("balance", fudou);
        // The same user, converted to UserBean, is stored in the app's database, so the app's
        // stored balance matches the server's until a test changes one of them.
        com.lansarix.common.db.manager.UserManager.insertUser(com.alibaba.fastjson.JSON.toJavaObject(me, com.lansarix.common.beans.common.UserBean.class));
        return c;
    }

    /** Fills the bounty composer, picks the deadline the picker offers and presses publish. */
    private Activity fillBounty(Activity publish, String fudou) throws Exception {
        // Waits for the picker's one community before filling the form, since publishing needs a
        // community.
        Spinner spinner = publish.findViewById(R.id.spinner);
        assertTrue(AppRun.waitFor(() -> spinner.getCount() == 1, 10000));
        ((EditText) publish.findViewById(R.id.et_title)).setText("附近哪里能修自行车？");
        ((EditText) publish.findViewById(R.id.et_content)).setText("链条断了，求推荐");
        ((EditText) publish.findViewById(R.id.et_offer)).setText(fudou);
        // The same deadline steps as in unfinishedBountyQuestionKeepsItsTitleRewardAndDeadline:
        // open the picker, move the first NumberPicker 7 ahead, confirm, and wait for the label to
        // change.
        android.widget.TextView deadline = publish.findViewById(R.id.tv_deadline);
        deadline.performClick();
        android.app.AlertDialog picker = (android.app.AlertDialog) AppRun.latestDialog();
        android.widget.NumberPicker day = find(picker.getWindow().getDecorView(), android.widget.NumberPicker.class);
        day.setValue(day.getValue() + 7);
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(AppRun.waitFor(() -> !deadline.getText().toString().equals(publish.getString(R.string.select_deadline)), 5000));
        // Publish is tapped but not awaited. The caller checks the outcome, because the publish
        // may be refused.
        AppRun.tapTopbarRight((Topbar) publish.findViewById(R.id.topbar));
        return publish;
    }

    /** A post opened from the community list takes a comment, which the server holds and the detail lists. */
    @Test
    public void commentOnPostFromCommunityList() throws Exception {
        JSONObject c = CommunityPaths.addCommunity("摄影社");
        // My membership puts the community's tab, with the other member's post, on the community
        // screen.
        c.getJSONArray("members").add(me.getString("uid"));
        JSONObject other = StubServer.users.create("13800003303", null, 2);
        other.put("nickname", "小赵");
        // Another member's post, so the detail treats it as not mine.
        CommunityPaths.addFeed(other, c.getString("cid"), 1, "晒一张日落");
        CommunityActivity a = open(CommunityActivity.class, null);
        assertTrue(AppRun.waitFor(() -> text(a).contains("晒一张日落"), 10000));
        AppRun.nextStarted();
        RecyclerView feeds = a.findViewById(R.id.recycler_view);
        // findViewById returns the first recycler_view in the tree, which is the feed list here;
        // its first child is the post's row.
        feeds.getChildAt(0).performClick();
        Activity detail = next(FeedDetailActivity.class);
        assertTrue(AppRun.waitFor(() -> text(detail).contains("晒一张日落"), 10000));
        // Height greater than zero shows the comment button was laid out with a size, not just
        // present.
        assertTrue(detail.findViewById(R.id.layout_comment).getHeight() > 0); // the button that a user taps shows
        assertTrue(!text(detail).contains("¥")); // no product, no price
        // A sent comment goes on top of the comment list, whose first answer, when it comes later, replaces the rows.
        assertTrue(AppRun.listIdle((androidx.fragment.app.FragmentActivity) detail, com.lansarix.lord.fragment.FeedCommentListFragment.class));
        // The reward tab's first child must have a left compound drawable, at index 0 of
        // getCompoundDrawables.
        assertTrue("the reward tab shows its picture by its count",
                ((android.widget.TextView) ((android.view.ViewGroup) detail.findViewById(R.id.tab_fudou)).getChildAt(0)).getCompoundDrawables()[0] != null);
        // The comment button opens a dialog, taken as the latest one, with an input and a send
        // button.
        detail.findViewById(R.id.layout_comment).performClick();
        Dialog dialog = AppRun.latestDialog();
        ((EditText) dialog.findViewById(R.id.et_comment)).setText("构图真好");
        dialog.findViewById(R.id.tv_send).performClick();
        assertTrue(AppRun.waitFor(() -> text(detail).contains("构图真好"), 10000));
        // The server counts the comment on the post as the string 1.
        assertEquals("1", CommunityPaths.feeds.get(0).getString("comment_number"));
        // The comment's create_time is in seconds and is formatted as the other times are; rowOf
        // finds the row that shows the comment.
        assertTrue("the comment's time as the rows show times", AppRun.texts(rowOf(detail, "构图真好")).contains(new java.text.SimpleDateFormat("MM月dd日 HH:mm")
                .format(new java.util.Date(CommunityPaths.comments.get(0).getLongValue("create_time") * 1000))));
        // My comment's menu: "Copy" puts its words on the clipboard, "Delete" takes it off the server and the list.
        AppRun.pastTapInterval();
        rowOf(detail, "构图真好").performClick();
        // Tapping my comment's row opens a menu whose tv_copy must read as the copy string.
        android.widget.TextView copy = AppRun.latestDialog().findViewById(R.id.tv_copy);
        assertEquals(detail.getString(R.string.dlgx_copy), copy.getText().toString());
        copy.performClick();
        android.content.ClipboardManager clip = (android.content.ClipboardManager) detail.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        // Copy puts the comment's text, alone, as the clipboard's first item.
        assertEquals("构图真好", clip.getPrimaryClip().getItemAt(0).getText().toString());
        AppRun.pastTapInterval();
        rowOf(detail, "构图真好").performClick();
        // In the menu for my own comment, tv_extra must read as the delete string.
        android.widget.TextView delete = AppRun.latestDialog().findViewById(R.id.tv_extra);
        assertEquals(detail.getString(R.string.dlgx_delete), delete.getText().toString());
        delete.performClick();
        // The comment leaves the list.
        assertTrue(AppRun.waitFor(() -> !text(detail).contains("构图真好"), 10000));
        // The server's count drops back to 0.
        assertEquals("0", CommunityPaths.feeds.get(0).getString("comment_number"));
    }

    /** A comment's action dialog takes a reply, which the server keeps under that comment. */
    @Test
    public void replyToCommentOnPost() throws Exception {
        JSONObject c = CommunityPaths.addCommunity("摄影社");
        JSONObject other = StubServer.users.create("13800003306", null, 2);
        other.put("nickname", "小钱");
        JSONObject feed = CommunityPaths.addFeed(other, c.getString("cid"), 1, "新买的镜头");
        // Another member's comment on another member's post, so the reply goes under someone
        // else's comment.
        JSONObject comment = CommunityPaths.addComment(other, feed, null, "求推荐三脚架");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedDetailActivity.class);
        // The detail is opened straight from the post's id, passed as a string extra.
        intent.putExtra("intentkey_feedid", feed.getString("id"));
        FeedDetailActivity detail = open(FeedDetailActivity.class, intent);
        assertTrue(AppRun.waitFor(() -> text(detail).contains("求推荐三脚架"), 10000));
        // The first RecyclerView inside the pager that has rows is the comment list; its first row
        // is the seeded comment.
        RecyclerView comments = find(detail.findViewById(R.id.viewpager), RecyclerView.class, r -> r.getChildCount() > 0);
        comments.getChildAt(0).performClick();
        // tv_reply in the comment's action dialog opens a second dialog, which becomes the latest
        // dialog.
        AppRun.latestDialog().findViewById(R.id.tv_reply).performClick();
        Dialog reply = AppRun.latestDialog();
        ((EditText) reply.findViewById(R.id.et_comment)).setText("我用的是碳纤维的");
        reply.findViewById(R.id.tv_send).performClick();
        // The reply dialog closing is the sign the send has returned.
        assertTrue(AppRun.waitFor(() -> !reply.isShowing(), 10000));
        // The reply is read at index 0 of the server's comment list.
        assertEquals("我用的是碳纤维的", CommunityPaths.comments.get(0).getString("content"));
        // The reply's pid is the seeded comment's comment_id, so it sits under that comment.
        assertEquals(comment.getString("comment_id"), CommunityPaths.comments.get(0).getString("pid"));
        // The parent comment's reply count is now 1.
        assertEquals("1", comment.getString("reply_number"));
        // The comment's reply count opens its replies; mine highlights, as its tap target, exactly "@小钱".
        String count = detail.getString(R.string.total_s_repay, "1");
        assertTrue(AppRun.waitFor(() -> text(detail).contains(count), 10000));
        AppRun.nextStarted();
        // The visible text view equal to that label opens the comment's replies.
        find(detail.getWindow().getDecorView(), android.widget.TextView.class, t -> t.isShown() && count.contentEquals(t.getText())).performClick();
        Activity replies = next(com.lansarix.lord.activity.FeedCommentDetailActivity.class);
        android.widget.TextView[] row = new android.widget.TextView[1];
        // My reply's row ends with an @ mention of the comment's author, then a colon and my
        // words; the found view is kept in the one-element array.
        assertTrue(AppRun.waitFor(() -> (row[0] = find(replies.getWindow().getDecorView(), android.widget.TextView.class,
                t -> t.getText().toString().endsWith("@小钱：我用的是碳纤维的"))) != null, 10000));
        // The row's text must be a Spanned, otherwise the cast throws.
        android.text.Spanned shown = (android.text.Spanned) row[0].getText();
        // The first ClickableSpan on the row's text.
        android.text.style.ClickableSpan name = shown.getSpans(0, shown.length(), android.text.style.ClickableSpan.class)[0];
        // The span must cover exactly the @ and the name, not the colon or the words after it.
        assertEquals("@小钱", shown.subSequence(shown.getSpanStart(name), shown.getSpanEnd(name)).toString());
    }

    /** My own post's menu deletes it after confirmation; the server no longer holds it. */
    @Test
    public void deleteMyPostFromItsDetail() throws Exception {
        JSONObject c = CommunityPaths.addCommunity("摄影社");
        // My own post, so its menu offers delete.
        JSONObject feed = CommunityPaths.addFeed(me, c.getString("cid"), 1, "拍错了，删掉");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedDetailActivity.class);
        intent.putExtra("intentkey_feedid", feed.getString("id"));
        FeedDetailActivity detail = open(FeedDetailActivity.class, intent);
        assertTrue(AppRun.waitFor(() -> text(detail).contains("拍错了，删掉"), 10000));
        // The top bar's right action opens the post's menu; tv_delete then opens a confirm dialog,
        // and dialog_confirm there deletes the post.
        AppRun.tapTopbarRight((Topbar) detail.findViewById(R.id.topbar));
        AppRun.latestDialog().findViewById(R.id.tv_delete).performClick();
        AppRun.latestDialog().findViewById(R.id.dialog_confirm).performClick();
        // The detail closes once the delete returns.
        assertTrue(AppRun.waitFor(detail::isFinishing, 10000));
        // The server no longer holds any post.
        assertTrue(CommunityPaths.feeds.isEmpty());
    }

    /** A post of another member, opened on its detail screen once it shows its text. */
    private FeedDetailActivity postOf(String phone, String nickname, JSONObject community, String text) throws Exception {
        // A new user writes the post, so the post is not mine.
        JSONObject other = StubServer.users.create(phone, null, 2);
        other.put("nickname", nickname);
        JSONObject feed = CommunityPaths.addFeed(other, community.getString("cid"), 1, text);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedDetailActivity.class);
        intent.putExtra("intentkey_feedid", feed.getString("id"));
        FeedDetailActivity detail = open(FeedDetailActivity.class, intent);
        // Returns only once the post's text shows, so callers can tap right away.
        assertTrue(AppRun.waitFor(() -> text(detail).contains(text), 10000));
        return detail;
    }

    /** The reward button gives the author a fudou from mine; the post counts it and its reward list shows me. */
    @Test
    public void rewardPostFromItsDetail() throws Exception {
        JSONObject c = joinedWithFudou("摄影社", "5");
        FeedDetailActivity detail = postOf("13800003308", "小李", c, "雪后的故宫");
        // The only post on the server, read to check its reward total.
        JSONObject feed = CommunityPaths.feeds.get(0);
        // The screen refreshes the rewarders' list after a reward; the list drops a refresh while its first request is under way.
        detail.findViewById(R.id.tab_fudou).performClick();
        // Waits until the rewarders' list has finished its first load, so the refresh after the
        // reward is not dropped.
        assertTrue(AppRun.listIdle(detail, FeedRewardFuDouListFragment.class));
        // One tap rewards one fudou.
        detail.findViewById(R.id.layout_reward_fudou).performClick();
        assertTrue(AppRun.waitFor(() -> "1".equals(feed.getString("total_reward_amount")), 10000));
        // My balance goes from 5 to 4.
        assertEquals("4", me.getString("balance"));
        // The author is looked up by the uid in the post's user_info, and their balance on the
        // server reads 1.
        assertEquals("1", StubServer.users.byUid(feed.getJSONObject("user_info").getString("uid")).getString("balance"));
        // The rewarders' adapter must hold a FeedRewardListBean whose user is me; the items are
        // checked rather than rows, as elsewhere.
        assertTrue("listed among the rewarders", AppRun.waitFor(() -> detail.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FeedRewardFuDouListFragment && f.getView() != null)
                .anyMatch(f -> ((com.lansarix.common.adapter.PowerAdapter) ((RecyclerView) f.getView().findViewById(R.id.recycler_view)).getAdapter()).getItems().stream()
                        .anyMatch(i -> i instanceof FeedRewardListBean && me.getString("uid").equals(((FeedRewardListBean) i).getUser_info().getUid()))), 10000));
    }

    /** The forward button puts the post, with my words, into another community of mine; the post counts it; my post quotes it. */
    @Test
    public void forwardPostToAnotherCommunity() throws Exception {
        JSONObject photo = CommunityPaths.addCommunity("摄影社");
        photo.getJSONArray("members").add(me.getString("uid"));
        JSONObject hiking = CommunityPaths.addCommunity("爬山社");
        hiking.getJSONArray("members").add(me.getString("uid"));
        FeedDetailActivity detail = postOf("13800003309", "老赵", hiking, "香山红叶正好");
        // The post to forward, read before the forward adds my post to the list.
        JSONObject origin = CommunityPaths.feeds.get(0);
        AppRun.nextStarted();
        detail.findViewById(R.id.layout_forward).performClick();
        // tv_second_option in the forward dialog opens the forward screen.
        AppRun.latestDialog().findViewById(R.id.tv_second_option).performClick();
        Activity forward = next(ForwardFeedActivity.class);
        Spinner spinner = forward.findViewById(R.id.spinner);
        assertTrue(AppRun.waitFor(() -> spinner.getCount() == 2, 10000)); // the first, 摄影社, is chosen
        ((EditText) forward.findViewById(R.id.et_content)).setText("值得拍");
        AppRun.tapTopbarRight((Topbar) forward.findViewById(R.id.topbar));
        assertTrue(AppRun.waitFor(forward::isFinishing, 10000));
        // Index 0 now holds my forward, although the forwarded post was at index 0 before, so new
        // posts enter at the front of the list.
        JSONObject mine = CommunityPaths.feeds.get(0);
        // The forward goes to the picker's first community.
        assertEquals(photo.getString("cid"), mine.getString("cid"));
        assertEquals("值得拍", mine.getString("text"));
        // The forward nests the forwarded post's text under forward_contents, then contents.
        assertEquals("香山红叶正好", mine.getJSONObject("forward_contents").getJSONObject("contents").getString("content"));
        // The forwarded post counts one forward.
        assertEquals("1", origin.getString("forward_number"));
        // My post shows the original in its quoted block, the block that takes the tap.
        FeedDetailActivity mineDetail = open(FeedDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), FeedDetailActivity.class)
                .putExtra("intentkey_feedid", mine.getString("id")));
        // The block in my post that quotes the forwarded post.
        View quoted = mineDetail.findViewById(R.id.layout_forward_content);
        // endsWith lets the quoted line carry text before the post's words.
        assertTrue(AppRun.waitFor(() -> quoted.isShown() && quoted.getHeight() > 0 && AppRun.texts(quoted).stream().anyMatch(t -> t.endsWith("香山红叶正好")), 10000));
        AppRun.nextStarted();
        quoted.performClick();
        Activity original = next(FeedDetailActivity.class);
        // The screen opened from the quoted block carries the forwarded post's id.
        assertEquals("the tap opens the original post", origin.getString("id"), original.getIntent().getStringExtra("intentkey_feedid"));
        View shares = original.findViewById(R.id.tab_forward);
        // The forwards tab may show only after the detail loads.
        assertTrue(AppRun.waitFor(shares::isShown, 10000));
        shares.performClick();
        // My forward's create_time is in seconds, formatted as the other times are.
        String forwarded = new java.text.SimpleDateFormat("MM月dd日 HH:mm").format(new java.util.Date(mine.getLongValue("create_time") * 1000));
        // The forwards list's first row must hold both my words and the forward's time.
        assertTrue("the original lists my forward with its time", AppRun.waitFor(() -> ((androidx.fragment.app.FragmentActivity) original).getSupportFragmentManager()
                .getFragments().stream().filter(f -> f instanceof com.lansarix.lord.fragment.FeedForwardListFragment && f.getView() != null)
                .map(f -> (RecyclerView) f.getView().findViewById(R.id.recycler_view)).anyMatch(l -> l.getChildCount() > 0
                        && AppRun.texts(l.getChildAt(0)).containsAll(java.util.Arrays.asList("值得拍", forwarded))), 10000));
    }

    /** The post's menu opens the report screen; the reason picked there goes to the community's leader; only then does the screen say it was sent. */
    @Test
    public void reportPostToItsLeader() throws Exception {
        JSONObject c = CommunityPaths.addCommunity("读书会");
        // The leader is neither me nor the post's author; the report must go to this user.
        JSONObject leader = StubServer.users.create("13800003310", null, 2);
        c.put("leader", leader.getString("uid"));
        c.getJSONArray("members").add(me.getString("uid"));
        // A third user writes the reported post.
        FeedDetailActivity detail = postOf("13800003311", "卖书的", c, "低价转让盗版书");
        JSONObject feed = CommunityPaths.feeds.get(0);
        AppRun.nextStarted();
        AppRun.tapTopbarRight((Topbar) detail.findViewById(R.id.topbar));
        AppRun.latestDialog().findViewById(R.id.tv_report).performClick();
        Activity report = next(FeedReportActivity.class);
        RecyclerView reasons = report.findViewById(R.id.rv_type);
        // At least two reason rows, since the second row is tapped below.
        assertTrue(AppRun.waitFor(() -> reasons.getChildCount() > 1, 10000));
        View success = report.findViewById(R.id.btn_continueBrowsing);
        String submitted = report.getString(R.string.submit_success);
        // Before submitting, the success part is hidden and its text is not on screen.
        assertTrue("not submitted yet", !success.isShown() && !text(report).contains(submitted));
        android.widget.TextView submit = report.findViewById(R.id.tv_submit);
        // The colour while disabled is kept, so it can be compared once a reason is picked.
        int disabledColour = submit.getCurrentTextColor();
        assertTrue("Submit shows disabled before a reason", submit.isShown() && !submit.isEnabled());
        reasons.getChildAt(1).performClick();
        // Picking a reason must both enable Submit and change its text colour.
        assertTrue("Submit enabled by a reason, and looks it", submit.isEnabled() && submit.getCurrentTextColor() != disabledColour);
        // The storage permission is granted before Submit is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        report.findViewById(R.id.tv_submit).performClick();
        // The reason expected on the server is the second entry of feed_report_type, the same
        // index as the tapped row.
        String reason = report.getResources().getStringArray(R.array.feed_report_type)[1];
        // Reports are keyed by the post's id as a long. This wait allows 15000 rather than 10000.
        assertTrue(AppRun.waitFor(() -> server.ChatPaths.reports.containsKey(feed.getLongValue("id")), 15000));
        JSONObject sent = server.ChatPaths.reports.get(feed.getLongValue("id"));
        // The report's manager is the community's leader.
        assertEquals(leader.getString("uid"), sent.getString("manager"));
        assertEquals(reason, sent.getString("reason"));
        assertEquals("reported", sent.getString("status"));
        assertTrue("the success part shows once sent", AppRun.waitFor(() -> success.isShown() && !reasons.isShown()
                && text(report).contains(submitted), 10000));
        // The continue-browsing button closes the report screen.
        success.performClick();
        assertTrue(report.isFinishing());
    }

    /** An expert page's menu reports the expert number with a reason; the report waits for the moderator; the screen offers to go on only once it is sent. */
    @Test
    public void reportExpertNumberFromItsPage() throws Exception {
        JSONObject owner = StubServer.users.create("13800003312", null, 2);
        owner.put("nickname", "周大师");
        // The expert number belongs to another user, who must be named as the publisher in the
        // report.
        JSONObject expert = CommunityPaths.addExpert(owner, "改运风水");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExpertnoDetailActivity.class);
        // The expert's id is passed as a long extra.
        intent.putExtra("intentkey_expertno_id", expert.getLongValue("expertId"));
        ExpertnoDetailActivity page = open(ExpertnoDetailActivity.class, intent);
        assertTrue(AppRun.waitFor(() -> text(page).contains("改运风水"), 10000));
        AppRun.nextStarted();
        // The first Topbar in the tree is the page's top bar.
        AppRun.tapTopbarRight(find(page.getWindow().getDecorView(), Topbar.class));
        // report_view in the menu dialog opens the expert report screen.
        AppRun.latestDialog().findViewById(R.id.report_view).performClick();
        Activity report = next(ExpertReportactivity.class);
        RecyclerView reasons = report.findViewById(R.id.rv_type);
        assertTrue(AppRun.waitFor(() -> reasons.getChildCount() > 0, 10000));
        // The go-look view stays hidden until the report is sent.
        assertTrue("not submitted yet", !report.findViewById(R.id.tv_go_look).isShown());
        assertTrue("Submit waits for a reason", report.findViewById(R.id.tv_submit).isShown() && !report.findViewById(R.id.tv_submit).isEnabled());
        // The first reason row is tapped.
        reasons.getChildAt(0).performClick();
        report.findViewById(R.id.tv_submit).performClick();
        // Once sent, go-look shows and the reason list hides.
        assertTrue(AppRun.waitFor(() -> report.findViewById(R.id.tv_go_look).isShown() && !reasons.isShown(), 10000));
        // The review is looked up by a key made of a fixed prefix and the expert's id.
        JSONObject review = server.ChatPaths.reviews.get("expert:4:" + expert.getString("expertId"));
        assertEquals(owner.getString("uid"), review.getString("publisher"));
        // The reason held is the first entry of feed_report_type, matching the tapped row.
        assertEquals(report.getResources().getStringArray(R.array.feed_report_type)[0], review.getJSONArray("reports").getJSONObject(0).getString("reason"));
    }

    /** A hot expert number opens its page, whose article opens in the H5 reader at the page the server serves. */
    @Test
    public void readArticleOfHotExpert() throws Exception {
        JSONObject owner = StubServer.users.create("13800003304", null, 2);
        owner.put("nickname", "钱老师");
        JSONObject expert = CommunityPaths.addExpert(owner, "理财课堂");
        // Type 1 content: an article with its title and body.
        JSONObject article = CommunityPaths.addContent(expert, 1, "基金入门", "先了解风险");
        HotExpertnoActivity hot = open(HotExpertnoActivity.class, null);
        RecyclerView experts = hot.findViewById(R.id.recycler_view);
        // Exactly one hot expert number, the one seeded.
        assertTrue(AppRun.waitFor(() -> experts.getChildCount() == 1, 10000));
        AppRun.nextStarted();
        experts.getChildAt(0).performClick();
        Activity page = next(ExpertnoDetailActivity.class);
        assertTrue(AppRun.waitFor(() -> text(page).contains("基金入门"), 10000));
        RecyclerView articles = page.findViewById(R.id.recycler_view);
        // Called before the article tap, as before the repeated row taps in
        // commentOnPostFromCommunityList.
        AppRun.pastTapInterval();
        articles.getChildAt(0).performClick();
        Activity reader = next(ExpertnoArticleH5Activity.class);
        WebView web = reader.findViewById(R.id.web_view);
        // The reader must load exactly the webUrl that the seeded article carries.
        assertTrue(AppRun.waitFor(() -> article.getString("webUrl").equals(shadowOf(web).getLastLoadedUrl()), 10000));
        // Opening the article counts one read on the server.
        assertEquals(1, article.getIntValue("browse"));
    }

    /** An expert's video plays from the expert page's video tab; a fudou reward goes from my balance to the expert. */
    @Test
    public void watchExpertVideoAndRewardIt() throws Exception {
        JSONObject owner = StubServer.users.create("13800003307", null, 2);
        owner.put("nickname", "孙教练");
        JSONObject expert = CommunityPaths.addExpert(owner, "健身小课");
        // Type 2 content is a video whose content is a URL on the stub server.
        JSONObject video = CommunityPaths.addContent(expert, 2, "深蹲要领", StubServer.h5Url() + "squat.mp4");
        // Only the server's balance is set here, unlike with joinedWithFudou.
        me.put("balance", "5");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExpertnoDetailActivity.class);
        intent.putExtra("intentkey_expertno_id", expert.getLongValue("expertId"));
        ExpertnoDetailActivity page = open(ExpertnoDetailActivity.class, intent);
        assertTrue(AppRun.waitFor(() -> text(page).contains("健身小课"), 10000));
        // The video tab is tapped so its list fills.
        page.findViewById(R.id.tab_video).performClick();
        RecyclerView[] videos = new RecyclerView[1];
        // The first RecyclerView with rows that is shown inside the pager; isShown skips lists on
        // pages not in view.
        assertTrue(AppRun.waitFor(() -> (videos[0] = find(page.findViewById(R.id.viewpager), RecyclerView.class, r -> r.getChildCount() > 0 && r.isShown())) != null, 10000));
        AppRun.nextStarted();
        videos[0].getChildAt(0).performClick();
        Activity player = next(ExpertnoVideoActivity.class);
        VideoView<?> view = player.findViewById(R.id.videoPlayer);
        // The player must be given the video's URL unchanged.
        assertTrue(AppRun.waitFor(() -> video.getString("content").equals(view.getUrl()), 10000));
        // One reward tap moves one fudou.
        player.findViewById(R.id.tv_dou_num_right).performClick();
        assertTrue(AppRun.waitFor(() -> "1".equals(video.getString("totalFudouNum")), 10000));
        // 5 minus 1 leaves 4 for me, and the owner receives 1.
        assertEquals("4", me.getString("balance"));
        assertEquals("1", owner.getString("balance"));
    }

    /** The comment count of an expert's video opens its comments; a comment written there is held with the video. */
    @Test
    public void commentOnExpertVideo() throws Exception {
        JSONObject owner = StubServer.users.create("13800003313", null, 2);
        owner.put("nickname", "吴老师");
        // A video on an expert number of another user.
        JSONObject video = CommunityPaths.addContent(CommunityPaths.addExpert(owner, "书法入门"), 2, "握笔", StubServer.h5Url() + "pen.mp4");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExpertnoVideoActivity.class);
        // The player is opened straight from the video's id, passed as a long extra.
        intent.putExtra("intentkey_articlevideo_id", video.getLongValue("id"));
        ExpertnoVideoActivity player = open(ExpertnoVideoActivity.class, intent);
        assertTrue(AppRun.waitFor(() -> text(player).contains("握笔"), 10000));
        AppRun.nextStarted();
        // The comment count opens the comment screen.
        player.findViewById(R.id.tv_comment).performClick();
        Activity comments = next(CommentActivity.class);
        // Waits for the comment list's first load before sending, as the post comment test does.
        assertTrue(AppRun.listIdle((androidx.fragment.app.FragmentActivity) comments, com.lansarix.lord.fragment.CommentListFragment.class));
        comments.findViewById(R.id.layout_comment).performClick();
        Dialog dialog = AppRun.latestDialog();
        ((EditText) dialog.findViewById(R.id.et_comment)).setText("讲得清楚");
        dialog.findViewById(R.id.tv_send).performClick();
        assertTrue(AppRun.waitFor(() -> text(comments).contains("讲得清楚"), 10000));
        // Comments on expert content are kept in contentComments, under the key text.
        assertEquals("讲得清楚", CommunityPaths.contentComments.get(0).getString("text"));
        // The video's comment count on the server reads 1.
        assertEquals("1", video.getString("totalCommentNum"));
        // Content comments carry their time as createTime, in seconds, unlike create_time on post
        // comments.
        assertTrue("the comment's time as the rows show times", AppRun.texts(rowOf(comments, "讲得清楚")).contains(new java.text.SimpleDateFormat("MM月dd日 HH:mm")
                .format(new java.util.Date(CommunityPaths.contentComments.get(0).getLongValue("createTime") * 1000))));
    }

    /** The expert-number list shows the expert numbers above their articles, not under them; an expert number opens its page. */
    @Test
    public void expertNumberListShowsNumbersAboveArticles() throws Exception {
        JSONObject owner = StubServer.users.create("13800003307", null, 2);
        JSONObject expert = CommunityPaths.addExpert(owner, "王医生说");
        CommunityPaths.addContent(expert, 1, "春季养生三件事", "正文");
        Activity list = open(com.lansarix.lord.activity.ExpertnoListActivity.class, null);
        // Waits until both the number's name and its article's title show with a size.
        assertTrue("both listed", AppRun.waitFor(() -> shownText(list, "王医生说") != null && shownText(list, "春季养生三件事") != null, 10000));
        // The top bar must hold a text equal to Publish.
        assertTrue("the top bar offers publishing", AppRun.texts(list.findViewById(R.id.layout_topbar)).contains("Publish"));
        View numbers = list.findViewById(R.id.rv_expertno), articles = list.findViewById(R.id.layout_expertno_feed_list_fragment);
        int[] top = new int[2], below = new int[2];
        numbers.getLocationOnScreen(top);
        articles.getLocationOnScreen(below);
        // The numbers' list must end at or above where the articles start. For example, at y 100
        // with height 200 it ends at 300, so the articles must start at 300 or lower.
        assertTrue("the numbers above the articles", top[1] + numbers.getHeight() <= below[1]);
        AppRun.nextStarted();
        ((View) shownText(list, "王医生说").getParent()).performClick();
        // The intent is only read here, not followed, so the detail screen is never started.
        Intent page = AppRun.nextStarted();
        assertEquals(ExpertnoDetailActivity.class.getName(), page.getComponent().getClassName());
        // The expert's id must arrive as a long extra; 0 is the fallback when it is missing.
        assertEquals(expert.getLongValue("expertId"), page.getLongExtra("intentkey_expertno_id", 0));
    }

    /** My expert number's edit button opens the editor; a tag added on the tag screen is saved by the server. */
    @Test
    public void editMyExpertNumberTags() throws Exception {
        JSONObject expert = CommunityPaths.addExpert(me, "阿社讲书");
        // The first and second keys are seeded so the save can be checked to keep them.
        expert.put("firstKey", "读书");
        expert.put("secondKey", "文学");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalExpertnoActivity.class);
        // The page is opened for my uid, which makes me the owner.
        intent.putExtra("intentkey_uid", me.getString("uid"));
        PersonalExpertnoActivity mine = open(PersonalExpertnoActivity.class, intent);
        RecyclerView list = mine.findViewById(R.id.recycler_view);
        // Two children, with the number's row at index 0.
        assertTrue(AppRun.waitFor(() -> list.getChildCount() == 2, 10000));
        AppRun.nextStarted();
        AppRun.tapTopbarRight((Topbar) mine.findViewById(R.id.topbar)); // the owner's edit mode shows each number's Edit and Delete
        View[] edit = new View[1]; // the view ExpertNoBinder wires to the editor
        // The view with id layout_delete is the one read and tapped as Edit; it must be shown and
        // have a height.
        assertTrue(AppRun.waitFor(() -> (edit[0] = list.getChildAt(0).findViewById(R.id.layout_delete)).isShown() && edit[0].getHeight() > 0, 10000));
        // Its texts joined together must equal the edit string exactly.
        assertEquals(mine.getString(R.string.ld_edit), String.join("", AppRun.texts(edit[0])));
        edit[0].performClick();
        Activity editor = next(CreateExpertnoActivity.class);
        editor.findViewById(R.id.iv_edittag).performClick();
        // The tag screen is started for a result, so the request is taken from the shadow and
        // followed.
        ShadowActivity.IntentForResult forTags = shadowOf(editor).getNextStartedActivityForResult();
        Activity tagScreen = AppRun.follow(forTags.intent);
        ((EditText) tagScreen.findViewById(R.id.et_third)).setText("散文");
        AppRun.tapTopbarRight((Topbar) tagScreen.findViewById(R.id.topbar));
        assertTrue(tagScreen.isFinishing());
        // The tag screen's result code and intent are handed to the editor by hand with
        // receiveResult, as the editor's answer to its request.
        shadowOf(editor).receiveResult(forTags.intent, shadowOf(tagScreen).getResultCode(), shadowOf(tagScreen).getResultIntent());
        editor.findViewById(R.id.btn_onCreate).performClick();
        assertTrue(AppRun.waitFor(editor::isFinishing, 10000));
        // The third key is saved.
        assertEquals("散文", expert.getString("thirdKey"));
        // The first key is kept.
        assertEquals("读书", expert.getString("firstKey"));
    }

    /** My expert page's menu opens the statistics, which count my articles and their reads as the server holds them. */
    @Test
    public void myExpertNumberStatistics() throws Exception {
        JSONObject expert = CommunityPaths.addExpert(me, "阿社讲书");
        // The read counts 7 and 5 add up to 12.
        CommunityPaths.addContent(expert, 1, "读《红楼梦》", "第一回").put("browse", 7);
        CommunityPaths.addContent(expert, 1, "读《水浒传》", "第一回").put("browse", 5);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExpertnoDetailActivity.class);
        intent.putExtra("intentkey_expertno_id", expert.getLongValue("expertId"));
        ExpertnoDetailActivity page = open(ExpertnoDetailActivity.class, intent);
        assertTrue(AppRun.waitFor(() -> text(page).contains("读《水浒传》"), 10000));
        AppRun.nextStarted();
        AppRun.tapTopbarRight(find(page.getWindow().getDecorView(), Topbar.class));
        menuRow(page.getString(R.string.screens_expertno_statistics)).performClick();
        Activity data = next(ExpertnoDataActivity.class);
        // "|12|" needs a whole text equal to 12, the total reads, that is not first or last on the
        // screen.
        assertTrue(AppRun.waitFor(() -> text(data).contains("|12|"), 10000));
        // "|2|" is, in the same way, the count of my two articles.
        assertTrue(text(data).contains("|2|"));
    }

    /** The video tab's publish button opens the recorder; without a camera a video file is chosen, titled and published. */
    @Test
    public void publishVideoToMyExpertNumber() throws Exception {
        JSONObject expert = CommunityPaths.addExpert(me, "阿社讲书");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExpertnoDetailActivity.class);
        intent.putExtra("intentkey_expertno_id", expert.getLongValue("expertId"));
        ExpertnoDetailActivity page = open(ExpertnoDetailActivity.class, intent);
        assertTrue(AppRun.waitFor(() -> text(page).contains("阿社讲书"), 10000));
        page.findViewById(R.id.tab_video).performClick();
        // Permissions are granted before the tap, so the recorder can start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS);
        page.findViewById(R.id.btn_publishArticleVideo).performClick();
        // peek waits without taking the request; get then takes it.
        assertTrue(AppRun.waitFor(() -> shadowOf(page).peekNextStartedActivityForResult() != null, 10000));
        Activity recorder = AppRun.follow(shadowOf(page).getNextStartedActivityForResult().intent);
        // A 4096-byte file of zeros in the cache dir, offered as the chosen video.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "lesson.mp4");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[4096]);
        }
        // The recorder's next for-result request is the file chooser; it is answered with the
        // file's URI as if picked.
        Intent chooser = shadowOf(recorder).getNextStartedActivityForResult().intent;
        shadowOf(recorder).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        EditText[] title = new EditText[1];
        // The first EditText to appear is the title input.
        assertTrue(AppRun.waitFor(() -> (title[0] = find(recorder.getWindow().getDecorView(), EditText.class)) != null, 10000));
        title[0].setText("第一课：怎样读书");
        // The first Button that is not a CompoundButton is taken as publish; check boxes, switches
        // and radio buttons extend CompoundButton and are skipped.
        find(recorder.getWindow().getDecorView(), Button.class, b -> !(b instanceof CompoundButton)).performClick();
        assertTrue(AppRun.waitFor(recorder::isFinishing, 10000));
        JSONObject video = CommunityPaths.contents.get(0);
        assertEquals("第一课：怎样读书", video.getString("title"));
        // The content is a URL or path ending in .mp4.
        assertTrue(video.getString("content").endsWith(".mp4"));
        // The expert number's video count becomes 1.
        assertEquals(1, expert.getIntValue("videoNum"));
    }

    /** A video publish that fails on the network says so and leaves the publish button to try again. */
    @Test
    public void failedVideoPublishCanBeTriedAgain() throws Exception {
        JSONObject expert = CommunityPaths.addExpert(me, "阿社讲书");
        // The recorder is opened straight away, with the expert's id as a long extra.
        Activity recorder = open(RecordExpertnoVideoActivity.class, new Intent(RuntimeEnvironment.getApplication(), RecordExpertnoVideoActivity.class)
                .putExtra("experts_id", expert.getLongValue("expertId")));
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "lesson.mp4");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[4096]);
        }
        // The chooser the recorder starts is answered with the file.
        shadowOf(recorder).receiveResult(shadowOf(recorder).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        EditText[] title = new EditText[1];
        assertTrue(AppRun.waitFor(() -> (title[0] = find(recorder.getWindow().getDecorView(), EditText.class)) != null, 10000));
        title[0].setText("第一课：怎样读书");
        // The server stops before publishing, so the upload fails.
        StubServer.stop();
        Button publish = find(recorder.getWindow().getDecorView(), Button.class, b -> !(b instanceof CompoundButton));
        publish.performClick();
        // The failure reaches the user as this toast text.
        assertTrue(AppRun.waitFor(() -> "网络异常，请稍后重试".equals(AppRun.latestToastText()), 10000));
        // The button is still enabled after the failure.
        assertTrue("publish can be tapped again", publish.isEnabled());
    }

    /** The paid authentication page of my expert number asks for WeChat payment, which can't be had: nothing is paid. */
    @Test
    public void authenticationPaymentStaysUnpaid() throws Exception {
        JSONObject expert = CommunityPaths.addExpert(me, "阿社讲书");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExpertnoDetailActivity.class);
        intent.putExtra("intentkey_expertno_id", expert.getLongValue("expertId"));
        ExpertnoDetailActivity page = open(ExpertnoDetailActivity.class, intent);
        assertTrue(AppRun.waitFor(() -> text(page).contains("阿社讲书"), 10000));
        AppRun.nextStarted();
        AppRun.tapTopbarRight(find(page.getWindow().getDecorView(), Topbar.class));
        // The verify row in the page menu opens the authentication page.
        menuRow(page.getString(R.string.verify)).performClick();
        Activity auth = next(ExpertnoAuthenticationH5Activity.class);
        WebView web = auth.findViewById(R.id.web_view);
        // The page loads a URL ending in authentication?expertId= followed by the expert's id.
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("authentication?expertId=" + expert.getString("expertId")));
        // A payment order under wechatpay, passed as a string to payAction on the page's bridge.
        JSONObject order = JSONObject.parseObject("{\"wechatpay\":{\"appid\":\"wx0\",\"partnerid\":\"1\",\"prepayid\":\"p1\",\"nonceStr\":\"n\",\"timeStamp\":\"1\",\"sign\":\"s\"}}");
        ((ExpertnoAuthWebHelper) shadowOf(web).getJavascriptInterface("android")).payAction(order.toJSONString());
        // Waits up to 5000 for any toast.
        assertTrue(AppRun.waitFor(() -> AppRun.latestToastText() != null, 5000));
        // The toast must be the install_wechat_first string.
        assertEquals(auth.getString(R.string.install_wechat_first), AppRun.latestToastText());
        // No paySuccess script was loaded, so the page was never told the payment succeeded.
        assertTrue(!shadowOf(web).getLastLoadedUrl().startsWith("javascript:paySuccess"));
    }

    /**
     * The first view of the class, with any predicate accepted.
     */
    private static <T extends View> T find(View view, Class<T> cls) {
        return find(view, cls, v -> true);
    }

    /** The first view of the class in the tree that passes the test, or null. */
    private static <T extends View> T find(View view, Class<T> cls, java.util.function.Predicate<T> test) {
        // Depth-first pre-order: a view is tested before its children, so an outer match wins over
        // any inner one.
        if (cls.isInstance(view) && test.test(cls.cast(view))) {
            return cls.cast(view);
        }
        // The ViewGroup check sits in the loop condition, so a view that is not a group runs zero
        // iterations.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), cls, test);
            if (found != null) {
                return found;
            }
        }
        // Null when nothing in the tree matches; callers that tap the result throw a
        // NullPointerException on null.
        return null;
    }

    /** The list row that shows the words. */
    private static View rowOf(Activity a, String words) {
        // The first shown text view equal to the words. If none shows them, row is null and the
        // loop throws.
        View row = find(a.getWindow().getDecorView(), android.widget.TextView.class, t -> t.isShown() && words.contentEquals(t.getText()));
        // Climbs until the parent is a RecyclerView, so the result is the list's row.
        while (!(row.getParent() instanceof RecyclerView)) {
            // If the text is not inside a RecyclerView, the climb reaches the root, whose parent
            // is not a View, and the cast throws.
            row = (View) row.getParent();
        }
        return row;
    }

    /** Starts the activity that the app asked for next, after the click that asks for it. */
    private Activity next(Class<?> expected) throws Exception {
        // A one-element array holds the intent, because the lambda can only capture effectively
        // final variables.
        Intent[] next = new Intent[1];
        assertTrue(AppRun.waitFor(() -> (next[0] = AppRun.nextStarted()) != null, 10000));
        // Fails with both class names when a different screen was started.
        assertEquals(expected.getName(), next[0].getComponent().getClassName());
        // AppRun.follow starts the intent and returns the activity, which is not added to opened.
        Activity a = AppRun.follow(next[0]);
        return a;
    }

    /** Turning the phone keeps the recorder's screen: its buttons before any video, the preview after one is chosen. */
    @Test
    public void recorderKeepsItsScreenWhenTurned() throws Exception {
        // Reports a camera feature and adds one camera, so the recorder has a camera here, unlike
        // publishVideoToMyExpertNumber.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // Opened with a fixed expert id as a long extra.
        open(RecordExpertnoVideoActivity.class, new Intent(RuntimeEnvironment.getApplication(), RecordExpertnoVideoActivity.class).putExtra("experts_id", 1L));
        // recreate stands in for turning the phone; the same controller then holds the new
        // activity.
        ActivityController<?> turned = opened.get(opened.size() - 1).recreate();
        // The record button's label still shows after turning.
        assertTrue("record buttons after turning", text(turned.get()).contains("开始录制"));
        // The first text view equal to the album label opens the file chooser.
        find(turned.get().getWindow().getDecorView(), android.widget.TextView.class, t -> "相册".contentEquals(t.getText())).performClick();
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "lesson.mp4");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[4096]);
        }
        // The chooser is answered on the recreated activity.
        shadowOf(turned.get()).receiveResult(shadowOf(turned.get()).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // The title input appearing means the preview is showing.
        assertTrue(AppRun.waitFor(() -> find(turned.get().getWindow().getDecorView(), EditText.class) != null, 10000));
        turned.recreate();
        // After a second turn, the preview, with its title input, must come back.
        assertTrue("preview after turning", AppRun.waitFor(() -> find(turned.get().getWindow().getDecorView(), EditText.class) != null, 10000));
    }
}
