/*
 * Robolectric tests that drive the app's territory screens against a stub server running in the
 * same process. Each test first calls signInWithOther to sign in a buyer and create a second user
 * that only the server knows. It then seeds territories, places and residents through the stub's
 * path classes, opens screens by intent or by taps, and checks both the views and the JSON records
 * the server keeps. Shared helpers find the newest dialog of a class that is still showing, a list
 * row by position or by text, and force lists to lay out so their rows bind. Main screens opened
 * for the map card are kept in a list so the @After method can end them before the server stops.
 */
package com.lansarix.lord.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lansarix.common.beans.common.UserBean;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.user.UserInfoManager;
import com.lansarix.lord.AppRun;
import com.lansarix.lord.R;
import com.lansarix.lord.activity.InviteMemberActivity;
import com.lansarix.lord.activity.LordManagerActivity;
import com.lansarix.lord.activity.MultiSellActivity;
import com.lansarix.lord.activity.PlaceAdvertisementActivity;
import com.lansarix.lord.bean.response.LordMemberBean;
import com.lansarix.lord.dialog.ConfirmInviteMemberDialog;
import com.lansarix.lord.activity.ReleaseExpActivity;
import com.lansarix.lord.activity.ReleaseStoryActivity;
import com.lansarix.lord.activity.TerritoryDetailActivity;
import com.lansarix.lord.activity.SellManagementActivity;
import com.lansarix.lord.activity.TerritoryTicketActivity;
import com.lansarix.lord.activity.TerritoryTradeHallActivity;
import com.lansarix.lord.activity.TransactionRecordActivity;
import com.lansarix.common.customview.Topbar;
import com.lansarix.lord.dialog.ConfirmBuyTerritoryDialog;
import com.lansarix.lord.databinding.ActivitySellManagementBinding;
import com.lansarix.lord.activity.MainActivity;
import com.lansarix.lord.dialog.TerritoryCardDialog;
import com.lansarix.lord.fragment.LordFragment;
import com.lansarix.lord.utils.TileMath;
import com.lansarix.common.utils.PrefsHelper;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureSupportMapFragment;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.Places;
import com.amap.api.services.core.PoiItem;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import com.lansarix.lord.databinding.ItemTerritoryTradeBinding;
import com.lansarix.lord.dialog.ConfirmSellTerritoryDialog;
import com.lansarix.lord.dialog.InputCapitalPwdDialog;
import com.lansarix.lord.dialog.SellConfirmDialog;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.MapPaths;
import server.StartPaths;
import server.StatusPaths;
import server.StubServer;
import server.TerritoryPaths;

/** Trading, territory space, stories, experiences (tickets, ads, managers and the lord's panel are in TerritoryManageJobsTest). */
@RunWith(RobolectricTestRunner.class)
public class TerritoryJobsTest {

    /**
     * The signed-in buyer's JSON. The server side changes this same object, because a purchase
     * shows up on its diamond and uid fields. Tests also write fields such as diamond, balance and
     * reliable_value on it to change what the server answers.
     */
    private JSONObject user;

    /**
     * Holds every MainActivity controller that mapCard builds, so stopServer can end them all.
     * sellingPutsTerritoryUpForSale opens two of them.
     */
    private final List<ActivityController<MainActivity>> mains = new java.util.ArrayList<>();

    @After
    public void stopServer() {
        // The main screens are paused, stopped and destroyed while the server is still up. Only
        // after that is StubServer.stop called.
        for (ActivityController<MainActivity> c : mains) {
            c.pause().stop().destroy();
        }
        StubServer.stop();
        // Runs as the last step of every test, so a failure here fails the test that just ran.
        AppRun.assertAllServed();
    }

    /** The main screen's map at the territory, with the territory's card opened by a tap on it. */
    private TerritoryCardDialog mapCard(JSONObject t) throws Exception {
        // Stored before setup, so the value is already in place when MainActivity starts.
        PrefsHelper.getInstance().putValue("has_show_new_welcome2", 1);
        // setup() takes the activity through create, start and resume to a visible state in one
        // call.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        mains.add(controller);
        // The tap on view_lord switches tabs. Idling the main looper lets the pending fragment
        // work finish, so the lookup by tag "0" on the next line finds the LordFragment.
        controller.get().findViewById(R.id.view_lord).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        LordFragment lord = (LordFragment) controller.get().getSupportFragmentManager().findFragmentByTag("0");
        // The camera is centred on the middle of the territory's tile at zoom 16, then zoomed to
        // 16.5, so the tile sits under the point that onMapClick later taps.
        LatLng centre = TileMath.getTileCenter(t.getIntValue("tilex"), t.getIntValue("tiley"), 16);
        ((TextureSupportMapFragment) lord.getChildFragmentManager().findFragmentById(R.id.map)).getMap()
                .moveCamera(CameraUpdateFactory.newLatLngZoom(centre, 16.5f));
        // The tap comes only after AppRun.drawn reports the map drawn at the centre, so it lands
        // on a drawn territory.
        assertTrue("drawn", AppRun.waitFor(() -> AppRun.drawn(lord, centre), 10000));
        // One tap, as a user taps once and waits: each tap asks for the card, and an answer that comes after the card was closed opens it again.
        lord.onMapClick(centre);
        // Waits until showing finds a TerritoryCardDialog, then looks it up again to return it.
        assertTrue("card shown", AppRun.waitFor(() -> showing(TerritoryCardDialog.class) != null, 10000));
        return showing(TerritoryCardDialog.class);
    }

    /** The topbar's right-hand action of a screen. */
    private static void topbarAction(Activity activity) {
        // Used by deleteFromTopbar to open the share dialog that holds the delete control.
        AppRun.tapTopbarRight(activity.findViewById(R.id.topbar));
    }

    /** Types a comment into the comment dialog that the screen's comment button opens, and sends it. */
    private static void comment(Activity screen, int button, String text) throws InterruptedException {
        // Called before the tap, as openItem also does before its tap.
        AppRun.pastTapInterval();
        screen.findViewById(button).performClick();
        // The newest dialog is taken to be the comment dialog that the button just opened. Its
        // text is set before send is tapped, and callers then wait for the text to show on the
        // screen.
        Dialog dialog = AppRun.latestDialog();
        ((EditText) dialog.findViewById(R.id.et_comment)).setText(text);
        dialog.findViewById(R.id.tv_send).performClick();
    }

    /** Deletes the post from its topbar's share dialog, confirmed. */
    private static void deleteFromTopbar(Activity screen) throws InterruptedException {
        topbarAction(screen);
        // tv_delete sits in the share dialog. The confirm dialog comes only after that, so the
        // test waits for dialog_confirm to appear before tapping it. The screen finishing is taken
        // as proof that the post was deleted.
        AppRun.latestDialog().findViewById(R.id.tv_delete).performClick();
        assertTrue("asked", AppRun.waitFor(() -> AppRun.latestDialog().findViewById(R.id.dialog_confirm) != null, 10000));
        AppRun.latestDialog().findViewById(R.id.dialog_confirm).performClick();
        assertTrue("deleted", AppRun.waitFor(screen::isFinishing, 10000));
    }

    /** Signs in a user whose capital password is set, and a second user, the seller, held by the server only. */
    private JSONObject signInWithOther(String phone, String otherName) throws Exception {
        // Must come before signIn so the sign-in request reaches the stub server.
        AppRun.pointAtServer();
        // The nickname ends with the phone's characters from index 9 on;
        // "13800000201".substring(9) gives "01", so the name is "买家01".
        user = AppRun.signIn(phone, "买家" + phone.substring(9));
        // capital_pwd is set before the user is written to the local database. passphrase is set
        // only after that, so it lands on the server-side object alone. Tests type "246810" to
        // pass the check and "000000" to fail it.
        user.put("capital_pwd", 1);
        UserManager.insertUser(JSON.toJavaObject(user, UserBean.class));
        user.put("passphrase", "246810");
        // The other user's phone swaps the first three characters: "13800000201" becomes
        // "13900000201". This keeps it apart from the buyer, and each test's phone stays unique.
        JSONObject other = StubServer.users.create("139" + phone.substring(3), null, 2);
        other.put("nickname", otherName);
        return other;
    }

    /**
     * extras are alternating key/value pairs, so an even count is expected. Integer values become
     * int extras; any other value goes in as its String.valueOf text. For example,
     * "intentkey_tilex", 53981 gives an int extra, while a territory id gives a string.
     */
    private static Activity open(Class<? extends Activity> cls, Object... extras) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        for (int i = 0; i < extras.length; i += 2) {
            if (extras[i + 1] instanceof Integer) {
                intent.putExtra((String) extras[i], (Integer) extras[i + 1]);
            } else {
                intent.putExtra((String) extras[i], String.valueOf(extras[i + 1]));
            }
        }
        // Hands the built intent to AppRun.follow, whose returned Activity is the opened screen.
        return AppRun.follow(intent);
    }

    /**
     * Walks the shown dialogs from newest to oldest, so the most recent match wins. Dialogs
     * already dismissed are skipped, and null means none is showing; mapCard waits on that null
     * turning into a card.
     */
    private static <T extends Dialog> T showing(Class<T> cls) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (cls.isInstance(shown.get(i)) && shown.get(i).isShowing()) {
                return cls.cast(shown.get(i));
            }
        }
        return null;
    }

    /**
     * findViewHolderForAdapterPosition gives null for rows not yet laid out. So the wait needs the
     * adapter to hold more than position items and the holder to exist before the row's itemView
     * is returned.
     */
    private static View row(Activity activity, int position) throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertTrue("listed", AppRun.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position
                && list.findViewHolderForAdapterPosition(position) != null, 10000));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The trade hall lists territories for sale with their owner's reliability; a member's place filter, then price filter, leaves only
     *  the matching ones; buying one with the capital password makes it mine. */
    @Test
    public void tradeHallBuysTerritoryWithCapitalPassword() throws Exception {
        // In this test the seller owns three territories. Two are at tiles near the Beijing place
        // kept below, and one is at the Shanghai tile from xy, so the Beijing filter expects 3 for
        // sale and 2 in Beijing.
        JSONObject seller = signInWithOther("13800000201", "卖家");
        // reliable_value 88 is read back later from the hall row's tvReliableValue.
        seller.put("reliable_value", "88");
        // The buyer starts with 100 diamonds. Buying the 80-diamond territory is later checked as
        // 100 − 80 = 20 left for the buyer and 80 for the seller.
        user.put("diamond", 100);
        // vipStatus 1 makes this a member's session, which shows the price filters. The second
        // half of the test sets it to 0.
        StartPaths.androidConfig.put("vipStatus", 1);
        // Clears earlier places, so the place search sees only the two kept here.
        Places.STORE.clear();
        keepPlace("北京市", "朝阳区", 39.83, 116.52);
        keepPlace("上海市", "黄浦区", 31.23, 121.47);
        // The zoom-16 tile of the Shanghai place, used as the third territory so it falls outside
        // the Beijing filter.
        int[] xy = TileMath.latLngToTile(31.23, 121.47, 16);
        JSONObject t = forSale(MapPaths.claim(53980, 24850, seller, 3), "80");
        forSale(MapPaths.claim(53980, 24851, seller, 3), "200");
        forSale(MapPaths.claim(xy[0], xy[1], seller, 3), "80");
        // Gives t two residents, so its row shows "Residents 2".
        TerritoryPaths.residents.put(t.getString("id"), JSON.parseArray("[{\"uid\":\"r1\"},{\"uid\":\"r2\"}]"));
        Activity hall = hallFilteredToBeijing(3, 2);
        RecyclerView list = hall.findViewById(R.id.recycler_view);
        // Opens the filter again, this time to type a price.
        hall.findViewById(R.id.btn_filterSwitch).performClick();
        assertTrue("a member's price filter shows", AppRun.waitFor(hall.findViewById(R.id.et_diamond_max_price)::isShown, 10000));
        // Each price field's parent row must include the name of its currency, fudou or diamonds.
        assertTrue("each price row says which price it filters", AppRun.texts((View) hall.findViewById(R.id.et_fudou_max_price).getParent()).contains(hall.getString(R.string.fudou))
                && AppRun.texts((View) hall.findViewById(R.id.et_diamond_max_price).getParent()).contains(hall.getString(R.string.layouts_diamonds)));
        ((EditText) hall.findViewById(R.id.et_diamond_max_price)).setText("100");
        hall.findViewById(R.id.btn_filter).performClick();
        assertTrue("the one at most 100 diamonds", AppRun.waitFor(() -> list.getAdapter().getItemCount() == 1, 10000));
        assertEquals("88", ((ItemTerritoryTradeBinding) DataBindingUtil.getBinding(row(hall, 0))).tvReliableValue.getText().toString());
        assertTrue("two residents", String.join(" ", AppRun.texts(row(hall, 0))).contains("Residents 2"));
        ((ItemTerritoryTradeBinding) DataBindingUtil.getBinding(row(hall, 0))).tvDelete.performClick();
        // The confirm button's text must begin with the price, 80, before it is tapped.
        assertTrue(AppRun.waitFor(() -> ((TextView) showing(ConfirmBuyTerritoryDialog.class).findViewById(R.id.tv_confirm)).getText().toString().startsWith("80"), 10000));
        showing(ConfirmBuyTerritoryDialog.class).findViewById(R.id.tv_confirm).performClick();
        InputCapitalPwdDialog pwd = showing(InputCapitalPwdDialog.class);
        ((EditText) pwd.findViewById(R.id.et_pwd)).setText("246810");
        pwd.findViewById(R.id.tv_confirm).performClick();
        // A purchase is seen on the server record: t's owner becomes the buyer's uid.
        assertTrue("bought", AppRun.waitFor(() -> user.getString("uid").equals(t.getString("owner")), 10000));
        assertEquals("20", user.getString("diamond"));
        assertEquals("80", seller.getString("diamond"));
        // The hall's topbar right action leads to the transaction records screen, which
        // RecommendJobsTest.started picks up.
        AppRun.tapTopbarRight((Topbar) hall.findViewById(R.id.layout_topbar));
        Activity records = AppRun.follow(RecommendJobsTest.started(TransactionRecordActivity.class));
        // The record row names the territory by its tile coordinates: tile 53980/24850 shows as
        // "T53980-24850".
        assertTrue("recorded", AppRun.texts(row(records, 0)).contains("T53980-24850"));

        // In a session that is not a member's, Reset stands beside Confirm and clears the place picked.
        StartPaths.androidConfig.put("vipStatus", 0);
        // Saves null into UserInfoManager before the hall is opened again with vipStatus 0.
        UserInfoManager.getInstance().save(null);
        // After the sale, two territories remain for sale and only one of them, the 200-diamond
        // one, is in Beijing, hence 2 and 1.
        Activity plain = hallFilteredToBeijing(2, 1);
        RecyclerView rows = plain.findViewById(R.id.recycler_view);
        plain.findViewById(R.id.btn_filterSwitch).performClick();
        // For a non-member, the reset control shows and the diamond price field does not.
        assertTrue("reset shows", AppRun.waitFor(plain.findViewById(R.id.btn_resetText)::isShown, 10000) && !plain.findViewById(R.id.et_diamond_max_price).isShown());
        plain.findViewById(R.id.btn_resetText).performClick();
        // Reset drops the Beijing filter, so both remaining territories list again and the place
        // label becomes empty.
        assertTrue("both left", AppRun.waitFor(() -> rows.getAdapter().getItemCount() == 2, 10000));
        assertEquals("", ((TextView) plain.findViewById(R.id.tv_location)).getText().toString());
    }

    /** The trade hall, opened with its first list of all those for sale, then filtered by its place control to Beijing's. */
    private static Activity hallFilteredToBeijing(int forSale, int inBeijing) throws Exception {
        // The hall's first answer must list every territory for sale before the filter is used, so
        // the later count change comes from the filter.
        Activity hall = open(TerritoryTradeHallActivity.class);
        RecyclerView list = hall.findViewById(R.id.recycler_view);
        assertTrue("all for sale", AppRun.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == forSale, 10000));
        hall.findViewById(R.id.btn_filterSwitch).performClick();
        // Index 0 picks the whole of Beijing.
        pickPlace(hall, 0);
        hall.findViewById(R.id.btn_filter).performClick();
        assertTrue("those in Beijing", AppRun.waitFor(() -> list.getAdapter().getItemCount() == inBeijing, 10000));
        return hall;
    }

    /** The territory put up for sale for the diamonds. */
    private static JSONObject forSale(JSONObject t, String diamonds) {
        // Here sell_type 2 goes with diamond_price. The fudou sale checked in
        // sellingPutsTerritoryUpForSale sets sell_type 1 and territory_price instead.
        t.put("sell_type", 2);
        t.put("territory_status", 1);
        t.put("diamond_price", diamonds);
        return t;
    }

    /** A territory's space, on its residents tab, joins the user as a resident; the list then shows them. */
    @Test
    public void territorySpaceJoinsAsResident() throws Exception {
        // The lord owns the territory, so the signed-in buyer is an outsider who may join it.
        JSONObject lord = signInWithOther("13800000202", "空间领主");
        JSONObject t = MapPaths.claim(53981, 24851, lord, 3);
        // The profile's reliability, 87, is expected in the resident list.
        user.put("reliable_value", "87");
        // intentkey_position 2 opens the space on its residents tab; the other extras identify the
        // tile and the territory.
        TerritoryDetailActivity space = (TerritoryDetailActivity) open(TerritoryDetailActivity.class, "intentkey_tilex", 53981,
                "intentkey_tiley", 24851, "intentkey_territoryid", t.getString("id"), "intentkey_territory_no",
                t.getString("territorial_number"), "intentkey_position", 2);
        Topbar bar = space.findViewById(R.id.layout_topbar);
        // The join action is the topbar's right icon, so the test waits for it to become visible
        // before tapping.
        assertTrue("join offered", AppRun.waitFor(() -> bar.getIv_right().getVisibility() == View.VISIBLE, 10000));
        AppRun.tapTopbarRight(bar);
        // Joining is seen on the server as a residents entry under the territory's id.
        assertTrue("joined", AppRun.waitFor(() -> TerritoryPaths.residents.containsKey(t.getString("id")), 10000));
        RecyclerView list = space.findViewById(R.id.recycler_view);
        assertTrue("listed", AppRun.waitFor(() -> AppRun.texts(space.getWindow().getDecorView()).contains(user.getString("nickname")), 10000));
        // The same format string the screen uses, filled with "87", must appear among its texts.
        assertTrue("with the reliability their profile shows", AppRun.texts(space.getWindow().getDecorView()).contains(space.getString(R.string.reliable_index_value_split, "87")));
    }

    /** A story written from the publish control that the territory's stories tab opens with is published and then read on that tab. */
    @Test
    public void storyIsPublishedAndReadOnTerritory() throws Exception {
        JSONObject lord = signInWithOther("13800000203", "故事领主");
        JSONObject t = MapPaths.claim(53982, 24852, lord, 3);
        // With no intentkey_position extra, the space opens on its stories tab.
        Activity space = open(TerritoryDetailActivity.class, "intentkey_tilex", 53982, "intentkey_tiley", 24852,
                "intentkey_territoryid", t.getString("id"), "intentkey_territory_no", t.getString("territorial_number"));
        Topbar bar = space.findViewById(R.id.layout_topbar);
        assertTrue("the stories tab opens with its publish control", AppRun.waitFor(bar.getIv_right()::isShown, 10000));
        // The list reloads on a published story once its first answer is in.
        assertTrue(AppRun.listIdle((androidx.fragment.app.FragmentActivity) space, com.lansarix.lord.fragment.StoryListFragment.class));
        AppRun.tapTopbarRight(bar);
        // The topbar's publish action opens ReleaseStoryActivity, which RecommendJobsTest.started
        // picks up.
        Activity write = AppRun.follow(RecommendJobsTest.started(ReleaseStoryActivity.class));
        ((EditText) write.findViewById(R.id.et_content)).setText("领地上的第一个故事");
        AppRun.tapTopbarRight((Topbar) write.findViewById(R.id.topbar));
        // The writing screen finishing is taken as the story being published.
        assertTrue("published", AppRun.waitFor(write::isFinishing, 10000));
        assertTrue("read", AppRun.waitFor(() -> shows(space, "领地上的第一个故事"), 10000));
        // Opens the story from the tab's list by its text.
        Activity story = openItem(space, "领地上的第一个故事");
        assertTrue("the comment control shows", AppRun.waitFor(story.findViewById(R.id.btn_onCommentClick)::isShown, 10000));
        // The story puts a sent comment on top of its comment list, whose first answer, when it comes later, replaces the rows.
        assertTrue(AppRun.listIdle((androidx.fragment.app.FragmentActivity) story, com.lansarix.lord.fragment.StoryCommentListFragment.class));
        // Tapped only after listIdle, so the sent comment is not replaced when the list's first
        // answer comes in.
        comment(story, R.id.btn_onCommentClick, "写得真好");
        assertTrue("commented", AppRun.waitFor(() -> shows(story, "写得真好"), 10000));
        // The server keeps the comment text as typed.
        assertEquals("写得真好", TerritoryPaths.storyComments.getJSONObject(0).getString("text"));
        // The window positions of the fudou reward control and the selfie control are compared by
        // their y values. Equal y means they sit in one row of the bottom bar.
        int[] reward = new int[2];
        int[] selfie = new int[2];
        story.findViewById(R.id.layout_reward_fudou).getLocationInWindow(reward);
        story.findViewById(R.id.btn_onSelfieClick).getLocationInWindow(selfie);
        assertEquals("the bottom bar holds its controls in one row, leaving the comments the screen", reward[1], selfie[1]);
        // Climbs from the comment's text view up to the direct child of the RecyclerView, so the
        // texts checked next are that row's alone.
        View row = shownText(story.getWindow().getDecorView(), "写得真好");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        // The row must hold a time in the pattern four-digit year, month and day, then hours and
        // minutes.
        assertTrue("the comment's time shows as a date, not as seconds", AppRun.texts(row).stream().anyMatch(s -> s.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}")));
        // Gives the buyer a balance of 5 before the fudou reward control is tapped.
        user.put("balance", "5");
        story.findViewById(R.id.layout_reward_fudou).performClick();
        // The reward's formId must be the id of the first story, which ties the reward to this
        // story.
        assertTrue("rewarded", AppRun.waitFor(() -> !StatusPaths.rewards.isEmpty()
                && TerritoryPaths.stories.getJSONObject(0).getString("id").equals(StatusPaths.rewards.get(0).getString("formId")), 10000));
        deleteFromTopbar(story);
        // After the story is deleted, the server holds no stories and no story comments.
        assertTrue(TerritoryPaths.stories.isEmpty() && TerritoryPaths.storyComments.isEmpty());
    }

    /** Whether the screen shows the text, its lists laid out as on a phone's screen. */
    private static boolean shows(Activity screen, String text) {
        // Lists are laid out first, so rows that were never laid out are bound and their texts can
        // be found.
        layOutLists(screen.getWindow().getDecorView());
        return AppRun.texts(screen.getWindow().getDecorView()).contains(text);
    }

    /**
     * Each RecyclerView is measured and laid out at exactly 1080 × 1920, the size of a phone
     * screen. The walk goes on into every ViewGroup's children, rows inside a list included.
     */
    private static void layOutLists(View view) {
        if (view instanceof RecyclerView) {
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 1080, 1920);
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            layOutLists(((android.view.ViewGroup) view).getChildAt(i));
        }
    }

    /** Taps the list row that shows the text and follows the screen it opens. */
    private static Activity openItem(Activity list, String text) throws Exception {
        // The text must be shown before the row can be found, so the test waits for shownText to
        // find it first.
        View decor = list.getWindow().getDecorView();
        assertTrue("in list", AppRun.waitFor(() -> shownText(decor, text) != null, 10000));
        View item = shownText(decor, text);
        // Climbs to the RecyclerView's direct child, the row's item view, which is the view that
        // handles the tap.
        while (!(item.getParent() instanceof RecyclerView)) {
            item = (View) item.getParent();
        }
        // Drains earlier started intents, so nextStarted after the click gives the screen this
        // click opened.
        while (AppRun.nextStarted() != null) {
        }
        AppRun.pastTapInterval();
        item.performClick();
        Activity opened = AppRun.follow(AppRun.nextStarted());
        // The opened screen must show the same text, which proves the tapped row opened its own
        // item.
        assertTrue("opened", AppRun.waitFor(() -> AppRun.texts(opened.getWindow().getDecorView()).contains(text), 10000));
        return opened;
    }

    /** Publishes an experience on a new territory of another lord and opens that territory's experiences tab. */
    private Activity experienceTab(String phone, int x, int y) throws Exception {
        // The lord owns the territory; the buyer publishes the experience on the lord's tile.
        JSONObject lord = signInWithOther(phone, "经验领主");
        JSONObject t = MapPaths.claim(x, y, lord, 3);
        Activity write = open(ReleaseExpActivity.class, "intentkey_tilex", x, "intentkey_tiley", y);
        ((EditText) write.findViewById(R.id.et_title)).setText("开店经验");
        ((EditText) write.findViewById(R.id.et_content)).setText("先选好领地再开店");
        AppRun.tapTopbarRight((Topbar) write.findViewById(R.id.topbar));
        assertTrue("published", AppRun.waitFor(write::isFinishing, 10000));
        // intentkey_position 1 opens the territory's experiences tab.
        return open(TerritoryDetailActivity.class, "intentkey_tilex", x, "intentkey_tiley", y,
                "intentkey_territoryid", t.getString("id"), "intentkey_territory_no", t.getString("territorial_number"),
                "intentkey_position", 1);
    }

    /**
     * Depth-first search returning the first TextView whose own visibility is VISIBLE and whose
     * text contains part. The visibility of its parents is not checked. Returns null when nothing
     * matches.
     */
    private static TextView shownText(View root, String part) {
        if (root instanceof TextView && root.getVisibility() == View.VISIBLE && ((TextView) root).getText().toString().contains(part)) {
            return (TextView) root;
        }
        for (int i = 0; root instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) root).getChildCount(); i++) {
            TextView found = shownText(((android.view.ViewGroup) root).getChildAt(i), part);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** An experience shared on a territory is published and listed on that territory's experiences tab. */
    @Test
    public void experienceIsSharedAndListedOnTerritory() throws Exception {
        Activity space = experienceTab("13800000204", 53983, 24853);
        // The server keeps the title as typed.
        assertEquals("开店经验", TerritoryPaths.experiences.getJSONObject(0).getString("title"));
        // Either the title or the content may be what the row shows, so a match on either counts.
        assertTrue("listed", AppRun.waitFor(() -> AppRun.texts(space.getWindow().getDecorView()).stream()
                .anyMatch(x -> x.contains("开店经验") || x.contains("先选好领地再开店")), 10000));
    }

    /** An experience opened from the territory's experiences tab takes a discussion, which the server keeps and the experience lists,
     *  and whose fudou control gives one fudou; the discussion, opened, takes a comment and is deleted by its author. */
    @Test
    public void experienceIsDiscussed() throws Exception {
        Activity space = experienceTab("13800000212", 53992, 24862);
        // Opens the experience from its row by the content text.
        Activity detail = openItem(space, "先选好领地再开店");
        // The experience refreshes its discussion list when one is published; the list drops a refresh while its first request is under way.
        assertTrue(AppRun.listIdle((androidx.fragment.app.FragmentActivity) detail, com.lansarix.lord.fragment.DiscussionListFragment.class));
        // The discussion control starts the writing screen, which nextStarted then gives.
        detail.findViewById(R.id.btn_onDiscussionClick).performClick();
        Activity write = AppRun.follow(AppRun.nextStarted());
        ((EditText) write.findViewById(R.id.content_edit_text)).setText("选在人多的地方更好");
        AppRun.tapTopbarRight((Topbar) write.findViewById(R.id.topbar));
        assertTrue("published", AppRun.waitFor(write::isFinishing, 10000));
        // The server keeps the discussion's text.
        assertEquals("选在人多的地方更好", TerritoryPaths.discussions.getJSONObject(0).getString("text"));
        assertTrue("listed", AppRun.waitFor(() -> shows(detail, "选在人多的地方更好"), 10000));
        user.put("balance", "5");
        // Writes the balance into the local user record as well as the server object, before the
        // fudou control is tapped.
        UserManager.insertUser(JSON.toJavaObject(user, UserBean.class));
        // Climbs from the discussion text to its row, whose binding gives the fudou control.
        View row = shownText(detail.getWindow().getDecorView(), "选在人多的地方更好");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        ((com.lansarix.lord.databinding.ItemDiscussionBinding) DataBindingUtil.getBinding(row)).fudouView.performClick();
        // The first reward must be exactly one fudou and no diamonds.
        assertTrue("the fudou control gives one fudou", AppRun.waitFor(() -> !StatusPaths.rewards.isEmpty()
                && StatusPaths.rewards.get(0).getIntValue("fudou") == 1 && StatusPaths.rewards.get(0).getIntValue("diamonds") == 0, 10000));
        // The discussion is opened from the same row text.
        Activity discussion = openItem(detail, "选在人多的地方更好");
        assertTrue(AppRun.listIdle((androidx.fragment.app.FragmentActivity) discussion, com.lansarix.lord.fragment.DiscussionCommentListFragment.class));
        // On the discussion screen the comment control is layout_comment, not the story's button.
        comment(discussion, R.id.layout_comment, "同意");
        assertTrue("commented", AppRun.waitFor(() -> shows(discussion, "同意"), 10000));
        assertEquals("同意", TerritoryPaths.discussionComments.getJSONObject(0).getString("text"));
        deleteFromTopbar(discussion);
        // Deleting the discussion leaves the server with no discussions and no discussion
        // comments.
        assertTrue(TerritoryPaths.discussions.isEmpty() && TerritoryPaths.discussionComments.isEmpty());
    }

    /** A wrong capital password is refused and the territory stays the seller's. */
    @Test
    public void wrongCapitalPasswordIsRefused() throws Exception {
        JSONObject seller = signInWithOther("13800000209", "卖家二");
        user.put("diamond", 100);
        // The only territory for sale, so row 0 of the hall is t.
        JSONObject t = forSale(MapPaths.claim(53987, 24857, seller, 3), "80");
        Activity hall = open(TerritoryTradeHallActivity.class);
        ((ItemTerritoryTradeBinding) DataBindingUtil.getBinding(row(hall, 0))).tvDelete.performClick();
        showing(ConfirmBuyTerritoryDialog.class).findViewById(R.id.tv_confirm).performClick();
        InputCapitalPwdDialog pwd = showing(InputCapitalPwdDialog.class);
        ((EditText) pwd.findViewById(R.id.et_pwd)).setText("000000");
        pwd.findViewById(R.id.tv_confirm).performClick();
        // Refusal is seen as a toast with the server's wrong-password text.
        assertTrue("refused", AppRun.waitFor(() -> "资金密码错误".equals(AppRun.latestToastText()), 10000));
        // The owner stays the seller's uid.
        assertEquals(seller.getString("uid"), t.getString("owner"));
    }

    /**
     * Selling my territory from its card for fudou puts it up for sale at that price; its card then opens selling with that price. The
     * diamond price shows only where the server's system config allows it, which the stand-in's does not.
     */
    @Test
    public void sellingPutsTerritoryUpForSale() throws Exception {
        signInWithOther("13800000210", "买家三");
        // A Beijing point turned into its zoom-16 tile, claimed by the buyer, so the card is one
        // of my own territories.
        int[] xy = TileMath.latLngToTile(39.90923, 116.397428, 16);
        JSONObject t = MapPaths.claim(xy[0], xy[1], user, 3);
        // Drains earlier started intents, so nextStarted after the card's tap gives the sell
        // screen.
        while (AppRun.nextStarted() != null) {
        }
        // On my own territory's card, btn_history opens the sell screen.
        mapCard(t).findViewById(R.id.btn_history).performClick();
        Activity sell = AppRun.follow(AppRun.nextStarted());
        // The screen's binding is taken from the first child of the content view.
        ActivitySellManagementBinding page = DataBindingUtil.getBinding(((android.view.ViewGroup) sell.findViewById(android.R.id.content)).getChildAt(0));
        // remarkInput is the fudou price and priceInput the diamond price; only the first is
        // shown.
        assertTrue("the fudou price shows, the diamond price not", page.remarkInput.isShown() && !page.priceInput.isShown());
        page.remarkInput.requestFocus();
        // Real key events go to the focused field: 5, the dot, then 5. The dot is dropped, so the
        // text becomes "55".
        for (int key : new int[]{android.view.KeyEvent.KEYCODE_5, android.view.KeyEvent.KEYCODE_PERIOD, android.view.KeyEvent.KEYCODE_5}) {
            page.remarkInput.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, key));
            page.remarkInput.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, key));
        }
        assertEquals("a price is typed in whole numbers", "55", page.remarkInput.getText().toString());
        // Sets the price to 50 before tapping onSale and confirming.
        page.remarkInput.setText("50");
        sell.findViewById(R.id.btn_onSale).performClick();
        showing(ConfirmSellTerritoryDialog.class).findViewById(R.id.tv_confirm).performClick();
        // The server record turns to a fudou sale: sell_type 1, territory_price "50",
        // territory_status 1.
        assertTrue("for sale", AppRun.waitFor(() -> t.getIntValue("sell_type") == 1, 10000));
        assertEquals("50", t.getString("territory_price"));
        assertEquals(1, t.getIntValue("territory_status"));
        // The card is dismissed first, so the next mapCard waits for a new card rather than
        // finding this one.
        showing(TerritoryCardDialog.class).dismiss();
        // A second main screen and card. Opening selling again must fill in the saved price of 50.
        mapCard(t).findViewById(R.id.btn_history).performClick();
        Activity again = AppRun.follow(AppRun.nextStarted());
        ActivitySellManagementBinding shown = DataBindingUtil.getBinding(((android.view.ViewGroup) again.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals("50", shown.remarkInput.getText().toString());
    }

    /** Giving my territory from its card, confirmed with the capital password: the server holds it for the friend who opens the shared link. */
    @Test
    public void territoryIsGivenFromItsCard() throws Exception {
        signInWithOther("13800000213", "朋友");
        int[] xy = TileMath.latLngToTile(39.90923, 116.397428, 16);
        JSONObject t = MapPaths.claim(xy[0], xy[1], user, 3);
        TerritoryCardDialog card = mapCard(t);
        // Each control does what its words say: the lord's profile, the territory's recommendations, giving it away.
        TextView profile = card.findViewById(R.id.btn_recommend), recommendations = card.findViewById(R.id.btn_rename), give = card.findViewById(R.id.btn_help);
        assertEquals(card.getContext().getString(R.string.ld_lord_profile), profile.getText().toString());
        profile.performClick();
        // The profile's intent carries the territory owner's uid, which is the buyer's.
        assertEquals(user.getString("uid"), AppRun.nextStarted().getStringExtra("intentkey_uid"));
        assertEquals(card.getContext().getString(R.string.ld_recommendations), recommendations.getText().toString());
        recommendations.performClick();
        // The recommendations intent carries the territory's tile x.
        assertEquals(t.getIntValue("tilex"), AppRun.nextStarted().getIntExtra("intentkey_tilex", 0));
        assertEquals(card.getContext().getString(R.string.ld_give_territory), give.getText().toString());
        give.performClick();
        // Giving asks for the capital password straight away, with no confirm dialog first.
        InputCapitalPwdDialog pwd = showing(InputCapitalPwdDialog.class);
        ((EditText) pwd.findViewById(R.id.et_pwd)).setText("246810");
        pwd.findViewById(R.id.tv_confirm).performClick();
        // The server records one gift, holding this territory's id.
        assertTrue("given", AppRun.waitFor(() -> TerritoryPaths.territoryGifts.size() == 1, 10000));
        assertEquals(t.getString("id"), TerritoryPaths.territoryGifts.getJSONObject(0).getString("territory_id"));
        // After the gift, a share dialog must be showing and its texts must include the app name
        // that the code checks.
        assertTrue("link shared", AppRun.waitFor(() -> showing(Dialog.class) != null
                && AppRun.texts(showing(Dialog.class).getWindow().getDecorView()).contains("WeChat"), 10000));
    }

    /** Bulk selling at one level in a place picked in the picker puts my territories of that level there, and only those, up for sale at the price entered. */
    @Test
    public void bulkSellPutsMyTerritoriesOfALevelUpForSale() throws Exception {
        signInWithOther("13800000211", "买家四");
        Places.STORE.clear();
        // Two districts of Beijing are kept. The chosen one holds a, b and other; the second holds
        // elsewhere.
        keepPlace("北京市", "朝阳区", 39.79, 116.57);
        keepPlace("北京市", "海淀区", 39.96, 116.30);
        JSONObject a = MapPaths.claim(53989, 24859, user, 3), b = MapPaths.claim(53990, 24860, user, 3);
        JSONObject other = MapPaths.claim(53991, 24861, user, 3);
        // other is moved to level 2, so a level-1 sale leaves it out.
        other.put("territory_level", 2);
        // elsewhere is claimed at the second district's tile, so the place filter leaves it out.
        int[] xy = TileMath.latLngToTile(39.96, 116.30, 16);
        JSONObject elsewhere = MapPaths.claim(xy[0], xy[1], user, 3);
        Activity sell = open(MultiSellActivity.class);
        assertEquals("Price in Fudou, per territory", ((EditText) sell.findViewById(R.id.et_unit_price)).getHint().toString());
        // Index 3 of the picker gives the first district, as the label check on the next line
        // shows.
        pickPlace(sell, 3);
        assertEquals("北京市 北京市 朝阳区", ((TextView) sell.findViewById(R.id.tv_location)).getText().toString());
        ((EditText) sell.findViewById(R.id.et_unit_price)).setText("30");
        // rb_1 picks level 1, the level that a and b keep from their claim.
        sell.findViewById(R.id.rb_1).performClick();
        sell.findViewById(R.id.btn_submit).performClick();
        assertTrue("asked", AppRun.waitFor(() -> showing(SellConfirmDialog.class) != null, 10000));
        String tip = ((TextView) showing(SellConfirmDialog.class).findViewById(R.id.tv_content)).getText().toString();
        // The count of 2 is a and b, the only level-1 territories in the picked district. The
        // price and the place are echoed in the confirmation text.
        assertEquals("Sell 2 of your level 1 territories at 30 Fudou each? Located at: 北京市朝阳区", tip);
        showing(SellConfirmDialog.class).findViewById(R.id.tv_confirm).performClick();
        assertTrue("for sale", AppRun.waitFor(() -> a.getIntValue("sell_type") == 1 && b.getIntValue("sell_type") == 1, 10000));
        assertEquals("30", a.getString("territory_price"));
        assertEquals("30", b.getString("territory_price"));
        // The level-2 territory and the one in the other district stay off sale.
        assertEquals(0, other.getIntValue("sell_type"));
        assertEquals(0, elsewhere.getIntValue("sell_type"));
    }

    /** The bulk-sell price keeps two decimals: a digit typed right after the dot of "1.23" is refused. */
    @Test
    public void bulkSellPriceTakesNoThirdDecimal() throws Exception {
        signInWithOther("13800000214", "卖家六");
        EditText price = open(MultiSellActivity.class).findViewById(R.id.et_unit_price);
        price.setText("1.23");
        // Putting "4" at index 2 of "1.23" would give "1.423", three decimals, so the edit is
        // refused and the text stays "1.23".
        price.getText().insert(2, "4");
        assertEquals("1.23", price.getText().toString());
    }

    /** A price pasted with a dot into a price that has one, or with two dots, is refused, not a crash. */
    @Test
    public void bulkSellPriceTakesNoSecondDot() throws Exception {
        signInWithOther("13800000215", "卖家七");
        EditText price = open(MultiSellActivity.class).findViewById(R.id.et_unit_price);
        price.setText("1.5");
        // Putting "2.5" at index 3 of "1.5" would give "1.52.5", with two dots, so the text stays
        // "1.5".
        price.getText().insert(3, "2.5");
        assertEquals("1.5", price.getText().toString());
        // Setting a text with two dots leaves the field empty.
        price.setText("1..2");
        assertEquals("", price.getText().toString());
    }

    /** Digits typed over selected ones replace them, and the price is checked where they are typed. */
    @Test
    public void bulkSellPriceTypedOverASelectionReplacesIt() throws Exception {
        signInWithOther("13800000216", "卖家八");
        EditText price = open(MultiSellActivity.class).findViewById(R.id.et_unit_price);
        price.setText("30");
        // Replacing all of "30" with "5" gives "5".
        price.getText().replace(0, 2, "5");
        assertEquals("5", price.getText().toString());
        price.setText("1.55");
        // Replacing the last "5" of "1.55" with "6" gives "1.56"; the check is made on the text as
        // it would be after the replacement.
        price.getText().replace(3, 4, "6");
        assertEquals("1.56", price.getText().toString());
        // Putting "99999999" in front would give "999999991.56", and the field keeps "1.56".
        price.getText().insert(0, "99999999");
        assertEquals("1.56", price.getText().toString());
    }

    /** Keeps a place in a district of a city that is its own province, for the map's search; a territory claimed nearest to it lies there. */
    static void keepPlace(String city, String district, double lat, double lng) {
        // The district name serves as both the PoiItem's id and its title, with an empty snippet.
        PoiItem place = new PoiItem(district, new LatLonPoint(lat, lng), district, "");
        // A city that is its own province carries its name as both the province and the city.
        place.setProvinceName(city);
        place.setCityName(city);
        place.setAdName(district);
        Places.STORE.add(place);
    }

    /** Opens the screen's place picker and picks Beijing's district at the index (0 the whole city) with Done. */
    static void pickPlace(Activity screen, int district) {
        // Screens name the place control differently: tv_location where the screen has it,
        // otherwise btn_onTerritoryCityClick.
        View control = screen.findViewById(R.id.tv_location) != null ? screen.findViewById(R.id.tv_location) : screen.findViewById(R.id.btn_onTerritoryCityClick);
        control.performClick();
        Dialog picker = AppRun.latestDialog();
        ((android.widget.NumberPicker) picker.findViewById(R.id.wheel_province)).setValue(district);
        picker.findViewById(R.id.tv_finish).performClick();
    }
}
