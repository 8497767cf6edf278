/*
 * Drives the app's territory-management screens end to end under Robolectric, against the
 * StubServer. Each test seeds users, territories, products, recommendations, ads or managers
 * through the server path helpers, opens an activity or a tab of the lord panel, and taps through
 * it as a user would. It then checks both what the screens show and what the server records now
 * hold. Activities opened directly are kept in a list that teardown winds down before stopping the
 * server, while activities the app starts itself are followed from their recorded intents, with
 * results handed back by hand. Lists are laid out on a fixed 360 by 1200 pixel canvas so that
 * their rows can be read and tapped.
 */
package com.lansarix.lord.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lansarix.common.beans.common.UserBean;
import com.lansarix.common.customview.Topbar;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.lord.AppRun;
import com.lansarix.lord.R;
import com.lansarix.lord.activity.AdvertisementContentListActivity;
import com.lansarix.lord.activity.Friend4GiveListActivity;
import com.lansarix.lord.activity.GiveTerritoryTicketActivity;
import com.lansarix.lord.activity.InviteMemberActivity;
import com.lansarix.lord.activity.LordManagerActivity;
import com.lansarix.lord.bean.response.LordMemberBean;
import com.lansarix.lord.activity.PlaceAdvertisementActivity;
import com.lansarix.lord.activity.ProductDetailH5Activity;
import com.lansarix.lord.activity.TerritoryTicketActivity;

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
import org.robolectric.annotation.GraphicsMode;

import com.amap.api.location.AMapLocation;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NimEngine;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import server.ChatPaths;
import server.MapPaths;
import server.ProfilePaths;
import server.RecommendPaths;
import server.StubServer;
import server.TerritoryManagePaths;

/** Territory tickets and pieces, ads on territories, inviting managers, the lord's panel. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class TerritoryManageJobsTest {

    /**
     * Holds every controller made by open, and only those; activities reached through follow are
     * not added, so teardown does not run their lifecycle.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void stopServer() {
        // Runs after every test. Each directly opened activity goes through pause, stop and
        // destroy, the reverse of what setup did, before the StubServer is stopped and
        // AppRun.assertAllServed is called, so the test's result also rests on that final check.
        for (ActivityController<?> c : opened) {
            c.pause().stop().destroy();
        }
        StubServer.stop();
        AppRun.assertAllServed();
    }

    /** Signs in a user holding the given fields, on the server and in the app's store. */
    private static JSONObject signIn(String phone, String nickname, Object... fields) throws Exception {
        // The server is pointed at before signing in, so the sign-in request and everything after
        // it reach the StubServer.
        AppRun.pointAtServer();
        JSONObject me = AppRun.signIn(phone, nickname);
        // fields holds name, value pairs read two at a time, e.g. ("territory_piece", 12) puts
        // territory_piece = 12. An odd count throws ArrayIndexOutOfBoundsException on the last
        // name, and a name that is not a String throws ClassCastException.
        for (int i = 0; i < fields.length; i += 2) {
            me.put((String) fields[i], fields[i + 1]);
        }
        // The extra fields are added before the record is turned into a UserBean and stored, so
        // the app's local user carries them too. Tests later read changed values such as
        // gold_ticket from the returned object.
        UserManager.insertUser(JSON.toJavaObject(me, UserBean.class));
        return me;
    }

    private Activity open(Class<? extends Activity> cls, Intent intent) {
        // setup() takes the activity through create, start and resume with its views. setClass
        // rewrites the passed intent itself to target cls in the test application, so callers can
        // pass a bare new Intent() carrying only extras.
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup();
        // Recorded so that stopServer can tear the activity down.
        opened.add(c);
        return c.get();
    }

    private Activity follow(Intent intent) throws Exception {
        // AppRun yields the activity that the intent leads to; unlike open, nothing is recorded
        // here for teardown.
        Activity activity = AppRun.follow(intent);
        return activity;
    }

    /** Lays the list out and returns the row shown at the position. */
    private static View row(RecyclerView list, int position) {
        // Two passes are needed. The first measure and layout give the list its exact 360 by 1200
        // size and first rows, scrollToPosition only marks the target, and the second pass lays
        // out the rows around it. findViewByPosition returns null when the position is still not
        // laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 360, 1200);
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 360, 1200);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /**
     * Throws ClassCastException if the id is not a TextView, and NullPointerException if the
     * activity has no view with that id.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** On the pieces page, exchange ten pieces: the server turns them into a ticket and the page shows the pieces left. */
    @Test
    public void piecesAreExchangedForATicket() throws Exception {
        // Sign-in grants 12 pieces. One exchange uses ten, so the count should go from 12 to 2 and
        // the user should gain one gold ticket.
        JSONObject me = signIn("13900001901", "阿券", "territory_piece", 12);
        Activity tickets = open(TerritoryTicketActivity.class, new Intent());
        ((ViewPager) tickets.findViewById(R.id.viewpager)).setCurrentItem(1);
        // Tab 1 of the pager is the pieces page. Its exchange button and count are polled for,
        // because they may not exist or show 12 until the page has loaded.
        assertTrue(AppRun.waitFor(() -> tickets.findViewById(R.id.tv_exchange) != null && "12".equals(text(tickets, R.id.tv_piece_num)), 10000));
        tickets.findViewById(R.id.tv_exchange).performClick();
        assertTrue(AppRun.waitFor(() -> "2".equals(text(tickets, R.id.tv_piece_num)), 10000));
        // The ticket count is read from the returned record after the exchange, and the local
        // store's count must match it.
        assertEquals(1, me.getIntValue("gold_ticket"));
        assertEquals(1, UserManager.selectTicketNumber());
    }

    /** Give a ticket to a friend in the app, confirmed with the capital password: the friend holds it. */
    @Test
    public void ticketIsGivenToAFriend() throws Exception {
        // Starts with two gold tickets. capital_pwd 1 and the passphrase are set so that giving
        // asks for the password and accepts the one typed later.
        JSONObject me = signIn("13900001902", "阿赠", "gold_ticket", 2, "capital_pwd", 1, "passphrase", "Abc12345");
        JSONObject friend = StubServer.users.create("13900001903", null, 2);
        friend.put("nickname", "阿友");
        // Linking the two users makes the friend the single row expected in the friends list
        // further on.
        ChatPaths.link(me.getString("uid"), friend.getString("uid"));
        Activity tickets = open(TerritoryTicketActivity.class, new Intent());
        Topbar bar = tickets.findViewById(R.id.topbar);
        // The right-hand topbar icon is the way into giving, and it is polled for until it shows.
        assertTrue("give offered", AppRun.waitFor(() -> bar.getIv_right().isShown(), 10000));
        AppRun.tapTopbarRight(bar);
        Activity give = follow(RecommendJobsTest.started(GiveTerritoryTicketActivity.class));
        // The amount field is expected to start at 1 before it is set to 1 again.
        assertTrue(AppRun.waitFor(() -> "1".equals(text(give, R.id.ticket_input)), 10000));
        ((EditText) give.findViewById(R.id.ticket_input)).setText("1");
        give.findViewById(R.id.btn_onAppFriendShare).performClick();
        // The in-app friend share button starts Friend4GiveListActivity, which is checked next.
        Activity friends = follow(AppRun.nextStarted());
        assertTrue(friends instanceof Friend4GiveListActivity);
        RecyclerView list = friends.findViewById(R.id.recycler_view);
        assertTrue(AppRun.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1, 10000));
        row(list, 0).performClick();
        // Tapping the friend row brings up the password dialog. Typing the passphrase set at
        // sign-in and confirming sends the gift.
        Dialog password = AppRun.latestDialog();
        ((EditText) password.findViewById(R.id.et_pwd)).setText("Abc12345");
        password.findViewById(R.id.tv_confirm).performClick();
        // Worked count: 2 held and 1 given, so the friend ends with 1 and the giver keeps 1.
        assertTrue(AppRun.waitFor(() -> friend.getIntValue("gold_ticket") == 1, 10000));
        assertEquals(1, me.getIntValue("gold_ticket"));
    }

    /** Picks the first of my two products in the ad content list and confirms. */
    private static void pickFirstProduct(Activity content) throws Exception {
        // Expects exactly two rows, since both callers add two products for the user. The first
        // row is selected before confirming, which finishes the page with its result.
        RecyclerView list = content.findViewById(R.id.recycler_view);
        assertTrue(AppRun.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2, 10000));
        row(list, 0).performClick();
        content.findViewById(R.id.btn_confirm).performClick();
    }

    /** Rent ad space on someone's territory: pick a plan and my product, agree, and the H5 order page gets the ad. */
    @Test
    public void adOnATerritoryGoesToTheOrderPage() throws Exception {
        // The territory belongs to another user, so this runs the renting path rather than the
        // lord's own one.
        JSONObject me = signIn("13900001601", "阿广");
        JSONObject lord = StubServer.users.create("13900001602", null, 2);
        JSONObject territory = MapPaths.claim(54000, 26000, lord, 1);
        // Two products give the content list its two rows; the first one added is the one picked
        // and expected in the ad.
        JSONObject product = RecommendPaths.addProduct(me, "茶叶", "30", "好茶", new com.alibaba.fastjson.JSONArray());
        RecommendPaths.addProduct(me, "茶具", "50", "好壶", new com.alibaba.fastjson.JSONArray());
        Activity place = open(PlaceAdvertisementActivity.class, new Intent().putExtra("intentkey_territoryid", territory.getString("id")));
        RecyclerView plans = place.findViewById(R.id.rv_duration);
        // The rent page offers two plans. Before a product is chosen, no price with a null value
        // and no delete button may show, while the add button does.
        assertTrue(AppRun.waitFor(() -> plans.getAdapter().getItemCount() == 2, 10000));
        assertTrue("no product yet: no price, nothing to delete", !AppRun.texts(place.getWindow().getDecorView()).contains("¥null")
                && !place.findViewById(R.id.btn_deleteProduct).isShown());
        assertTrue(place.findViewById(R.id.btn_addProduct).isShown());
        // Each plan row reads as its period, then its price with the currency name: the first plan
        // is 7 days for 70.
        assertEquals("the plan's period, price and currency", java.util.Collections.singletonList("7天\n70 " + place.getString(R.string.fudou)), AppRun.texts(row(plans, 0)));
        place.findViewById(R.id.btn_addProduct).performClick();
        Intent pick = AppRun.nextStarted();
        Activity content = follow(pick);
        pickFirstProduct(content);
        // Confirming finishes the content list. Its result intent is handed back to the place page
        // with receiveResult instead of relying on automatic delivery.
        assertTrue(content.isFinishing());
        shadowOf(place).receiveResult(pick, Activity.RESULT_OK, shadowOf(content).getResultIntent());
        place.findViewById(R.id.btn_advertisingNotice).performClick();
        Dialog notice = AppRun.latestDialog();
        // The notice dialog's WebView loads an address on the StubServer, and fetching that
        // address must answer 200.
        assertEquals("the notice served", 200, served(shadowOf((android.webkit.WebView) notice.findViewById(R.id.web_view)).getLastLoadedUrl()));
        notice.findViewById(R.id.tv_close).performClick();
        // With a product chosen, its name and price show, and the add button gives way to the
        // delete button.
        assertTrue("the product with its price", AppRun.waitFor(() -> AppRun.texts(place.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("茶叶", "¥30")), 10000));
        assertTrue(place.findViewById(R.id.btn_deleteProduct).isShown() && !place.findViewById(R.id.btn_addProduct).isShown());
        // The first plan is chosen by default, so its background colour differs from the second
        // plan's.
        assertTrue("the chosen plan stands out", shownColour(row(plans, 0).getBackground()) != shownColour(row(plans, 1).getBackground()));
        android.widget.ImageView box = place.findViewById(R.id.iv_box);
        // Colour of the tick box before the tap, compared with its colour after the tap.
        int unticked = shownColour(box.getDrawable());
        place.findViewById(R.id.btn_agreementClick).performClick();
        assertTrue("the box shows it is ticked", box.isShown() && box.getWidth() > 0 && shownColour(box.getDrawable()) != unticked);
        place.findViewById(R.id.btn_nextStep).performClick();
        Intent orderPage = AppRun.nextStarted();
        // The next step starts the H5 order page with a url extra, and that address must be
        // served.
        assertEquals("the order page served", 200, served(orderPage.getStringExtra("url")));
        Activity order = follow(orderPage);
        // configureWebView on the order page yields the ad as a JSON string. It carries the
        // territory id, the first product's pid and the first plan's price of 70.
        JSONObject ad = JSON.parseObject(((ProductDetailH5Activity) order).configureWebView());
        assertEquals(territory.getString("id"), ad.getString("territory_id"));
        assertEquals(product.getString("pid"), ad.getString("pid"));
        assertEquals(70, ad.getIntValue("price"));
    }

    /** As lord, put my own product on my territory: the server holds the ad. */
    @Test
    public void lordPutsOwnProductOnOwnTerritory() throws Exception {
        // Here the user claims the territory, so picking a product is expected to store the ad on
        // the server directly rather than open an order page.
        JSONObject me = signIn("13900001603", "阿主");
        JSONObject territory = MapPaths.claim(54001, 26000, me, 1);
        RecommendPaths.addProduct(me, "茶叶", "30", "好茶", new com.alibaba.fastjson.JSONArray());
        RecommendPaths.addProduct(me, "茶具", "50", "好壶", new com.alibaba.fastjson.JSONArray());
        Activity content = open(AdvertisementContentListActivity.class, new Intent().putExtra("intentkey_territoryid", territory.getString("id")));
        pickFirstProduct(content);
        // Waits until exactly one ad is stored and the list page has finished.
        assertTrue(AppRun.waitFor(() -> TerritoryManagePaths.ads.size() == 1 && content.isFinishing(), 10000));
        assertEquals(territory.getString("id"), TerritoryManagePaths.ads.getJSONObject(0).getString("territory_id"));
    }

    /** As lord, from an empty slot of my panel's managers, invite someone I follow among my friends: the server holds the invitation. */
    @Test
    public void lordInvitesAFollowedUserAsManager() throws Exception {
        JSONObject me = signIn("13900001501", "阿领");
        JSONObject other = StubServer.users.create("13900001502", null, 2);
        other.put("nickname", "阿管");
        // Makes the user follow the other one in the profile follow map. The invite list later
        // shows this single followed user.
        ProfilePaths.follows.computeIfAbsent(me.getString("uid"), k -> new java.util.LinkedHashSet<>()).add(other.getString("uid"));
        JSONObject territory = MapPaths.claim(54002, 26000, me, 1);
        // Tab 0 of the lord panel holds the manager slots: five rows.
        androidx.fragment.app.Fragment members = panelTab(territory, 0, com.lansarix.lord.fragment.LordMembersListFragment.class);
        RecyclerView slots = members.getView().findViewById(R.id.recycler_view);
        assertTrue("slots", AppRun.waitFor(() -> slots.getAdapter() != null && slots.getAdapter().getItemCount() == 5, 10000));
        // The button in slot row 3 opens a share popup outside the activity's window, which is why
        // the search below looks through every shown window.
        row(slots, 3).findViewById(R.id.remove_button).performClick();
        View[] friend = new View[1];
        // Polls the window trees for a list with a row holding the my_friend label, and keeps the
        // last such row found. Exceptions from the reflective lookup are wrapped because the
        // condition cannot throw checked ones.
        assertTrue("shared", AppRun.waitFor(() -> {
            List<View> shown;
            try {
                shown = windows();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            for (View w : shown) {
                RecyclerView grid = findList(w);
                for (int i = 0; grid != null && grid.getAdapter() != null && i < grid.getAdapter().getItemCount(); i++) {
                    if (AppRun.texts(row(grid, i)).contains(members.getString(R.string.my_friend))) friend[0] = row(grid, i);
                }
            }
            return friend[0] != null;
        }, 10000));
        // Calls nextStarted until it yields null, so that the nextStarted call after the tap is
        // not handed an intent left over from earlier steps.
        while (AppRun.nextStarted() != null) {
        }
        friend[0].performClick();
        Activity invite = follow(AppRun.nextStarted());
        assertTrue(invite instanceof InviteMemberActivity);
        RecyclerView list = invite.findViewById(R.id.recycler_view);
        assertTrue(AppRun.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1, 10000));
        // The invitee row must show the start reliability from TerritoryManagePaths, in the
        // reliable_index_value_split format.
        assertTrue(AppRun.waitFor(() -> AppRun.texts(row(list, 0)).contains(invite.getString(R.string.reliable_index_value_split, TerritoryManagePaths.START_RELIABILITY)), 10000));
        AppRun.pastTapInterval();
        row(list, 0).performClick();
        // Tapping the row asks for confirmation in a dialog with an OK button.
        assertTrue("asked", AppRun.waitFor(() -> AppRun.latestDialog() != null && AppRun.latestDialog().findViewById(R.id.tv_ok) != null, 10000));
        AppRun.latestDialog().findViewById(R.id.tv_ok).performClick();
        assertTrue(AppRun.waitFor(() -> TerritoryManagePaths.invitations.size() == 1, 10000));
        JSONObject invitation = TerritoryManagePaths.invitations.getJSONObject(0);
        assertEquals(other.getString("uid"), invitation.getString("to_uid"));
        // The stored invitation goes to the followed user at manager level 2.
        assertEquals(2, invitation.getIntValue("manager_level"));
    }

    /** The first list in the view tree, or null. */
    private static RecyclerView findList(View view) {
        // Depth-first, in child order: returns the view itself if it is a list, otherwise the
        // first list in any child's subtree, otherwise null. Leaf views that are not lists end
        // their branch.
        if (view instanceof RecyclerView) return (RecyclerView) view;
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = findList(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** The view trees of the windows shown (dialogs and popups as well as activities). */
    @SuppressWarnings("unchecked")
    private static List<View> windows() throws Exception {
        // Reads the hidden mViews field of the platform's WindowManagerGlobal singleton by
        // reflection. It holds the root view of each window added, so dialogs and popup windows
        // appear beside activity decor views. The list is copied, so windows that open or close
        // later do not change what callers iterate.
        Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        java.lang.reflect.Field views = global.getClass().getDeclaredField("mViews");
        views.setAccessible(true);
        return new ArrayList<>((List<View>) views.get(global));
    }

    /** The lord's panel lists my territory's managers, the lord with the start date and reliability, an empty slot as having no manager; removing one from its menu empties the slot on the server and in the list. */
    @Test
    public void lordPanelListsManagersAndRemovesOne() throws Exception {
        JSONObject me = signIn("13900001401", "阿领主");
        JSONObject manager = StubServer.users.create("13900001402", null, 2);
        manager.put("nickname", "阿助");
        JSONObject territory = MapPaths.claim(54003, 26000, me, 1);
        // Seeds one manager at level 1 before the panel opens, so the panel's first load shows it.
        JSONObject held = new JSONObject();
        held.put("uid", manager.getString("uid"));
        held.put("manager_level", 1);
        TerritoryManagePaths.managers.computeIfAbsent(territory.getString("id"), k -> new com.alibaba.fastjson.JSONArray()).add(held);
        Activity panel = open(LordManagerActivity.class, new Intent().putExtra("intentkey_tilex", 54003).putExtra("intentkey_tiley", 26000));
        RecyclerView[] list = new RecyclerView[1];
        // Polls for the list because the panel fills it in after opening. Its five rows are the
        // lord and the manager slots.
        assertTrue(AppRun.waitFor(() -> (list[0] = panel.findViewById(R.id.recycler_view)) != null
                && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() == 5, 10000));
        // Finds the shown tab title with the manager text. Its height less its padding must fit
        // one line of text, so the title is not cut off.
        TextView tab = (TextView) StatusJobsTest.shown(panel.findViewById(R.id.message_indicator), panel.getString(R.string.manager));
        assertTrue("the tab's title has room for its line", tab.getLayout() != null
                && tab.getHeight() - tab.getPaddingTop() - tab.getPaddingBottom() >= tab.getLineHeight());
        // Row 0 is the lord. It shows the territory's create_time in the start_time format, and
        // the start reliability.
        List<String> lord = AppRun.texts(row(list[0], 0));
        assertTrue(lord.contains(panel.getString(R.string.start_time, territory.getString("create_time"))));
        assertTrue(lord.contains(panel.getString(R.string.reliable_index_value_split, TerritoryManagePaths.START_RELIABILITY)));
        View row = row(list[0], 2);
        assertTrue(AppRun.texts(row).contains("阿助"));
        // The seeded manager shows in row 2, titled 管理员2, while row 1, titled 管理员1, must show the
        // empty-slot text.
        assertTrue("the slots' titles", AppRun.texts(row).contains("管理员2") && AppRun.texts(row(list[0], 1)).contains("管理员1"));
        assertTrue("an empty slot says so", AppRun.texts(row(list[0], 1)).contains("No manager yet"));
        // The more icon opens a menu in its own window. The window that is not the panel's decor
        // and holds a recyclerView is taken as the menu; if none is found, menu stays null and the
        // next step throws.
        row.findViewById(R.id.iv_more).performClick();
        View menu = null;
        for (View w : windows()) {
            if (w != panel.getWindow().getDecorView() && w.findViewById(R.id.recyclerView) != null) menu = w;
        }
        // The menu's second row is expected to be the remove entry.
        View remove = row(menu.findViewById(R.id.recyclerView), 1);
        assertTrue(AppRun.texts(remove).contains(panel.getString(R.string.remove)));
        remove.performClick();
        assertTrue("asked", AppRun.waitFor(() -> AppRun.latestDialog() != null && AppRun.latestDialog().findViewById(R.id.tv_ok) != null, 10000));
        AppRun.latestDialog().findViewById(R.id.tv_ok).performClick();
        // Removal must clear the manager on the server, and then drop the name from row 2 of the
        // list.
        assertTrue(AppRun.waitFor(() -> TerritoryManagePaths.managerOf(territory.getString("id"), manager.getString("uid")) == null, 10000));
        assertTrue(AppRun.waitFor(() -> !AppRun.texts(row(list[0], 2)).contains("阿助"), 10000));
    }

    /** The invitee gets the lord's invitation card in chat and agrees on it, near the territory: the server makes them manager. */
    @Test
    public void invitationCardIsAgreedInChat() throws Exception {
        JSONObject me = signIn("13900001504", "阿受");
        JSONObject lord = StubServer.users.create("13900001503", null, 2);
        lord.put("nickname", "阿领");
        JSONObject territory = MapPaths.claim(54004, 26000, lord, 1);
        // The territory and the device location share the city code 0571; that is how the test
        // puts the invitee near the territory.
        territory.put("city_code", "0571");
        // Creates the lord's invitation at level 1. Its card field is the chat message content
        // delivered below.
        JSONObject invitation = TerritoryManagePaths.invite(lord, territory, me, 1);
        AMapLocation fix = new AMapLocation("test");
        fix.setCityCode("0571");
        AppRun.locate(fix);
        String yunchat = lord.getString("yunchat_id");
        // Opening the P2P session with the lord starts the chat activity, which is followed next.
        NimUIKit.startP2PSession(RuntimeEnvironment.getApplication(), yunchat);
        Activity chat = follow(AppRun.nextStarted());
        // Delivers the card into the open chat as a P2P message from the lord's chat account.
        NimEngine.get().receive(yunchat, yunchat, SessionTypeEnum.P2P, null, invitation.getString("card"));
        View[] agree = new View[1];
        assertTrue(AppRun.waitFor(() -> (agree[0] = chat.findViewById(R.id.tv_agree)) != null && agree[0].isShown(), 10000));
        agree[0].performClick();
        // Agreeing must make the invitee a manager on the server and set the invitation's status
        // to 1.
        assertTrue(AppRun.waitFor(() -> TerritoryManagePaths.managerOf(territory.getString("id"), me.getString("uid")) != null, 10000));
        assertEquals(1, invitation.getIntValue("status"));
    }

    /** Opens my territory's lord panel on the tab, and returns the tab's fragment once its view is there. */
    private androidx.fragment.app.Fragment panelTab(JSONObject territory, int tab, Class<?> cls) throws Exception {
        // Opens the panel by the territory's tile coordinates. The pager's adapter is polled for
        // before switching, since the tabs exist only once it is set. The fragment is then found
        // among the activity's support fragments by class, and both it and its view are polled
        // for, since a ViewPager may create page fragments only when needed.
        Activity panel = open(LordManagerActivity.class, new Intent().putExtra("intentkey_tilex", territory.getIntValue("tilex"))
                .putExtra("intentkey_tiley", territory.getIntValue("tiley")));
        assertTrue("tabs", AppRun.waitFor(() -> ((ViewPager) panel.findViewById(R.id.view_pager)).getAdapter() != null, 10000));
        ((ViewPager) panel.findViewById(R.id.view_pager)).setCurrentItem(tab);
        androidx.fragment.app.Fragment[] found = new androidx.fragment.app.Fragment[1];
        assertTrue("tab shown", AppRun.waitFor(() -> (found[0] = ((androidx.fragment.app.FragmentActivity) panel).getSupportFragmentManager()
                .getFragments().stream().filter(cls::isInstance).findFirst().orElse(null)) != null && found[0].getView() != null, 10000));
        return found[0];
    }

    /** The colour that a plain placeholder picture shows in its present state. */
    private static int shownColour(android.graphics.drawable.Drawable picture) {
        // getCurrent picks the drawable that a state list shows now. The cast assumes a
        // GradientDrawable with one solid colour and returns that ColorStateList's default colour;
        // any other picture type throws ClassCastException.
        return ((android.graphics.drawable.GradientDrawable) picture.getCurrent()).getColor().getDefaultColor();
    }

    /** What the H5 address answers: its status code. */
    private static int served(String url) throws java.io.IOException {
        // Opens a connection and returns the request's HTTP status; an unreachable address throws
        // IOException.
        return ((java.net.HttpURLConnection) new java.net.URL(url).openConnection()).getResponseCode();
    }

    /** A one-colour picture kept on the server, at its URL: a GIF, as the panel's rows load their pictures. */
    private static String picture(String name) throws java.io.IOException {
        // Builds an 8 by 8 image, filled blue when the name starts with fan and orange otherwise.
        // It is encoded as a GIF and kept on the StubServer, and the address the server gives back
        // is returned. The GIF format lets the shop test tell a loaded picture by its GifDrawable
        // type.
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics g = image.getGraphics();
        g.setColor(name.startsWith("fan") ? java.awt.Color.BLUE : java.awt.Color.ORANGE);
        g.fillRect(0, 0, 8, 8);
        java.io.ByteArrayOutputStream gif = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "gif", gif);
        return StubServer.keep(new StubServer.Part(name, "image/gif", gif.toByteArray()));
    }

    /** Taps the control as a user would: only where it shows, with a size. */
    private static void tapShown(View control) {
        // isShown alone passes for a view laid out at zero size; requiring width and height above
        // zero fails that case before any click.
        assertTrue("shown", control.isShown() && control.getWidth() > 0 && control.getHeight() > 0);
        control.performClick();
    }

    /** The list's rows laid out, with the text of each. */
    private static List<String> rowTexts(RecyclerView list) {
        // Rows that row() cannot lay out are skipped, so the result can be shorter than the item
        // count. Each row's texts are joined with spaces into one string.
        List<String> out = new ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            View r = row(list, i);
            if (r != null) out.add(String.join(" ", AppRun.texts(r)));
        }
        return out;
    }

    /** The panel's information tab lists my territory's posts; pinning one puts it first, deleting one takes it off the server. */
    @Test
    public void lordPanelPinsAndDeletesInformation() throws Exception {
        JSONObject me = signIn("13900001403", "阿公示");
        JSONObject territory = MapPaths.claim(54005, 26000, me, 1);
        for (String title : new String[]{"修路通知", "集市开张"}) {
            JSONObject info = new JSONObject();
            // Ids follow the list's size, so the two posts get ids 1 and 2 when the list starts
            // empty. Both start unpinned.
            info.put("id", TerritoryManagePaths.information.size() + 1);
            info.put("territoryId", territory.getString("id"));
            info.put("title", title);
            info.put("istop", false);
            TerritoryManagePaths.information.add(info);
        }
        RecyclerView list = panelTab(territory, 4, com.lansarix.lord.fragment.LordInfoFragment.class).getView().findViewById(R.id.recycler_view);
        // Three rows: row 0 carries the add control and rows 1 and 2 the posts, with the second
        // post listed first.
        assertTrue("listed", AppRun.waitFor(() -> rowTexts(list).size() == 3 && rowTexts(list).get(1).contains("集市开张"), 10000));
        // Pinning the post in row 2, the first one added, must move it to row 1.
        tapShown(row(list, 2).findViewById(R.id.iv_info_top));
        assertTrue("pinned", AppRun.waitFor(() -> rowTexts(list).size() == 3 && rowTexts(list).get(1).contains("修路通知"), 10000));
        // Deleting the post now in row 2 leaves one post on the server, the pinned one.
        tapShown(row(list, 2).findViewById(R.id.iv_info_del));
        assertTrue("deleted", AppRun.waitFor(() -> TerritoryManagePaths.information.size() == 1, 10000));
        assertEquals("修路通知", TerritoryManagePaths.information.getJSONObject(0).getString("title"));
        while (AppRun.nextStarted() != null) {
        }
        // The edit icon on a post starts EditLordInfoActivity with that post's id. The add icon on
        // row 0 then starts the same activity with the territory's id under the same extra key.
        tapShown(row(list, 1).findViewById(R.id.iv_info_edit));
        Intent edited = AppRun.nextStarted();
        assertEquals("com.lansarix.lord.activity.EditLordInfoActivity", edited.getComponent().getClassName());
        assertEquals(TerritoryManagePaths.information.getJSONObject(0).getString("id"), edited.getStringExtra("intentkey_lord_info_id"));
        tapShown(row(list, 0).findViewById(R.id.iv_info_add));
        Intent edit = AppRun.nextStarted();
        assertEquals("com.lansarix.lord.activity.EditLordInfoActivity", edit.getComponent().getClassName());
        assertEquals(territory.getString("id"), edit.getStringExtra("intentkey_lord_info_id"));
    }

    /** From the panel's information tab I write a notice, preview it with its title and publish it: the server holds it on my territory. */
    @Test
    public void lordPublishesANoticeFromThePanel() throws Exception {
        JSONObject me = signIn("13900001407", "阿告");
        JSONObject territory = MapPaths.claim(54009, 26000, me, 1);
        // Tab 4 is the information tab, and row 0 must carry the add control before it is tapped.
        RecyclerView list = panelTab(territory, 4, com.lansarix.lord.fragment.LordInfoFragment.class).getView().findViewById(R.id.recycler_view);
        assertTrue("listed", AppRun.waitFor(() -> row(list, 0) != null && row(list, 0).findViewById(R.id.iv_info_add) != null, 10000));
        while (AppRun.nextStarted() != null) {
        }
        row(list, 0).findViewById(R.id.iv_info_add).performClick();
        // The body field is a container whose first child is the EditText that takes the text.
        Activity editor = follow(AppRun.nextStarted());
        ((EditText) editor.findViewById(R.id.ed_title)).setText("停水通知");
        ((EditText) ((android.view.ViewGroup) editor.findViewById(R.id.et_new_content)).getChildAt(0)).setText("周六上午停水");
        // Next must be shown and enabled once the title and body are filled in.
        View next = editor.findViewById(R.id.tvnext);
        assertTrue(next.isShown() && next.isEnabled());
        next.performClick();
        Activity preview = follow(AppRun.nextStarted());
        assertEquals("停水通知", text(preview, R.id.ed_title));
        // The preview's time must start with four digits and end in hours and minutes.
        assertTrue(text(preview, R.id.ed_time).matches("\\d{4}.*\\d{2}:\\d{2}"));
        assertEquals(preview.getString(R.string.onclick_publish), text(preview, R.id.tvnext));
        preview.findViewById(R.id.tvnext).performClick();
        // Publishing must store a post with this title on this territory.
        assertTrue("saved", AppRun.waitFor(() -> TerritoryManagePaths.information.stream().anyMatch(i -> "停水通知".equals(((JSONObject) i).getString("title"))
                && territory.getString("id").equals(((JSONObject) i).getString("territoryId"))), 10000));
    }

    /** The notice editor's counter counts the body I wrote, also while I then type the title. */
    @Test
    public void lordNoticeEditorCountsTheBodyWhileTheTitleIsTyped() throws Exception {
        JSONObject me = signIn("13900001418", "阿数");
        JSONObject territory = MapPaths.claim(54018, 26000, me, 1);
        RecyclerView list = panelTab(territory, 4, com.lansarix.lord.fragment.LordInfoFragment.class).getView().findViewById(R.id.recycler_view);
        assertTrue("listed", AppRun.waitFor(() -> row(list, 0) != null && row(list, 0).findViewById(R.id.iv_info_add) != null, 10000));
        while (AppRun.nextStarted() != null) {
        }
        row(list, 0).findViewById(R.id.iv_info_add).performClick();
        Activity editor = follow(AppRun.nextStarted());
        ((EditText) ((android.view.ViewGroup) editor.findViewById(R.id.et_new_content)).getChildAt(0)).setText("周六上午停水");
        // The body typed has six characters, so the counter reads 6 of its limit of 8000.
        TextView count = editor.findViewById(R.id.tv_contanNUmber);
        assertTrue(count.isShown());
        // Typing the title afterwards must leave the counter at the body's six characters.
        assertEquals("6/8000", count.getText().toString());
        ((EditText) editor.findViewById(R.id.ed_title)).setText("停水通知");
        assertEquals("the body still holds 6 characters", "6/8000", count.getText().toString());
    }

    /** A person recommended on my territory waits on the panel's review tab; approving it marks it agreed on the server, and the Reviewed tab says Approved. */
    @Test
    public void lordPanelApprovesARecommendation() throws Exception {
        JSONObject me = signIn("13900001404", "阿审");
        JSONObject territory = MapPaths.claim(54006, 26000, me, 1);
        JSONObject fan = StubServer.users.create("13900001405", null, 2), star = StubServer.users.create("13900001406", null, 2);
        fan.put("nickname", "阿荐");
        star.put("nickname", "阿星");
        // A type 1 recommendation names a person. The recommended person and the address are set
        // on it so that the review row can show them.
        JSONObject rec = RecommendPaths.addRecommend(fan, 1, "热心肠", 54006, 26000);
        JSONObject person = new JSONObject();
        person.put("uid", star.getString("uid"));
        person.put("nickname", "阿星");
        rec.put("recommendPerson", person);
        rec.put("address", "河边广场");
        // Tab 1 is the review tab.
        androidx.fragment.app.Fragment state = panelTab(territory, 1, com.lansarix.lord.fragment.LordCheckStateFragment.class);
        RecyclerView[] list = new RecyclerView[1];
        assertTrue("waiting", AppRun.waitFor(() -> (list[0] = state.getView().findViewById(R.id.recycler_view)) != null
                && rowTexts(list[0]).stream().anyMatch(x -> x.contains("阿星")), 10000));
        assertTrue("where recommended", AppRun.texts(row(list[0], 0)).contains(state.getString(R.string.location_m) + "河边广场"));
        // The approve control is reached through the row's data binding rather than by id.
        TextView approve = ((com.lansarix.lord.databinding.ItemLordCheckBinding) androidx.databinding.DataBindingUtil.getBinding(row(list[0], 0))).tvStatusOne;
        assertEquals(state.getString(R.string.invite_manager_agree), approve.getText().toString());
        tapShown(approve);
        // Approval must set auditStatus to 3 on the server, and then take the row off the waiting
        // list.
        assertTrue("approved", AppRun.waitFor(() -> rec.getIntValue("auditStatus") == 3, 10000));
        assertTrue("off the waiting list", AppRun.waitFor(() -> rowTexts(list[0]).stream().noneMatch(x -> x.contains("阿星")), 10000));
        // btn_read switches to the reviewed list, where the row must now say Approved.
        tapShown(state.getView().findViewById(R.id.btn_read));
        assertTrue("approved, said as for a person", AppRun.waitFor(() -> (list[0] = state.getView().findViewById(R.id.recycler_view)) != null
                && rowTexts(list[0]).stream().anyMatch(x -> x.contains("阿星") && x.contains("Approved")), 10000));
    }

    /** Shops put on my territory wait on the review tab, each with who applied (picture, name, reliability) and the store's picture; Agree there approves one, Reject on the other's review page refuses it, and the Reviewed tab says which. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void lordPanelApprovesAShopAndItsReviewPageRejectsAnother() throws Exception {
        JSONObject me = signIn("13900001409", "阿店审");
        JSONObject territory = MapPaths.claim(54011, 26000, me, 1);
        // The applicant carries reliability 87 and a blue GIF selfie, and is the person shown on
        // both shop rows.
        JSONObject fan = StubServer.users.create("13900001410", null, 2).fluentPut("nickname", "阿荐").fluentPut("reliable_value", "87")
                .fluentPut("selfie", picture("fan.gif"));
        String[] sids = new String[2], names = {"河边茶馆", "巷口面馆"};
        JSONObject[] recs = new JSONObject[2];
        for (int i = 0; i < 2; i++) {
            // Each store gets an orange GIF image and a type 4 recommendation naming it.
            sids[i] = RecommendPaths.addStore(names[i], "中山路", 30.1, 120.2).fluentPut("image", picture("shop.gif")).getString("sid");
            JSONObject info = new JSONObject();
            info.put("name", names[i]);
            recs[i] = RecommendPaths.addRecommend(fan, 4, "好店", 54011, 26000).fluentPut("recommendStoreInfo", info);
        }
        androidx.fragment.app.Fragment state = panelTab(territory, 1, com.lansarix.lord.fragment.LordCheckStateFragment.class);
        RecyclerView[] list = new RecyclerView[1];
        assertTrue("waiting", AppRun.waitFor(() -> (list[0] = state.getView().findViewById(R.id.recycler_view)) != null
                && rowTexts(list[0]).size() == 2, 10000));
        for (int i = 0; i < 2; i++) {
            com.lansarix.lord.databinding.ItemLordCheckBinding shown = androidx.databinding.DataBindingUtil.getBinding(row(list[0], i));
            // Each row must show the applicant with reliability in the reliable_value format and
            // no null text. Both pictures must load as GifDrawable, which Glide yields for GIF
            // data.
            assertTrue("who applied, and their reliability", rowTexts(list[0]).get(i).contains("阿荐 " + state.getString(R.string.reliable_value, "87"))
                    && !rowTexts(list[0]).get(i).contains("null"));
            assertTrue("the applicant's and the store's pictures", AppRun.waitFor(() -> shown.ivPersonSelfie.getDrawable() instanceof com.bumptech.glide.load.resource.gif.GifDrawable
                    && shown.ivStoreLogo.getDrawable() instanceof com.bumptech.glide.load.resource.gif.GifDrawable, 10000));
        }
        // The index of the row holding the first store's name, so the test does not depend on row
        // order.
        int tea = rowTexts(list[0]).get(0).contains("河边茶馆") ? 0 : 1;
        tapShown(((com.lansarix.lord.databinding.ItemLordCheckBinding) androidx.databinding.DataBindingUtil.getBinding(row(list[0], tea))).tvStatusOne);
        assertTrue("off the waiting list", AppRun.waitFor(() -> rowTexts(list[0]).size() == 1 && rowTexts(list[0]).get(0).contains("巷口面馆"), 10000));
        // Opens the audit H5 page for the second store directly. Its Reject control must refuse
        // that recommendation, setting auditStatus 4 on the server.
        com.lansarix.common.utils.ActivityRouter.openAuditH5(RuntimeEnvironment.getApplication(), 3, StubServer.h5Url() + "audit.html", sids[1], territory.getString("id"), 1);
        Activity page = follow(AppRun.nextStarted());
        assertEquals("Reject", text(page, R.id.tv_violations));
        tapShown(page.findViewById(R.id.tv_violations));
        assertTrue("refused on the server", AppRun.waitFor(() -> recs[1].getIntValue("auditStatus") == 4, 10000));
        // The reviewed list must then show the first store as Approved and the second as Rejected.
        tapShown(state.getView().findViewById(R.id.btn_read));
        assertTrue("approved and rejected", AppRun.waitFor(() -> (list[0] = state.getView().findViewById(R.id.recycler_view)) != null
                && rowTexts(list[0]).stream().anyMatch(x -> x.contains("河边茶馆") && x.contains("Approved"))
                && rowTexts(list[0]).stream().anyMatch(x -> x.contains("巷口面馆") && x.contains("Rejected")), 10000));
    }

    /** On the panel's ad tab (no map-ad block while no ad is placed on the map) I open my territory's ad space for rent at the plans I check, at the price I type, and show a shop recommended there. */
    @Test
    public void lordOpensAdSpaceAndShowsAShop() throws Exception {
        JSONObject me = signIn("13900001604", "阿位");
        JSONObject territory = MapPaths.claim(54007, 26000, me, 1);
        // Two stores, each with a type 3 recommendation on this territory made by the user; the
        // second store is the one picked later.
        for (String name : new String[]{"面馆", "茶馆"}) {
            JSONObject store = RecommendPaths.addStore(name, "中山路", 30.1, 120.2);
            JSONObject rec = RecommendPaths.addRecommend(me, 3, "好店", 54007, 26000);
            JSONObject info = new JSONObject();
            info.put("name", store.getString("name"));
            rec.put("recommendStoreInfo", info);
        }
        androidx.fragment.app.Fragment ads = panelTab(territory, 3, com.lansarix.lord.fragment.LordNewsFragment.class);
        View tab = ads.getView();
        View mapAd = ((com.lansarix.lord.databinding.FragmentLordNewsBinding) androidx.databinding.DataBindingUtil.getBinding(tab)).adImage;
        // The map-ad block must stay hidden while no ad is on the map.
        assertTrue("no ad placed on the map, no map-ad block", AppRun.waitFor(() -> !mapAd.isShown(), 10000));
        tab.findViewById(R.id.switch_open).performClick();
        // The switch asks the server for the plans first, under a loading dialog.
        assertTrue("plans offered", AppRun.waitFor(() -> AppRun.latestDialog() instanceof com.lansarix.lord.dialog.AdSettingDialog && AppRun.latestDialog().isShowing(), 10000));
        // Plan row 0 starts at a price of 70 for each 7 days. Row 3 holds the own-ads check box,
        // whose label must not be empty.
        Dialog setting = AppRun.latestDialog();
        EditText price = row(setting.findViewById(R.id.options_list), 0).findViewById(R.id.edit_text);
        assertEquals("70", price.getText().toString());
        assertEquals("each 7 days, in Fudou", java.util.Arrays.asList("70", ads.getString(R.string.fudou), ads.getString(R.string.each) + "7天"),
                AppRun.texts(row(setting.findViewById(R.id.options_list), 0)));
        assertTrue("the own-ads tick box has its word", ((TextView) row(setting.findViewById(R.id.options_list), 3).findViewById(R.id.check_box)).length() > 0);
        // Typing 200 into the first plan and confirming opens the space: the territory gets
        // adsense 1 and 200 as its first ad price.
        price.setText("200");
        setting.findViewById(R.id.confirm_button).performClick();
        assertTrue("opened", AppRun.waitFor(() -> territory.getIntValue("adsense") == 1, 10000));
        assertEquals(200, territory.getJSONArray("ad_prices").getIntValue(0));
        // The add button asks for the kind of ad. Choosing shop starts the shop list for a result,
        // read back from the shadow below.
        tab.findViewById(R.id.iv_new_add).performClick();
        Dialog kind = AppRun.latestDialog();
        ((android.widget.RadioButton) kind.findViewById(R.id.rb_shop)).setChecked(true);
        kind.findViewById(R.id.tv_confirm).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(ads.getActivity()).getNextStartedActivityForResult();
        Activity shops = follow(asked.intent);
        RecyclerView list = shops.findViewById(R.id.recycler_view);
        assertTrue("shops", AppRun.waitFor(() -> rowTexts(list).size() == 2, 10000));
        // Each row states its recommendation date, which is today's ISO date since the
        // recommendations were just made.
        assertTrue("recommended today", rowTexts(list).get(0).contains("推荐时间:" + java.time.LocalDate.now()));
        // Row 1 is picked, and the shown content must then include the second store's name.
        row(list, 1).performClick();
        shops.findViewById(R.id.btn_confirm).performClick();
        assertTrue(shops.isFinishing());
        // The shop list's result is handed back by hand with receiveResult, as on the rent page.
        shadowOf(ads.getActivity()).receiveResult(asked.intent, Activity.RESULT_OK, shadowOf(shops).getResultIntent());
        assertTrue("shown", AppRun.waitFor(() -> TerritoryManagePaths.spaceAds.containsKey(territory.getString("id"))
                && AppRun.texts(tab.findViewById(R.id.ll_content)).contains("茶馆"), 10000));
        View placed = ((android.view.ViewGroup) tab.findViewById(R.id.ll_content)).getChildAt(0);
        // The placed row's content must have height before its delete icon is tapped.
        assertTrue("the placed ad's row shows", AppRun.waitFor(() -> placed.findViewById(R.id.space_content).getHeight() > 0, 10000));
        tapShown(placed.findViewById(R.id.iv_new_del));
        // Deleting must empty the territory's space-ad list on the server and remove the row from
        // the tab.
        assertTrue("deleted", AppRun.waitFor(() -> TerritoryManagePaths.spaceAds.get(territory.getString("id")).isEmpty()
                && ((android.view.ViewGroup) tab.findViewById(R.id.ll_content)).getChildCount() == 0, 10000));
    }

    /** A user's request to manage my territory comes as a chat card; agreeing on it makes them manager on the server. */
    @Test
    public void requestToManageIsAgreedInChat() throws Exception {
        JSONObject me = signIn("13900001505", "阿主人");
        JSONObject applicant = StubServer.users.create("13900001506", null, 2);
        applicant.put("nickname", "阿申");
        JSONObject territory = MapPaths.claim(54008, 26000, me, 1);
        // The applicant asks for level 2, and the application's card is delivered into the chat
        // with the applicant.
        JSONObject application = TerritoryManagePaths.apply(applicant, territory, 2);
        String yunchat = applicant.getString("yunchat_id");
        NimUIKit.startP2PSession(RuntimeEnvironment.getApplication(), yunchat);
        Activity chat = follow(AppRun.nextStarted());
        NimEngine.get().receive(yunchat, yunchat, SessionTypeEnum.P2P, null, application.getString("card"));
        View[] agree = new View[1];
        assertTrue(AppRun.waitFor(() -> (agree[0] = chat.findViewById(R.id.tv_agree)) != null && agree[0].isShown(), 10000));
        agree[0].performClick();
        assertTrue(AppRun.waitFor(() -> TerritoryManagePaths.managerOf(territory.getString("id"), applicant.getString("uid")) != null, 10000));
        // The new manager's level must be the one asked for.
        assertEquals(2, TerritoryManagePaths.managerOf(territory.getString("id"), applicant.getString("uid")).getIntValue("manager_level"));
    }

    /** Back on the panel's Managers tab after the Info and Ads tabs, the tab still lists the territory's slots with me as lord. */
    @Test
    public void managersTabStillListsAfterOtherTabs() throws Exception {
        JSONObject me = signIn("13900001408", "阿回");
        JSONObject territory = MapPaths.claim(54010, 26000, me, 1);
        androidx.fragment.app.Fragment members = panelTab(territory, 0, com.lansarix.lord.fragment.LordMembersListFragment.class);
        ViewPager pager = members.requireActivity().findViewById(R.id.view_pager);
        // Visits tabs 4, 3 and then 0 without smooth scrolling. Each waitFor has a condition that
        // never holds, so it just lets 200 ms pass.
        for (int tab : new int[]{4, 3, 0}) {
            pager.setCurrentItem(tab, false);
            AppRun.waitFor(() -> false, 200);
        }
        // Back on the tab, it must again show five rows, with row 0 carrying the lord's start
        // date.
        String since = members.getString(R.string.start_time, territory.getString("create_time"));
        assertTrue("listed", AppRun.waitFor(() -> members.getView() != null && members.getView().isShown()
                && rowTexts(members.getView().findViewById(R.id.recycler_view)).size() == 5
                && rowTexts(members.getView().findViewById(R.id.recycler_view)).get(0).contains(since), 10000));
    }
}
