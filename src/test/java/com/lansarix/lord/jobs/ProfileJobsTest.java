/*
 * Drives the profile, follow, my-page, diamond, withdrawal, asset, red-packet and invite screens
 * under Robolectric against the in-process stub server, checking both what the screens show and
 * what the server ends up holding. Each test signs in through AppRun, seeds the server by mutating
 * the live JSON records it hands back (the signed-in user and extra users from StubServer.users),
 * and opens a screen with open. Screens the app starts are read from AppRun's record of started
 * intents, through nextStarted, followNext and the drain loops, and built with AppRun.follow.
 * Assertions poll with AppRun.waitFor because answers from the server arrive asynchronously.
 * stopServer tears the stub down after every test.
 */
package com.lansarix.lord.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.alibaba.fastjson.JSONObject;
import com.lansarix.lord.AppRun;
import com.lansarix.lord.R;
import com.lansarix.lord.activity.CoinActivity;
import com.lansarix.lord.activity.DiamondActivity;
import com.lansarix.lord.activity.FollowActivity;
import com.lansarix.lord.activity.FudouActivity;
import com.lansarix.lord.activity.MainActivity;
import com.lansarix.lord.activity.MyAssetsActivity;
import com.lansarix.lord.activity.MyContentActivity;
import com.lansarix.lord.activity.RealPersonAuthenticationActivity;
import com.lansarix.lord.activity.RedPacketRecordActivity;
import com.lansarix.lord.activity.SendRedPacketActivity;
import com.lansarix.lord.bean.DiamondDetailsBean;
import com.lansarix.lord.bean.response.LuckyMoneyListBean;
import com.lansarix.lord.fragment.DiamondDetailListFragment;
import com.lansarix.lord.fragment.SendHistoryListFragment;
import com.lansarix.lord.activity.PersonalDetailsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import server.ProfilePaths;
import server.StubServer;

/** Profiles, follows, my page, diamonds, withdrawing, assets, red packets, the invite page. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    @After
    public void stopServer() {
        // Runs after every test, so no test sees another's server; AppRun's served check comes
        // only after the stub is stopped.
        StubServer.stop();
        AppRun.assertAllServed();
    }

    private static JSONObject signIn() throws Exception {
        AppRun.pointAtServer();
        // The returned object is the server's own record of the signed-in user: later puts on it
        // change what the server answers, and the server's writes show up in it, as the withdrawal
        // test's cash going from "500" to "300" shows.
        return AppRun.signIn("13900000011", "阿甲");
    }

    private static JSONObject otherUser(String phone, String nickname) {
        // Like signIn, this hands back the server's live record, so tests add fields such as sex,
        // inviter_uid or reliable_value to it before any screen asks for the user.
        JSONObject user = StubServer.users.create(phone, null, 2);
        user.put("user_type", 2);
        user.put("nickname", nickname);
        return user;
    }

    private static Activity open(Class<? extends Activity> cls, Intent intent) {
        // setClass points the caller's intent at the activity class, so callers pass only extras;
        // setup() drives the activity through its creation lifecycle before it is returned.
        Activity activity = Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get();
        // Takes one entry off AppRun's record of started intents right after opening, before the
        // test starts reading that record.
        AppRun.nextStarted();
        return activity;
    }

    private static boolean visible(Activity activity, int id) {
        // Assumes the id exists in the activity's current view tree; a missing view throws a
        // NullPointerException rather than returning false.
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** The fragment of the class that the screen shows, or null. */
    private static <T extends androidx.fragment.app.Fragment> T fragment(Activity activity, Class<T> cls) {
        // Only works on FragmentActivity screens, since the cast throws otherwise; when several
        // fragments match, the first in the manager's list wins.
        return ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().getFragments().stream()
                .filter(cls::isInstance).map(cls::cast).findFirst().orElse(null);
    }

    /** The number of rows that the list fragment of the class shows, or -1 before it has loaded. */
    private static int rows(Activity activity, Class<? extends com.lansarix.lord.fragment.BaseListFragment> cls) {
        com.lansarix.lord.fragment.BaseListFragment list = fragment(activity, cls);
        // The -1 keeps "not loaded yet" apart from an empty list, so waitFor(rows(...) == 0)
        // cannot pass before the server's answer arrives; for example a fragment whose adapter is
        // still null gives -1, and one whose adapter holds one item gives 1.
        return list == null || list.getAdapter() == null || list.getAdapter().getItems() == null ? -1 : list.getAdapter().getItems().size();
    }

    /** Follows the screen that the app started next, checking its class. */
    private static Activity followNext(Class<? extends Activity> expected) throws Exception {
        // A one-element array lets the polling lambda hand the intent it found back out, since a
        // lambda cannot assign a local variable.
        Intent[] next = new Intent[1];
        // Polls for up to 10000 ms until any screen start is recorded; the message names the
        // expected screen so a timeout says which start was missing.
        assertTrue(expected.getSimpleName() + " started", AppRun.waitFor(() -> (next[0] = AppRun.nextStarted()) != null, 10000));
        // Compares full class names, so a screen of the same simple name in another package still
        // fails.
        assertEquals(expected.getName(), next[0].getComponent().getClassName());
        // Builds the started screen from its intent, so the test can go on interacting with it.
        return AppRun.follow(next[0]);
    }

    /** Someone's profile, follow them: the server holds the follow and the page shows "following". */
    @Test
    public void followFromProfile() throws Exception {
        JSONObject me = signIn();
        JSONObject other = otherUser("13900000012", "阿乙");
        // The profile screen reads the user to show from the intentkey_uid extra.
        Activity page = open(PersonalDetailsActivity.class, new Intent().putExtra("intentkey_uid", other.getString("uid")));
        // Both relation buttons show until the user's answer leaves the one that holds.
        assertTrue(AppRun.waitFor(() -> visible(page, R.id.layout_follow) && !visible(page, R.id.layout_has_follow), 10000));
        // The page asks for the user twice as it opens (initData, onResume); a user's tap comes after both answers.
        AppRun.pastTapInterval();
        // The follow tap goes to the server; the waitFor below passes only once the buttons swap
        // to the followed state.
        page.findViewById(R.id.layout_follow).performClick();
        assertTrue(AppRun.waitFor(() -> visible(page, R.id.layout_has_follow) && !visible(page, R.id.layout_follow), 10000));
        // ProfilePaths.follows maps a follower's uid to the set of uids that user follows, so the
        // other user must now be in the signed-in user's set.
        assertTrue(ProfilePaths.follows.get(me.getString("uid")).contains(other.getString("uid")));
    }

    /** Someone's profile shows their follower count and reliability; its more menu reports them: the server keeps the report. */
    @Test
    public void profileShowsCountsAndReportsTheUser() throws Exception {
        JSONObject me = signIn();
        JSONObject other = otherUser("13900000015", "阿戊");
        // The reliability value is seeded on the server record as the string "87", and the page
        // must show exactly that text.
        other.put("reliable_value", "87");
        // Seeding one follow before the page opens is what makes the other user's follower count
        // 1, checked through the "followers 1" text suffix.
        ProfilePaths.follows.computeIfAbsent(me.getString("uid"), k -> new java.util.LinkedHashSet<>()).add(other.getString("uid"));
        Activity page = open(PersonalDetailsActivity.class, new Intent().putExtra("intentkey_uid", other.getString("uid")));
        assertTrue(AppRun.waitFor(() -> AppRun.texts(page.getWindow().getDecorView()).stream().anyMatch(t -> t.endsWith("followers 1")), 10000));
        assertTrue("reliability shown", AppRun.texts(page.getWindow().getDecorView()).contains("87"));
        // The top bar's right action opens the more menu as a dialog, which latestDialog then
        // returns.
        AppRun.tapTopbarRight((com.lansarix.common.customview.Topbar) page.findViewById(R.id.topbar));
        AppRun.latestDialog().findViewById(R.id.tv_report).performClick();
        Activity report = followNext(com.lansarix.lord.activity.ReportActivity.class);
        // Picks the harassment reason before submitting; the server record's content must then
        // equal that reason's string resource.
        report.findViewById(R.id.layout_harass).performClick();
        report.findViewById(R.id.tv_report).performClick();
        // Waits for exactly one report, so a duplicate submission would fail here as well.
        assertTrue(AppRun.waitFor(() -> ProfilePaths.reports.size() == 1, 10000));
        assertEquals(other.getString("uid"), ProfilePaths.reports.getJSONObject(0).getString("uid"));
        assertEquals(report.getString(R.string.harass), ProfilePaths.reports.getJSONObject(0).getString("content"));
        // The success dialog is checked last, after the server has the report.
        assertTrue(AppRun.waitFor(() -> AppRun.latestDialog() instanceof com.lansarix.lord.dialog.ReportSuccessDialog, 10000));
    }

    /** The invite page of a profile lists who invited the user and whom the user invited, as the server holds them. */
    @Test
    public void invitePageListsTheInviterAndTheInvited() throws Exception {
        JSONObject me = signIn();
        JSONObject other = otherUser("13900000016", "阿己");
        // Makes the signed-in user the other user's inviter, and the next line makes a third user
        // the other user's invitee, so the invite page has one entry in each direction.
        other.put("inviter_uid", me.getString("uid"));
        otherUser("13900000017", "阿庚").put("inviter_uid", other.getString("uid"));
        Activity page = open(PersonalDetailsActivity.class, new Intent().putExtra("intentkey_uid", other.getString("uid")));
        assertTrue(AppRun.waitFor(() -> AppRun.texts(page.getWindow().getDecorView()).contains("阿己"), 10000));
        page.findViewById(R.id.btn_onInviteClick).performClick();
        Activity invites = followNext(com.lansarix.lord.activity.PersonalInviteActivity.class);
        // Four rows are expected, with the inviter at index 1 and the invitee at index 3, as the
        // nickname checks below read them.
        assertTrue(AppRun.waitFor(() -> rows(invites, com.lansarix.lord.fragment.FirstPushListFragment.class) == 4, 10000));
        java.util.List<?> items = fragment(invites, com.lansarix.lord.fragment.FirstPushListFragment.class).getAdapter().getItems();
        assertEquals("阿甲", ((com.lansarix.common.beans.common.UserBean) items.get(1)).getNickname());
        assertEquals("阿庚", ((com.lansarix.common.beans.common.UserBean) items.get(3)).getNickname());
    }

    /** A woman's profile and her recommendations name her by the pronoun without a possessive ("Posts (She)", not "She's posts"). */
    @Test
    public void herProfileReadsRightWithThePronoun() throws Exception {
        signIn();
        JSONObject her = otherUser("13900000018", "阿辛");
        // Setting sex to 2 on the server record is what switches the page's wording to "She".
        her.put("sex", 2);
        Activity page = open(PersonalDetailsActivity.class, new Intent().putExtra("intentkey_uid", her.getString("uid")));
        assertTrue(AppRun.waitFor(() -> AppRun.texts(page.getWindow().getDecorView()).containsAll(java.util.Arrays.asList(
                "Posts (She)", "She — following 0", "Contact (She)")), 10000));
        // Guards against possessive or run-together wordings that would pass the containsAll check
        // above only by chance.
        assertTrue(AppRun.texts(page.getWindow().getDecorView()).stream().noneMatch(t -> t.contains("She's") || t.contains("She following")));
        page.findViewById(R.id.btn_onRecommendClick).performClick();
        Activity recommendations = followNext(com.lansarix.lord.activity.PersonalRecommendListActivity.class);
        // Read without waiting: the title must already be set once followNext has built the
        // screen.
        assertTrue(AppRun.texts(recommendations.getWindow().getDecorView()).contains("Recommendations (She)"));
    }

    /** Someone's profile with twenty tags: tapping their reliability shows all of them, even with too little room to spread them apart. */
    @Test
    public void manyTagsAllShowWhenReliabilityIsTapped() throws Exception {
        signIn();
        JSONObject other = otherUser("13900000019", "阿壬");
        // Twenty tags named with suffixes 0 to 19 and scores "80" to "99" go onto the other user's
        // server record before the page opens.
        for (int i = 0; i < 20; i++) {
            JSONObject tag = new JSONObject();
            tag.put("name", "标签" + i);
            tag.put("score", String.valueOf(80 + i));
            server.AccountPaths.tags(other).add(tag);
        }
        Activity page = open(PersonalDetailsActivity.class, new Intent().putExtra("intentkey_uid", other.getString("uid")));
        assertTrue(AppRun.waitFor(() -> AppRun.texts(page.getWindow().getDecorView()).contains("阿壬"), 10000));
        page.findViewById(R.id.btn_onReliableValueClick).performClick();
        // Checking the first and the last tag name shows that the dialog holds all of them rather
        // than a truncated set.
        assertTrue(AppRun.waitFor(() -> AppRun.latestDialog() instanceof com.lansarix.lord.dialog.ShowTagDialog
                && AppRun.texts(AppRun.latestDialog().getWindow().getDecorView()).containsAll(java.util.Arrays.asList("标签0", "标签19")), 10000));
    }

    /** My following list shows the people the server says I follow; its top bar's invite opens the invite card. */
    @Test
    public void followingListShowsWhomIFollow() throws Exception {
        JSONObject me = signIn();
        JSONObject other = otherUser("13900000013", "阿丙");
        ProfilePaths.follows.computeIfAbsent(me.getString("uid"), k -> new java.util.LinkedHashSet<>()).add(other.getString("uid"));
        // Opens the following list of the signed-in user; the intentkey_from extra 0 selects the
        // list read from the server.
        Activity follow = open(FollowActivity.class, new Intent().putExtra("intentkey_from", 0).putExtra("intentkey_uid", me.getString("uid")));
        assertTrue(AppRun.waitFor(() -> {
            RecyclerView list = follow.findViewById(R.id.recycler_view);
            // The list view may not exist or have an adapter at first, so both are checked before
            // counting; one row matches the single follow seeded above.
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 1;
        }, 10000));
        AppRun.tapTopbarRight((com.lansarix.common.customview.Topbar) follow.findViewById(R.id.topbar));
        // Requires the dialog to be showing, not only created, so a dialog built but never shown
        // would fail.
        assertTrue("invite card", AppRun.waitFor(() -> AppRun.latestDialog() instanceof com.lansarix.lord.dialog.ShareInviteDialog && AppRun.latestDialog().isShowing(), 10000));
    }

    /** Lays the list out and returns the row shown at the position. */
    private static View row(RecyclerView list, int position) {
        // Robolectric may leave the list unmeasured with width or height 0; the minimums of 320 by
        // 480 give it room to lay out at least the first rows, for example a 0 by 0 list is laid
        // out at 320 by 480.
        int w = Math.max(list.getWidth(), 320);
        int h = Math.max(list.getHeight(), 480);
        // Measuring and laying out exactly at that size makes the layout manager create row views,
        // without which findViewByPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getLeft() + w, list.getTop() + h);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** Top up diamonds with Alipay: the server holds an unpaid order, the balance stays, the history lists the server's records. */
    @Test
    public void diamondTopUpCreatesAnUnpaidOrderAndAddsNothing() throws Exception {
        JSONObject me = signIn();
        Activity diamonds = open(DiamondActivity.class, new Intent());
        RecyclerView list = diamonds.findViewById(R.id.diamond_list);
        // Waits until the list shows one row per diamond product the server offers.
        assertTrue(AppRun.waitFor(() -> list.getAdapter().getItemCount() == ProfilePaths.diamondGoods.size(), 10000));
        // Row 1 is the product whose order carries "300" diamonds, as checked below.
        row(list, 1).performClick();
        diamonds.findViewById(R.id.hint_text).performClick();
        // The dialog's secondary view picks Alipay here; the WeChat test uses the primary view.
        AppRun.latestDialog().findViewById(R.id.secondary_view).performClick();
        assertTrue(AppRun.waitFor(() -> ProfilePaths.orders.stream().anyMatch(o -> me.getString("uid").equals(((JSONObject) o).getString("uid"))), 10000));
        // A condition that never holds, so this only waits the full 1500 ms, letting further
        // requests land before the last order is read.
        AppRun.waitFor(() -> false, 1500);
        JSONObject order = (JSONObject) ProfilePaths.orders.get(ProfilePaths.orders.size() - 1);
        assertEquals("300", order.getString("diamond"));
        assertEquals(false, order.getBoolean("paid"));
        // The top-up must not credit anything: the user's server record has no diamond field at
        // all, so getString gives null.
        assertEquals(null, me.getString("diamond"));
        // The page's total still reads "0", matching the unchanged server balance.
        assertTrue(AppRun.waitFor(() -> "0".equals(((android.widget.TextView) diamonds.findViewById(R.id.total_text)).getText().toString()), 10000));
        // A record added after the page has loaded only shows on the history screen, which asks
        // the server again as it opens.
        ProfilePaths.records(me, "diamond_records").add(JSON.parseObject("{\"id\":1,\"diamond\":-60,\"statusNote\":\"认领\",\"billDate\":\"2024-05-01\"}"));
        // Drains every start recorded so far, so the nextStarted below returns the history
        // screen's start.
        while (AppRun.nextStarted() != null) {
        }
        AppRun.tapTopbarRight((com.lansarix.common.customview.Topbar) diamonds.findViewById(R.id.topbar));
        Activity history = AppRun.follow(AppRun.nextStarted());
        // The history screen's first fragment is taken to be the diamond list.
        DiamondDetailListFragment records = (DiamondDetailListFragment) ((androidx.fragment.app.FragmentActivity) history).getSupportFragmentManager().getFragments().get(0);
        assertTrue(AppRun.waitFor(() -> records.getAdapter() != null && records.getAdapter().getItems().size() == 1, 10000));
        // The amount of -60 seeded on the server must reach the bean unchanged.
        assertEquals(-60, ((DiamondDetailsBean) records.getAdapter().getItems().get(0)).getDiamond());
    }

    /** The tapped diamond row is marked chosen; paying it by WeChat reaches WeChat, which asks to be installed; the order stays unpaid. */
    @Test
    public void diamondRowIsMarkedAndWechatPayReachesWechat() throws Exception {
        JSONObject me = signIn();
        Activity diamonds = open(DiamondActivity.class, new Intent());
        RecyclerView list = diamonds.findViewById(R.id.diamond_list);
        assertTrue(AppRun.waitFor(() -> list.getAdapter().getItemCount() == ProfilePaths.diamondGoods.size(), 10000));
        // Row 2 is the product whose order carries "980" diamonds.
        row(list, 2).performClick();
        // Reads a row's solid background colour; it lays the list out again on each call so the
        // row view exists.
        java.util.function.IntUnaryOperator colour = i -> ((android.graphics.drawable.GradientDrawable) row(list, i).findViewById(R.id.stack_b1).getBackground()).getColor().getDefaultColor();
        // The chosen row must differ in colour from row 0, an unchosen one; with no mark the two
        // colours would be equal.
        assertTrue("chosen row marked", AppRun.waitFor(() -> colour.applyAsInt(2) != colour.applyAsInt(0), 10000));
        diamonds.findViewById(R.id.hint_text).performClick();
        // The dialog's primary view picks WeChat.
        AppRun.latestDialog().findViewById(R.id.primary_view).performClick();
        // Robolectric has no WeChat installed, so reaching the WeChat step shows the install
        // prompt as a toast.
        assertTrue(AppRun.waitFor(() -> diamonds.getString(R.string.install_wechat_first).equals(AppRun.latestToastText()), 10000));
        // The order is created on the server before the WeChat step, so it is there even though
        // payment never starts.
        JSONObject order = (JSONObject) ProfilePaths.orders.get(ProfilePaths.orders.size() - 1);
        assertEquals(me.getString("uid"), order.getString("uid"));
        assertEquals("980", order.getString("diamond"));
        assertEquals(false, order.getBoolean("paid"));
    }

    /** Whether the wallet has the server's answer on my real-person check: until then a tap on withdraw only asks for it again. */
    private static boolean checked(Activity coin) {
        try {
            // Reads CoinActivity's private verified field by reflection, since nothing on the
            // screen shows whether the check's answer has arrived.
            java.lang.reflect.Field verified = CoinActivity.class.getDeclaredField("verified");
            verified.setAccessible(true);
            return verified.getBoolean(coin);
        } catch (ReflectiveOperationException e) {
            // A renamed or retyped field surfaces as an IllegalStateException that fails the test
            // at once.
            throw new IllegalStateException(e);
        }
    }

    /** Withdrawing asks for the real-person check first while the server has none on record. */
    @Test
    public void withdrawNeedsTheRealPersonCheck() throws Exception {
        signIn();
        Activity coin = open(CoinActivity.class, new Intent());
        // The withdraw tap must come after the answer, or it would only ask again instead of
        // opening the dialog.
        assertTrue("checked", AppRun.waitFor(() -> checked(coin), 10000));
        coin.findViewById(R.id.tv_withdraw).performClick();
        assertTrue(AppRun.waitFor(() -> AppRun.latestDialog() != null && AppRun.latestDialog().isShowing(), 10000));
        // Confirming the dialog starts the real-person check screen; nextStarted is read straight
        // away, without waiting.
        AppRun.latestDialog().findViewById(R.id.tv_confirm).performClick();
        Intent next = AppRun.nextStarted();
        assertEquals(RealPersonAuthenticationActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * A verified user with a capital password withdraws from the wallet to the Alipay account on record: the
     * server takes it off the cash balance, the page after says so, and the wallet's details list it.
     */
    @Test
    public void withdrawalIsTakenOffTheCashAndListed() throws Exception {
        JSONObject me = signIn();
        // A cash balance of "500", a verify record, a capital password with its passphrase and an
        // Alipay account on record together let the withdrawal go through.
        me.put("cash", "500");
        me.put("verify", JSON.parseObject("{\"id_name\":\"阿甲\",\"uid\":" + me.getString("uid") + "}"));
        me.put("passphrase", "Abc12345");
        me.put("capital_pwd", 1);
        me.put("alipay_name", "阿甲");
        me.put("alipay_account", "jia@example.com");
        // Also stores the user locally, so screens that read the stored user see the same fields
        // the server holds.
        com.lansarix.common.db.manager.UserManager.insertUser(JSON.toJavaObject(me, com.lansarix.common.beans.common.UserBean.class));
        Activity coin = open(CoinActivity.class, new Intent());
        assertTrue("checked", AppRun.waitFor(() -> checked(coin), 10000));
        coin.findViewById(R.id.tv_withdraw).performClick();
        Activity withdraw = followNext(com.lansarix.lord.activity.WithdrawActivity.class);
        // The withdraw screen uses data binding; its root view is the first child of the content
        // frame, and getBinding returns the binding for it.
        com.lansarix.lord.databinding.ActivityWithdrawBinding form = androidx.databinding.DataBindingUtil.getBinding(
                ((android.view.ViewGroup) withdraw.findViewById(android.R.id.content)).getChildAt(0));
        // Waits until both the account on record and the balance of "500" are filled in, so the
        // amount is entered on a loaded form.
        assertTrue("account on record", AppRun.waitFor(() -> "jia@example.com".contentEquals(form.etAccount.getText())
                && AppRun.texts(withdraw.getWindow().getDecorView()).contains("500"), 10000));
        // Withdrawing 200 from 500 should leave the server's cash at "300".
        form.etAmount.setText("200");
        form.tvWithdrawButton.performClick();
        ((EditText) AppRun.latestDialog().findViewById(R.id.et_pwd)).setText("Abc12345");
        AppRun.latestDialog().findViewById(R.id.tv_confirm).performClick();
        assertTrue(AppRun.waitFor(() -> "300".equals(me.getString("cash")), 10000));
        Activity done = followNext(com.lansarix.lord.activity.WithdrawSuceedActivity.class);
        assertTrue(AppRun.texts(done.getWindow().getDecorView()).contains(done.getString(R.string.screens_withdraw_succeed)));
        // Returns to the wallet, which is still open underneath, to reach its details list through
        // the top bar.
        AppRun.tapTopbarRight((com.lansarix.common.customview.Topbar) coin.findViewById(R.id.topbar));
        Activity details = followNext(com.lansarix.lord.activity.CoinDetailsActivity.class);
        assertTrue(AppRun.waitFor(() -> rows(details, com.lansarix.lord.fragment.CoinDetailListFragment.class) == 1, 10000));
        // The withdrawal is listed as a single entry of -200.
        assertEquals(-200, ((com.lansarix.lord.bean.CashDetailsBean) fragment(details, com.lansarix.lord.fragment.CoinDetailListFragment.class)
                .getAdapter().getItems().get(0)).getCoin());
    }

    /** My wallet, reached from my page's assets, shows the cash balance that the server holds. */
    @Test
    public void walletShowsTheCashBalance() throws Exception {
        JSONObject me = signIn();
        // Cash is set on the server before the main screen opens, so the wallet shows "260" with
        // no refresh.
        me.put("cash", "260");
        Activity main = open(MainActivity.class, new Intent());
        main.findViewById(R.id.view_me).performClick();
        // The " 0" suffix on the follow count shows that my page's user answer has arrived, since
        // this user follows no one.
        assertTrue("my page's user answer in", AppRun.waitFor(() -> main.findViewById(R.id.tv_assets) != null
                && ((android.widget.TextView) main.findViewById(R.id.tv_i_follow)).getText().toString().endsWith(" 0"), 10000));
        // Drains every start recorded so far, so followNext below sees the assets screen's start.
        while (AppRun.nextStarted() != null) {
        }
        main.findViewById(R.id.tv_assets).performClick();
        Activity assets = followNext(MyAssetsActivity.class);
        assets.findViewById(R.id.btn_onWalletClick).performClick();
        Activity wallet = followNext(com.lansarix.lord.activity.MyMoneyBagActivity.class);
        // Read without waiting: the wallet already shows the balance once it is built.
        assertEquals("260", ((android.widget.TextView) wallet.findViewById(R.id.tv_coin)).getText().toString());
    }

    /**
     * My assets shows today's fudou income that the server holds; today's income page lists it, the fudou page
     * sums it, and its income-by-day and detail pages list it.
     */
    @Test
    public void assetsShowTodaysIncome() throws Exception {
        JSONObject me = signIn();
        JSONObject income = new JSONObject();
        income.put("id", "1");
        income.put("incomeType", 1);
        income.put("reward", "12.5");
        income.put("title", "在线奖励");
        // One income record of 12.5 on the server is what the today-income rows, the fudou sum and
        // the per-day and detail lists each must reflect.
        ProfilePaths.records(me, "fudou_income").add(income);
        Activity assets = open(MyAssetsActivity.class, new Intent());
        // The income block shows only once the server's answer with today's income is in.
        assertTrue(AppRun.waitFor(() -> visible(assets, R.id.layout_income), 10000));
        assets.findViewById(R.id.iv_today_income).performClick();
        Activity today = followNext(com.lansarix.lord.activity.TodayIncomeActivity.class);
        assertTrue(AppRun.waitFor(() -> rows(today, com.lansarix.lord.fragment.TodayIncomeListFragment.class) == 1, 10000));
        // The assets screen stays open under the today-income screen, so its buttons can still be
        // tapped.
        assets.findViewById(R.id.btn_onFudouClick).performClick();
        Activity fudou = followNext(FudouActivity.class);
        assertTrue(AppRun.waitFor(() -> AppRun.texts(fudou.getWindow().getDecorView()).contains("12.5"), 10000));
        fudou.findViewById(R.id.btn_fudouRule).performClick();
        Activity rule = followNext(com.lansarix.common.activity.NormalWebActivity.class);
        // The rules screen loads its page in a WebView, and the shadow records the last URL it
        // loaded.
        String ruleUrl = shadowOf((android.webkit.WebView) rule.findViewById(R.id.web_view)).getLastLoadedUrl();
        // Fetches that URL over a real HTTP connection to show that the stub serves the rules page
        // with status 200.
        assertEquals("the rules page served", 200, ((java.net.HttpURLConnection) new java.net.URL(ruleUrl).openConnection()).getResponseCode());
        // The fudou screen was tapped a moment earlier, and a second tap inside the app's tap
        // interval would be ignored.
        AppRun.pastTapInterval();
        fudou.findViewById(R.id.btn_more).performClick();
        Activity byDay = followNext(com.lansarix.lord.activity.FudouIncomeListActivity.class);
        assertTrue(AppRun.waitFor(() -> rows(byDay, com.lansarix.lord.fragment.FudouIncomeListFragment.class) == 1, 10000));
        AppRun.tapTopbarRight((com.lansarix.common.customview.Topbar) fudou.findViewById(R.id.topbar));
        Activity details = followNext(com.lansarix.lord.activity.FudouDetailActivity.class);
        assertTrue(AppRun.waitFor(() -> rows(details, com.lansarix.lord.fragment.FudouDetailListFragment.class) == 1, 10000));
        // The title seeded on the record must reach the detail list's text.
        assertTrue(AppRun.waitFor(() -> AppRun.texts(details.getWindow().getDecorView()).contains("在线奖励"), 10000));
    }

    /** With today's income shown, under its heading, my assets' five buttons show and open their pages, on a phone's screen. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void assetButtonsOpenTheirPagesWithTodaysIncomeShown() throws Exception {
        JSONObject me = signIn();
        JSONObject income = new JSONObject();
        income.put("id", "1");
        income.put("incomeType", 1);
        income.put("reward", "12.5");
        // Same single 12.5 income record as above, without a title.
        ProfilePaths.records(me, "fudou_income").add(income);
        Activity assets = open(MyAssetsActivity.class, new Intent());
        assertTrue(AppRun.waitFor(() -> visible(assets, R.id.layout_income)
                && AppRun.texts(assets.getWindow().getDecorView()).contains(assets.getString(R.string.fudou_m) + "12.5"), 10000));
        java.util.List<String> texts = AppRun.texts(assets.getWindow().getDecorView());
        // Expects the income text two entries after the heading in AppRun.texts' order of the view
        // tree, placing it under the heading.
        assertEquals("today's income under its heading", assets.getString(R.string.fudou_m) + "12.5",
                texts.get(texts.indexOf(assets.getString(R.string.assets_fix_today_income)) + 2));
        // Buttons and expected screen names are parallel arrays and must stay the same length and
        // order.
        int[] buttons = {R.id.btn_onFudouClick, R.id.btn_onWalletClick, R.id.btn_onTicketClick, R.id.btn_onLeadsClick, R.id.btn_onTerritoryClick};
        String[] pages = {"FudouActivity", "MyMoneyBagActivity", "TerritoryTicketActivity", "PersonalLeadsActivity", "PersonalTerritoryActivity"};
        for (int i = 0; i < buttons.length; i++) {
            View button = assets.findViewById(buttons[i]);
            // isShown and a positive height rule out a button that is laid out off screen or
            // squeezed to nothing on the 360dp screen set for this test.
            assertTrue(pages[i] + "'s button shows", button.isShown() && button.getHeight() > 0);
            button.performClick();
            Intent next = AppRun.nextStarted();
            // Matches on "." plus the simple name, so a screen of a longer name that merely ends
            // the same way cannot pass.
            assertTrue(pages[i] + " opened", next != null && next.getComponent().getClassName().endsWith("." + pages[i]));
        }
    }

    /** Send a red packet: the server keeps it, takes the amount off the fudou balance, and the records page's Sent tab lists it with the sent summary; a year picked there lists that year's. */
    @Test
    public void redPacketIsSavedAndPaidFromTheBalance() throws Exception {
        JSONObject me = signIn();
        // A balance of 100 with 30 sent should leave 70 on the server, checked below as a double
        // within 0.001.
        me.put("balance", "100");
        com.lansarix.common.db.manager.UserManager.insertUser(JSON.toJavaObject(me, com.lansarix.common.beans.common.UserBean.class));
        Activity send = open(SendRedPacketActivity.class, new Intent());
        ((EditText) send.findViewById(R.id.et_red_packet_balance)).setText("30");
        ((EditText) send.findViewById(R.id.et_red_packet_no)).setText("3");
        ((EditText) send.findViewById(R.id.et_red_packet_title)).setText("新年快乐");
        // The send screen must show its audit label before anything is sent.
        assertTrue(AppRun.texts(send.getWindow().getDecorView()).contains(send.getString(R.string.audit_a_send_red_packet)));
        send.findViewById(R.id.tv_send_red_packet).performClick();
        // Sending opens a share dialog; tapping its first row is what makes the request.
        RecyclerView items = AppRun.latestDialog().findViewById(R.id.rv_share);
        row(items, 0).performClick();
        // Waits for a lucky-money record of the signed-in user to appear on the server.
        assertTrue(AppRun.waitFor(() -> ProfilePaths.luckyMoney.stream().anyMatch(o -> me.getString("uid").equals(((JSONObject) o).getString("uid"))), 10000));
        assertEquals(70.0, me.getDoubleValue("balance"), 0.001);
        // Drains every start recorded so far, so the next nextStarted returns the records screen's
        // start.
        while (AppRun.nextStarted() != null) {
        }
        AppRun.tapTopbarRight((com.lansarix.common.customview.Topbar) send.findViewById(R.id.top_bar));
        RedPacketRecordActivity records = (RedPacketRecordActivity) AppRun.follow(AppRun.nextStarted());
        TextView count = records.findViewById(R.id.tv_total_count);
        // The records screen opens on the received tab; the summary text starts with a space, and
        // 0 items are expected since nothing was received.
        assertTrue("received summary", AppRun.waitFor(() -> " Total received 0 items".equals(count.getText().toString()), 10000));
        ArrayList<View> sentTab = new ArrayList<>();
        // Finds the Sent tab by its label text inside the tab indicator, since the tabs have no
        // ids of their own.
        records.findViewById(R.id.magic_indicator).findViewsWithText(sentTab, records.getString(R.string.mine_send), View.FIND_VIEWS_WITH_TEXT);
        sentTab.get(0).performClick();
        SendHistoryListFragment sent = (SendHistoryListFragment) records.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SendHistoryListFragment).findFirst().get();
        assertTrue(AppRun.waitFor(() -> sent.getAdapter() != null && sent.getAdapter().getItems().size() == 1, 10000));
        // The amount of 30 comes back as the string "30.0".
        assertEquals("30.0", ((LuckyMoneyListBean) sent.getAdapter().getItems().get(0)).getAmount());
        // "0/3" reads as none of the three packets claimed.
        assertTrue(AppRun.waitFor(() -> AppRun.texts(sent.getView()).contains("0/3"), 10000));
        assertTrue("sent summary", AppRun.waitFor(() -> " Total sent 1 items".equals(count.getText().toString()), 10000));
        // The nickname label ends with " Total sent " once the Sent tab is on.
        assertEquals(me.getString("nickname") + " Total sent ", ((TextView) records.findViewById(R.id.tv_nickname_total)).getText().toString());
        records.findViewById(R.id.ll_year).performClick();
        // The year picker shows as a popup window, reached through the application shadow's latest
        // popup.
        RecyclerView years = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv_years_list);
        // Waits out the tap interval, since the year row is tapped soon after the picker opened.
        AppRun.pastTapInterval();
        // The first year listed has no sent packets, so the list empties and the summary drops to
        // 0 items.
        row(years, 0).performClick();
        assertTrue("the sent list of the year picked", AppRun.waitFor(() -> sent.getAdapter().getItems().isEmpty()
                && " Total sent 0 items".equals(count.getText().toString()), 10000));
    }

    /** Tab 3's header shows my avatar whole with my badge on its corner, which opens my profile; tab 4 of the main screen shows my page with my nickname and follow count; its share button shows my card; its tags button my tags with their scores; its content button opens MyContentActivity. */
    @Test
    public void myPageOnTabFourOpensMyContent() throws Exception {
        JSONObject me = signIn();
        ProfilePaths.follows.computeIfAbsent(me.getString("uid"), k -> new java.util.LinkedHashSet<>()).add(otherUser("13900000014", "阿丁").getString("uid"));
        ProfilePaths.follows.computeIfAbsent(otherUser("13900000018", "阿辛").getString("uid"), k -> new java.util.LinkedHashSet<>()).add(me.getString("uid"));
        JSONObject tag = new JSONObject();
        tag.put("name", "美食");
        tag.put("score", "88");
        me.put("tags", new com.alibaba.fastjson.JSONArray(Collections.singletonList(tag)));
        // is_leader 1 is what makes the crown badge show on my avatar.
        me.put("is_leader", 1);
        com.lansarix.common.db.manager.UserManager.insertUser(JSON.toJavaObject(me, com.lansarix.common.beans.common.UserBean.class));
        Activity main = open(MainActivity.class, new Intent());
        main.findViewById(R.id.view_state).performClick();
        assertTrue(AppRun.waitFor(() -> main.findViewById(R.id.iv_crown) != null && main.findViewById(R.id.iv_crown).isShown(), 10000));
        View avatar = main.findViewById(R.id.iv_head), badge = main.findViewById(R.id.iv_crown);
        // A square avatar whose right and bottom edges line up with the badge's means the badge
        // sits on its bottom-right corner and the avatar is not cropped.
        assertTrue("the badge on my whole avatar's corner", avatar.getHeight() == avatar.getWidth()
                && badge.getRight() == avatar.getRight() && badge.getBottom() == avatar.getBottom());
        // Drains every start recorded so far before tapping the badge, so followNext sees the
        // profile start.
        while (AppRun.nextStarted() != null) {
        }
        badge.performClick();
        // The badge opens the profile screen for my own uid.
        assertEquals(me.getString("uid"), followNext(PersonalDetailsActivity.class).getIntent().getStringExtra("intentkey_uid"));
        assertTrue("tab bar shows Me", main.findViewById(R.id.view_me).getWidth() > 0 && AppRun.texts(main.findViewById(R.id.view_me)).contains(main.getString(R.string.me)));
        main.findViewById(R.id.view_me).performClick();
        assertTrue(AppRun.waitFor(() -> main.findViewById(R.id.tv_content) != null && AppRun.texts(main.getWindow().getDecorView()).contains("阿甲"), 10000));
        assertTrue(AppRun.waitFor(() -> ((android.widget.TextView) main.findViewById(R.id.tv_i_follow)).getText().toString().endsWith(" 1"), 10000));
        android.widget.TextView fans = main.findViewById(R.id.tv_follow_me);
        // The first check fails at once if the server marks me identified; otherwise the follower
        // text must match the follow_me_s string formatted with "1".
        assertTrue("followers count of a user not identified", me.getIntValue("isIdentify") != 1
                && AppRun.waitFor(() -> fans.isShown() && fans.getWidth() > 0 && main.getString(R.string.follow_me_s, "1").equals(fans.getText().toString()), 10000));
        // The top bar is looked up inside my-page fragment's view, since the activity may hold
        // other top bars.
        AppRun.tapTopbarRight((com.lansarix.common.customview.Topbar) fragment(main, com.lansarix.lord.fragment.PersonalCenteralFragment.class).getView()
                .findViewById(R.id.topbar));
        assertTrue("share card", AppRun.waitFor(() -> AppRun.latestDialog() instanceof com.lansarix.lord.dialog.PersonalShareDialog
                && AppRun.texts(AppRun.latestDialog().getWindow().getDecorView()).contains("阿甲的名片"), 10000));
        AppRun.latestDialog().dismiss();
        View tags = main.findViewById(R.id.iv_personal_gif);
        assertTrue("my tags' button shows", tags.isShown() && tags.getWidth() > 0);
        tags.performClick();
        assertTrue("my tags with their scores", AppRun.waitFor(() -> AppRun.latestDialog() instanceof com.lansarix.lord.dialog.ShowTagDialog
                && AppRun.texts(AppRun.latestDialog().getWindow().getDecorView()).containsAll(java.util.Arrays.asList("美食", "88.00")), 10000));
        AppRun.latestDialog().dismiss();
        // Drains every start recorded so far, so the nextStarted below returns the content
        // screen's start.
        while (AppRun.nextStarted() != null) {
        }
        main.findViewById(R.id.tv_content).performClick();
        assertEquals(MyContentActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
    }

    /** My content's posts page searches my posts; a keyword shows the clear control, whose tap empties the search and hides it. */
    @Test
    public void myPostsSearchIsClearedByItsControl() throws Exception {
        signIn();
        Activity content = open(MyContentActivity.class, new Intent());
        // Waits until the posts button is on screen before tapping it.
        assertTrue(AppRun.waitFor(() -> content.findViewById(R.id.btn_onStatusClick).isShown(), 10000));
        content.findViewById(R.id.btn_onStatusClick).performClick();
        Activity posts = followNext(com.lansarix.lord.activity.PersonalStatusActivity.class);
        android.widget.EditText search = posts.findViewById(R.id.et_search);
        View clear = posts.findViewById(R.id.iv_clear);
        assertTrue(AppRun.waitFor(() -> search.isShown(), 10000));
        // The clear control starts hidden while the search box is empty.
        assertTrue(!clear.isShown());
        search.setText("樱花");
        // Typing a keyword is what shows the clear control, so the wait must see it shown and laid
        // out.
        assertTrue("clear shows", AppRun.waitFor(() -> clear.isShown() && clear.getWidth() > 0, 5000));
        clear.performClick();
        // Read at once after the tap: clearing empties the text and hides the control together.
        assertEquals("", search.getText().toString());
        assertTrue(!clear.isShown());
    }

    /** On my page, pick a new avatar from the album: the server keeps it as my selfie and the stored user shows it. */
    @Test
    public void avatarFromTheAlbumIsUploadedAndShown() throws Exception {
        JSONObject me = signIn();
        // The album path is checked against this storage permission, so it is granted first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity main = open(MainActivity.class, new Intent());
        main.findViewById(R.id.view_me).performClick();
        assertTrue(AppRun.waitFor(() -> main.findViewById(R.id.iv_selfie) != null, 10000));
        while (AppRun.nextStarted() != null) {
        }
        main.findViewById(R.id.iv_selfie).performClick();
        // Picking the local album from the avatar dialog may start more than one intent.
        AppRun.latestDialog().findViewById(R.id.tv_local_album).performClick();
        Intent album = null;
        // Keeps the last intent recorded, taking it as the album picker, so its result can be
        // delivered back to that request.
        for (Intent next; (next = AppRun.nextStarted()) != null; ) {
            album = next;
        }
        assertTrue("album opened", album != null);
        File picture = File.createTempFile("avatar", ".png");
        // The temp file holds only the opening bytes of the PNG signature under a .png name; it
        // only needs to exist as a path for the upload.
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia media = new LocalMedia();
        media.setRealPath(picture.getPath());
        // Delivers the picked media as the album's result, in the PictureSelector result format
        // the screen reads.
        shadowOf(main).receiveResult(album, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        // Passes once the server has a selfie for me and the stored current user shows the same
        // value.
        assertTrue(AppRun.waitFor(() -> me.getString("selfie") != null
                && me.getString("selfie").equals(com.lansarix.common.db.manager.UserManager.selectCurrentUserInfo().getSelfie()), 10000));
    }
}
