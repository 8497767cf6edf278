/*
 * Robolectric tests that drive the main screen, the map tab's LordFragment and its AMap, the cards
 * and dialogs it opens, the stand-alone map and the my-territories lists against StubServer. They
 * check both what is shown and what ends up in the server's collections, such as MapPaths,
 * TerritoryPaths and TerritoryManagePaths. Each test starts with signIn, which points AppRun at
 * the server, signs the user in, stores the user in the user field and grants a permission and
 * notifications. After that, main() builds a MainActivity and lordTab switches it to the map tab.
 * Shared helpers find dialogs that are showing, tap the map like a finger, tap a control by its
 * words, and locate the nested territory list. The @After method destroys every main screen built,
 * stops the server and empties the static place store.
 */
package com.lansarix.lord.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONArray;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureSupportMapFragment;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.Places;
import com.amap.api.services.core.PoiItem;
import com.alibaba.fastjson.JSONObject;
import com.lansarix.common.utils.PrefsHelper;
import com.lansarix.lord.AppRun;
import com.lansarix.lord.R;
import com.lansarix.lord.activity.FakerMapActivity;
import com.lansarix.lord.activity.LordManagerActivity;
import com.lansarix.lord.activity.MainActivity;
import com.lansarix.lord.activity.MultiOccupyH5Activity;
import com.lansarix.lord.activity.PersonalTerritoryActivity;
import com.lansarix.lord.activity.PlaceAdvertisementActivity;
import com.lansarix.lord.bean.response.TerritoryAdvertisement;
import com.lansarix.lord.fragment.PersonalJoinedTerritoryListFragment;
import com.lansarix.lord.fragment.TerritoryListFragment;
import com.lansarix.lord.dialog.HighlightOccupyDialog;
import com.lansarix.lord.dialog.NewUserRewardDialog;
import com.lansarix.lord.dialog.OccupySuccessGreenDialog;
import com.lansarix.lord.dialog.RescueCardDialog;
import com.lansarix.lord.dialog.RescueInfoDialog;
import com.lansarix.lord.dialog.SignInfoDialog;
import com.lansarix.lord.dialog.TerritoryCardDialog;
import com.lansarix.lord.dialog.WelComeDialog;
import com.lansarix.lord.fragment.LordFragment;
import com.lansarix.lord.fragment.LeadsFragment;
import com.lansarix.lord.service.MiningService;
import com.lansarix.lord.utils.TileMath;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import server.MapPaths;
import server.StubServer;
import server.TerritoryManagePaths;
import server.TerritoryPaths;

/** The main screen, rewards, the territory map, claiming, the stand-alone map, asking to manage and ad space from the map, rescue mode, my territories. */
@RunWith(RobolectricTestRunner.class)
public class MapJobsTest {

    /**
     * The signed-in user's record as the server holds it, set by signIn. Tests write fields on it,
     * such as diamond, capital_pwd and passphrase, to set up server state, and read fields back,
     * such as diamond and uid, to check what the screens did.
     */
    private JSONObject user;
    /**
     * Controllers of every MainActivity that main() builds; a test that calls main() twice leaves
     * two controllers here, and both are destroyed after the test.
     */
    private final java.util.List<ActivityController<MainActivity>> mains = new java.util.ArrayList<>();

    @After
    public void stopServer() {
        for (ActivityController<MainActivity> c : mains) {
            c.pause().stop().destroy();
        }
        StubServer.stop();
        // Places.STORE is static, and the search test adds places to it, so it is cleared here to
        // keep those places out of later tests.
        Places.STORE.clear();
        AppRun.assertAllServed();
    }

    private String signIn(String phone) throws Exception {
        AppRun.pointAtServer();
        // The nickname is "lord" plus the phone number from index 9 onward. For an 11-digit number
        // ending in 05 that gives "lord05", the name the occupy-success text is later checked for.
        user = AppRun.signIn(phone, "lord" + phone.substring(9));
        // The permission and notifications are set up before any screen is built, so the screens
        // find them already granted and enabled.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).setNotificationsEnabled(true);
        return user.getString("uid");
    }

    private MainActivity main() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        mains.add(controller);
        MainActivity main = controller.get();
        // Idling the main looper runs the work the activity posted while starting, such as dialogs
        // and fragment transactions, before the test inspects it.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** The showing dialog of a class, the latest first, or null. */
    private static <T extends Dialog> T showing(Class<T> cls) {
        // ShadowDialog lists dialogs in the order they were shown, so the backward scan returns
        // the latest one. Dismissed dialogs stay in the list, and isShowing skips them.
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (cls.isInstance(shown.get(i)) && shown.get(i).isShowing()) {
                return cls.cast(shown.get(i));
            }
        }
        return null;
    }

    /** Welcome dialog first, then the update popup; the tabs switch pages and mining runs. */
    @Test
    public void mainScreenWelcomesThenOffersUpdateAndSwitchesTabs() throws Exception {
        signIn("13800000101");
        JSONObject v = new JSONObject();
        v.put("app_version", "99");
        v.put("platform", "1");
        v.put("title", "新版本 3.9.4");
        v.put("content", "修复问题");
        v.put("update_url", "http://example.invalid/app.apk");
        // Adds a version entry for the server to return; the update popup is recognised later by
        // this title text.
        MapPaths.versions.add(v);
        MainActivity main = main();
        Dialog welcome = showing(WelComeDialog.class);
        // The welcome dialog is tapped past before the update popup is awaited, so the test
        // depends on the welcome coming first.
        welcome.findViewById(R.id.tv_enter_the_lord).performClick();
        assertTrue("update offered", AppRun.waitFor(() -> showing(AlertDialog.class) != null
                && AppRun.texts(showing(AlertDialog.class).getWindow().getDecorView()).contains("新版本 3.9.4"), 10000));
        showing(AlertDialog.class).dismiss();

        main.findViewById(R.id.view_leads).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The main screen tags its tab fragments with the tab index as a string: "1" holds
        // LeadsFragment and "0" holds LordFragment.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("1") instanceof LeadsFragment);
        assertEquals(1, main.getCurrentTab());
        main.findViewById(R.id.view_lord).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("0") instanceof LordFragment);

        Intent service;
        // Skips services started for other reasons until MiningService's intent turns up. If it
        // never does, service ends as null and the next assertion fails.
        do {
            service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (service != null && !MiningService.class.getName().equals(service.getComponent().getClassName()));
        assertTrue("mining started", service != null);
        // Builds the service from the captured intent, then calls onCreate and onStartCommand with
        // flags 0 and start id 1.
        MiningService mining = Robolectric.buildService(MiningService.class, service).create().startCommand(0, 1).get();
        // Advancing the main looper clock by 11 seconds lets the service's timed work run, so
        // getRounds() must then be above zero.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(11));
        assertTrue("mining runs", mining.getRounds() > 0);
    }

    /** The daily sign-in popup signs in on the server, which adds the reward it marks; the next start brings the new-user gift, received into the Me tab. */
    @Test
    public void signInRewardAndNewUserGiftAreCollected() throws Exception {
        String uid = signIn("13800000102");
        // Tests that do not tap through WelComeDialog set this preference to 1 before main(); the
        // first test leaves it unset and taps past the welcome.
        PrefsHelper.getInstance().putValue("has_show_new_welcome2", 1);
        // The sign-in record starts with yesterday's ISO date alone, so the streak reads 1 and
        // today's reward is the second day's. The list is a mutable ArrayList so the server can
        // append today's date to it.
        MapPaths.signDays.put(uid, new JSONArray(new java.util.ArrayList<>(java.util.List.of(java.time.LocalDate.now().minusDays(1).toString()))));
        main();
        assertTrue("sign-in shown", AppRun.waitFor(() -> showing(SignInfoDialog.class) != null, 10000));
        SignInfoDialog sign = showing(SignInfoDialog.class);
        assertTrue(((TextView) sign.findViewById(R.id.tv_continue_sign_day)).getText().toString().contains("1"));
        // The popup marks today's reward, the second day's: signing in adds its diamonds.
        assertTrue(AppRun.texts(((android.view.ViewGroup) sign.findViewById(R.id.layout_days)).getChildAt(1)).stream().anyMatch(t -> t.endsWith(" 20")));
        // Yesterday's day is marked as signed in, today's not yet.
        String signed = sign.getContext().getString(R.string.containers_day_signed);
        assertTrue(AppRun.texts(((android.view.ViewGroup) sign.findViewById(R.id.layout_days)).getChildAt(0)).contains(signed));
        assertTrue(!AppRun.texts(((android.view.ViewGroup) sign.findViewById(R.id.layout_days)).getChildAt(1)).contains(signed));
        // Tapping receive must close the popup, add today's date to the server's record, and put
        // 20 diamonds on the user, the amount the second day's cell shows.
        sign.findViewById(R.id.iv_receive_reward).performClick();
        assertTrue("signed in", AppRun.waitFor(() -> !sign.isShowing(), 10000));
        assertTrue(MapPaths.signDays.get(uid).contains(java.time.LocalDate.now().toString()));
        assertEquals(20, user.getIntValue("diamond"));

        JSONObject gift = new JSONObject();
        gift.put("type", 2);
        gift.put("title", "新人专享");
        // The gift is put on the server before a second MainActivity is built, so that start
        // fetches it.
        MapPaths.gifts.put(uid, gift);
        MainActivity main = main();
        assertTrue("gift shown", AppRun.waitFor(() -> showing(NewUserRewardDialog.class) != null, 10000));
        // Today is already signed in, so the second start must not show the sign-in popup again.
        assertTrue(showing(SignInfoDialog.class) == null);
        showing(NewUserRewardDialog.class).findViewById(R.id.iv_receive).performClick();
        assertTrue("gift received", AppRun.waitFor(() -> main.getCurrentTab() == 4, 10000));
        // Receiving the gift removes it from the server's map, and the main screen switches to tab
        // 4.
        assertTrue(MapPaths.gifts.get(uid) == null);
    }

    private static AMap map(LordFragment lord) {
        // The map lives in LordFragment's child fragment with id R.id.map, cast to the texture map
        // fragment type.
        return ((TextureSupportMapFragment) lord.getChildFragmentManager().findFragmentById(R.id.map)).getMap();
    }

    private LordFragment lordTab(MainActivity main) throws Exception {
        main.findViewById(R.id.view_lord).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Taps the tab-0 button, idles the looper so the fragment transaction finishes, and
        // returns the fragment tagged "0".
        return (LordFragment) main.getSupportFragmentManager().findFragmentByTag("0");
    }

    /** Tab 0 draws the territories the server holds; a tap on one opens its card with its lord, readable on a phone's screen, as drawn. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void mapShowsTerritoriesAndTapOpensCard() throws Exception {
        signIn("13800000103");
        PrefsHelper.getInstance().putValue("has_show_new_welcome2", 1);
        JSONObject other = StubServer.users.create("13800000104", null, 2);
        other.put("nickname", "邻居领主");
        // latLngToTile at zoom 16 gives the tile's x and y; getTileCenter turns them back into the
        // tile's centre, which the camera and the taps use.
        int[] xy = TileMath.latLngToTile(39.90923, 116.397428, 16);
        MapPaths.claim(xy[0], xy[1], other, 3);
        LordFragment lord = lordTab(main());
        LatLng centre = TileMath.getTileCenter(xy[0], xy[1], 16);
        map(lord).moveCamera(CameraUpdateFactory.newLatLngZoom(centre, 16.5f));
        // A tap is looked up among the tiles already drawn, so the test waits until the tile under
        // the centre has been drawn before it clicks.
        assertTrue("drawn", AppRun.waitFor(() -> AppRun.drawn(lord, centre), 10000));
        // Calls the fragment's click handler directly with the centre point, without a touch
        // event.
        lord.onMapClick(centre);
        assertTrue("card shown", AppRun.waitFor(() -> showing(TerritoryCardDialog.class) != null, 10000));
        java.util.List<String> card = AppRun.texts(showing(TerritoryCardDialog.class).getWindow().getDecorView());
        assertTrue(card.contains("“邻居领主”"));
        assertTrue("value shown", card.stream().anyMatch(x -> x.endsWith(String.valueOf(MapPaths.DIAMOND_PRICE))));
        android.view.ViewGroup buttons = (android.view.ViewGroup) showing(TerritoryCardDialog.class).findViewById(R.id.tv_territory_space).getParent();
        // Every child of the row holding tv_territory_space must sit between the row's top and its
        // height. A child pushed below the row would fail this check.
        assertTrue("the card's buttons are not cut off by their row", java.util.stream.IntStream.range(0, buttons.getChildCount())
                .allMatch(i -> buttons.getChildAt(i).getTop() >= 0 && buttons.getChildAt(i).getBottom() <= buttons.getHeight()));
        androidx.recyclerview.widget.RecyclerView slots = showing(TerritoryCardDialog.class).findViewById(R.id.rv_manager);
        // Waits until at least three manager slots are laid out, then checks that the third slot
        // starts to the right of the second one's end.
        assertTrue("the manager slots stand apart", AppRun.waitFor(() -> slots.getChildCount() > 2, 5000)
                && slots.getChildAt(2).getLeft() > slots.getChildAt(1).getRight());
    }

    /** A territory whose lord opened its ad space shows a for-rent marker; tapping it takes another user to renting that space.
     *  Back on the map, the first tap on a territory after the marker's opens its card. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void adSpaceForRentIsMarkedAndOpensRenting() throws Exception {
        signIn("13800000113");
        PrefsHelper.getInstance().putValue("has_show_new_welcome2", 1);
        JSONObject other = StubServer.users.create("13800000114", null, 2);
        int[] xy = TileMath.latLngToTile(39.90923, 116.397428, 16);
        JSONObject t = MapPaths.claim(xy[0], xy[1], other, 3);
        // Only the first tile gets adsense 1. The second tile, at x + 1, is the one tapped
        // afterwards to bring up a card.
        t.put("adsense", 1);
        MapPaths.claim(xy[0] + 1, xy[1], other, 3);
        LordFragment lord = lordTab(main());
        LatLng next = TileMath.getTileCenter(xy[0] + 1, xy[1], 16);
        LatLng here = TileMath.getTileCenter(xy[0], xy[1], 16);
        // The camera centres on the latitude of the tiles and halfway between the two tiles'
        // longitudes, so both tiles and the ad marker fall on screen at zoom 16.5.
        map(lord).moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(here.latitude, (here.longitude + next.longitude) / 2), 16.5f));
        com.amap.api.maps.model.Marker[] ad = new com.amap.api.maps.model.Marker[1];
        // Looks for the on-screen marker whose object is a TerritoryAdvertisement, and also waits
        // for the second tile to be drawn so the later tap on it can be found.
        assertTrue("marked", AppRun.waitFor(() -> (ad[0] = map(lord).getMapScreenMarkers().stream()
                .filter(m -> m.getObject() instanceof TerritoryAdvertisement).findFirst().orElse(null)) != null && AppRun.drawn(lord, next), 10000));
        while (AppRun.nextStarted() != null) {
        }
        // The offsets move the tap from the marker's anchor to the icon's centre. For example,
        // with anchor U 0.5 and V 1.0, a bottom-centre anchor, dx is 0 and dy is minus half the
        // icon's height.
        tapMap(lord, ad[0].getPosition(), ad[0].getIcon().getWidth() * (0.5f - ad[0].getAnchorU()), ad[0].getIcon().getHeight() * (0.5f - ad[0].getAnchorV()));
        // follow builds the activity from the started intent so its views can be checked.
        Activity place = AppRun.follow(AppRun.nextStarted());
        assertTrue(place instanceof PlaceAdvertisementActivity);
        androidx.recyclerview.widget.RecyclerView plans = place.findViewById(R.id.rv_duration);
        assertTrue("plans listed", AppRun.waitFor(() -> plans.getAdapter().getItemCount() == 2, 10000));
        // The map is tapped again at the second tile's centre. The card must open on this first
        // tap after the marker's.
        tapMap(lord, next, 0, 0);
        assertTrue("card shown", AppRun.waitFor(() -> showing(TerritoryCardDialog.class) != null, 10000));
    }

    /** Taps the map dx, dy pixels off where it shows the point, as a finger does, and lets the tap be taken as a single tap. */
    private static void tapMap(LordFragment lord, LatLng at, float dx, float dy) throws Exception {
        com.amap.api.maps.MapView view = RecommendJobsTest.findView(lord.getView(), com.amap.api.maps.MapView.class);
        // The projection turns the point into pixel coordinates in the map view.
        android.graphics.Point p = map(lord).getProjection().toScreenLocation(at);
        float x = p.x + dx, y = p.y + dy;
        // The tap point must fall strictly inside the map view's bounds, or the test fails.
        assertTrue("on the map", view.isShown() && x > 0 && y > 0 && x < view.getWidth() && y < view.getHeight());
        AppRun.pastTapInterval();
        long now = android.os.SystemClock.uptimeMillis();
        // A down event and an up event 50 ms later at the same point, with meta state 0, make a
        // short tap rather than a long press.
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        // A condition that is always false just waits past the double-tap timeout plus 100 ms, so
        // the map's gesture handling can take the tap as a single tap.
        AppRun.waitFor(() -> false, android.view.ViewConfiguration.getDoubleTapTimeout() + 100);
    }

    /** On another lord's card, asking for an empty manager slot sends the lord a request the server holds. */
    @Test
    public void emptySlotOnTheCardAsksToManage() throws Exception {
        signIn("13800000116");
        PrefsHelper.getInstance().putValue("has_show_new_welcome2", 1);
        JSONObject other = StubServer.users.create("13800000117", null, 2);
        other.put("nickname", "管家领主");
        int[] xy = TileMath.latLngToTile(39.90923, 116.397428, 16);
        JSONObject t = MapPaths.claim(xy[0], xy[1], other, 3);
        LordFragment lord = lordTab(main());
        LatLng centre = TileMath.getTileCenter(xy[0], xy[1], 16);
        map(lord).moveCamera(CameraUpdateFactory.newLatLngZoom(centre, 16.5f));
        assertTrue("drawn", AppRun.waitFor(() -> AppRun.drawn(lord, centre), 10000));
        lord.onMapClick(centre);
        assertTrue("card shown", AppRun.waitFor(() -> showing(TerritoryCardDialog.class) != null, 10000));
        androidx.recyclerview.widget.RecyclerView members = showing(TerritoryCardDialog.class).findViewById(R.id.rv_manager);
        // The dialog's list is measured and laid out at exactly 1080 by 400 so that it creates
        // view holders. This is done again after scrolling so that position 1 gets a holder.
        members.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        members.layout(0, 0, 1080, 400);
        assertTrue("slots", AppRun.waitFor(() -> members.getAdapter().getItemCount() == 5, 10000));
        members.scrollToPosition(1);
        members.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        members.layout(0, 0, 1080, 400);
        // The slot's row is bound through data binding, so its apply label is read from the
        // binding's secondaryText.
        TextView apply = ((com.lansarix.lord.databinding.ItemCardEmptyManagerBinding) androidx.databinding.DataBindingUtil.getBinding(
                members.findViewHolderForAdapterPosition(1).itemView)).secondaryText;
        assertEquals(lord.getString(R.string.li_apply), apply.getText().toString());
        assertTrue("apply shown", apply.isShown() && apply.getWidth() > 0 && apply.getHeight() > 0);
        apply.performClick();
        assertTrue("asked", AppRun.waitFor(() -> TerritoryManagePaths.applications.size() == 1, 10000));
        JSONObject application = TerritoryManagePaths.applications.getJSONObject(0);
        assertEquals(user.getString("uid"), application.getString("uid"));
        assertEquals(t.getString("id"), application.getString("territory_id"));
        // The application sent from the empty slot at position 1 must carry manager_level 0.
        assertEquals(0, application.getIntValue("manager_level"));
    }

    /** A long press on an empty tile offers it; paying with diamonds makes it the user's on the server; the panel opens multi-occupy H5. */
    @Test
    public void longPressClaimsEmptyTerritoryWithDiamonds() throws Exception {
        String uid = signIn("13800000105");
        // Starting from 150 diamonds, the assertion that 50 remain means the claim took 100.
        user.put("diamond", 150);
        PrefsHelper.getInstance().putValue("has_show_new_welcome2", 1);
        LordFragment lord = lordTab(main());
        int[] xy = TileMath.latLngToTile(39.91, 116.40, 16);
        LatLng centre = TileMath.getTileCenter(xy[0], xy[1], 16);
        map(lord).moveCamera(CameraUpdateFactory.newLatLngZoom(centre, 16.5f));
        lord.onMapLongClick(centre);
        assertTrue("occupy offered", AppRun.waitFor(() -> showing(HighlightOccupyDialog.class) != null, 10000));
        showing(HighlightOccupyDialog.class).findViewById(R.id.tv_confirm).performClick();
        // The server keys territories by tile as x + "_" + y, the key used for the lookup here.
        assertTrue("claimed", AppRun.waitFor(() -> MapPaths.territories.containsKey(xy[0] + "_" + xy[1]), 10000));
        assertEquals(uid, MapPaths.territories.get(xy[0] + "_" + xy[1]).getString("owner"));
        assertEquals(50, user.getIntValue("diamond"));
        assertTrue("shared", AppRun.waitFor(() -> showing(OccupySuccessGreenDialog.class) != null, 10000));
        // The expected text uses "lord05", the nickname signIn built from this phone number.
        assertTrue(AppRun.texts(showing(OccupySuccessGreenDialog.class).getWindow().getDecorView()).contains("lord05 has 1 territories"));
        lord.getView().findViewById(R.id.tv_bulk_buy).performClick();
        Intent multi = AppRun.nextStarted();
        // Skips other starts, such as those from the claim, until the multi-occupy H5 screen's
        // intent turns up.
        while (multi != null && !MultiOccupyH5Activity.class.getName().equals(multi.getComponent().getClassName())) {
            multi = AppRun.nextStarted();
        }
        Activity h5 = AppRun.follow(multi);
        String url = shadowOf((WebView) h5.findViewById(R.id.web_view)).getLastLoadedUrl();
        assertEquals(StubServer.h5Url() + "territorial/index.html", url);
    }

    /** Whether the map has drawn each territory it holds (a tap is looked up in the drawn tiles, which its tasks draw off the main thread). */
    @SuppressWarnings("unchecked")
    private static boolean drawn(FakerMapActivity map) {
        try {
            // Reads the private territories list by reflection. allMatch is true on an empty list,
            // so a map that holds no territories yet counts as drawn.
            java.lang.reflect.Field held = FakerMapActivity.class.getDeclaredField("territories");
            held.setAccessible(true);
            return ((java.util.List<com.lansarix.lord.bean.response.TerritoryBean>) held.get(map)).stream().allMatch(t -> t.getPolygon() != null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The stand-alone map opens at a given tile and a tap there opens that territory's card. */
    @Test
    public void standAloneMapOpensAtTileWithItsCard() throws Exception {
        signIn("13800000106");
        JSONObject other = StubServer.users.create("13800000107", null, 2);
        other.put("nickname", "远方领主");
        // Two adjacent tiles are used: the other lord's at 53960 and the user's own at 53961, the
        // one given away later.
        MapPaths.claim(53960, 24830, other, 3);
        JSONObject mine = MapPaths.claim(53961, 24830, user, 3);
        user.put("capital_pwd", 1);
        // The user is stored in the local user database with capital_pwd set. The passphrase is
        // put only on the server's record, after the local copy was made.
        com.lansarix.common.db.manager.UserManager.insertUser(user.toJavaObject(com.lansarix.common.beans.common.UserBean.class));
        user.put("passphrase", "246810");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FakerMapActivity.class);
        intent.putExtra("intentkey_tilex", 53960);
        intent.putExtra("intentkey_tiley", 24830);
        FakerMapActivity map = (FakerMapActivity) AppRun.follow(intent);
        LatLng centre = TileMath.getTileCenter(53960, 24830, 16);
        assertTrue("card shown", AppRun.waitFor(() -> {
            // Each poll taps the centre again while no card shows and every territory is drawn, so
            // a tap made too early is retried.
            if (showing(TerritoryCardDialog.class) == null && drawn(map)) {
                map.onMapClick(centre);
            }
            return showing(TerritoryCardDialog.class) != null;
        }, 10000));
        assertTrue(AppRun.texts(showing(TerritoryCardDialog.class).getWindow().getDecorView()).contains("“远方领主”"));
        // Each card control does what it says: the lord's profile, the territory's recommendations, and giving my own away.
        tapWords(showing(TerritoryCardDialog.class), R.string.ld_lord_profile);
        // The first start after the profile tap must carry the other lord's uid.
        assertEquals(other.getString("uid"), AppRun.nextStarted().getStringExtra("intentkey_uid"));
        tapWords(showing(TerritoryCardDialog.class), R.string.ld_recommendations);
        Intent recommendations = AppRun.nextStarted();
        assertEquals(com.lansarix.lord.activity.TerritoryRecommendListActivity.class.getName(), recommendations.getComponent().getClassName());
        assertEquals(53960, recommendations.getIntExtra("intentkey_tilex", 0));
        // The card is closed before the user's own tile is tapped, so the card found next belongs
        // to that tile.
        showing(TerritoryCardDialog.class).findViewById(R.id.iv_close).performClick();
        map.onMapClick(TileMath.getTileCenter(53961, 24830, 16));
        assertTrue("my card", AppRun.waitFor(() -> showing(TerritoryCardDialog.class) != null, 10000));
        tapWords(showing(TerritoryCardDialog.class), R.string.ld_give_territory);
        Dialog pwd = showing(com.lansarix.lord.dialog.InputCapitalPwdDialog.class);
        ((android.widget.EditText) pwd.findViewById(R.id.et_pwd)).setText("246810");
        pwd.findViewById(R.id.tv_confirm).performClick();
        assertTrue("given", AppRun.waitFor(() -> TerritoryPaths.territoryGifts.size() == 1, 10000));
        assertEquals(mine.getString("id"), TerritoryPaths.territoryGifts.getJSONObject(0).getString("territory_id"));
    }

    /** Taps the shown control that reads exactly these words, as a finger taps what it reads. */
    private static void tapWords(Dialog dialog, int words) {
        String said = dialog.getContext().getString(words);
        java.util.ArrayList<View> views = new java.util.ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches any view whose text contains the words, ignoring case. The
        // filter then keeps only a shown view whose text is exactly the words.
        dialog.getWindow().getDecorView().findViewsWithText(views, said, View.FIND_VIEWS_WITH_TEXT);
        View control = views.stream().filter(v -> v.isShown() && said.contentEquals(((TextView) v).getText())).findFirst().orElse(null);
        // If nothing matches, the assertion fails with the words themselves as its message.
        assertTrue(said, control != null);
        control.performClick();
    }

    /**
     * In rescue mode a tap on an empty tile opens its rescue card offering to claim it, and its claim control opens the
     * occupy dialog; a tap on a territory opens its rescue card with the aids asked for there, whose Manage territory opens
     * that territory's management; an aid's detail joins the
     * user to the territory's team chat. Closed and opened again, on another tile and on the first, the card lists each
     * tile's own aids.
     */
    @Test
    public void rescueModeTapOpensRescueCardAndJoinsTheTeam() throws Exception {
        signIn("13800000108");
        PrefsHelper.getInstance().putValue("has_show_new_welcome2", 1);
        JSONObject other = StubServer.users.create("13800000109", null, 2);
        other.put("nickname", "求助领主");
        int[] xy = TileMath.latLngToTile(39.90923, 116.397428, 16);
        JSONObject t = MapPaths.claim(xy[0], xy[1], other, 3);
        // Two aids are placed on the claimed tile. The first is of kind "apply"; the second is a
        // clone of it with its own id, category, content and kind "provide".
        JSONObject aid = new JSONObject();
        aid.put("a_id", "a1");
        aid.put("uid", other.getString("uid"));
        aid.put("name", "求助领主");
        aid.put("category", "医疗");
        aid.put("content", "需要药品");
        aid.put("kind", "apply");
        aid.put("tilex", xy[0]);
        aid.put("tiley", xy[1]);
        MapPaths.aids.add(aid);
        JSONObject help = (JSONObject) aid.clone();
        help.put("a_id", "a2");
        help.put("category", "跑腿");
        help.put("content", "可以送药");
        help.put("kind", "provide");
        MapPaths.aids.add(help);
        LordFragment lord = lordTab(main());
        lord.getView().findViewById(R.id.rescue_mode_button).performClick();
        // The tile at x + 1 holds no territory, so rescue mode opens the empty tile's card there.
        lord.onMapClick(TileMath.getTileCenter(xy[0] + 1, xy[1], 16));
        assertTrue("empty tile's card", AppRun.waitFor(() -> lord.getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof RescueCardDialog && f.isResumed()), 10000));
        // RescueCardDialog is a dialog fragment kept in LordFragment's child fragment manager, so
        // its Dialog is reached through getDialog().
        Dialog empty = ((RescueCardDialog) lord.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof RescueCardDialog).findFirst().get()).getDialog();
        assertTrue(AppRun.texts(empty.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("Empty territory", "Claim this territory")));
        View occupy = empty.findViewById(R.id.tv_occupy);
        assertTrue("claim control shows", occupy.isShown() && occupy.getWidth() > 0 && occupy.getHeight() > 0);
        occupy.performClick();
        assertTrue("occupy offered", AppRun.waitFor(() -> showing(HighlightOccupyDialog.class) != null, 10000));
        showing(HighlightOccupyDialog.class).dismiss();
        // Waits for the rescue card to leave the fragment manager after the occupy dialog is
        // dismissed, without asserting it, before the claimed tile is tapped.
        AppRun.waitFor(() -> lord.getChildFragmentManager().getFragments().stream().noneMatch(f -> f instanceof RescueCardDialog), 10000);
        lord.onMapClick(TileMath.getTileCenter(xy[0], xy[1], 16));
        assertTrue("rescue card", AppRun.waitFor(() -> lord.getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof RescueCardDialog && f.isResumed()), 10000));
        RescueCardDialog card = (RescueCardDialog) lord.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof RescueCardDialog).findFirst().get();
        // Drains queued starts so the intent read after the Manage territory tap is that tap's.
        while (AppRun.nextStarted() != null) {
        }
        TextView manage = card.getDialog().findViewById(R.id.navigate_view);
        assertEquals("Give up", ((TextView) card.getDialog().findViewById(R.id.abort_view)).getText().toString());
        assertTrue("Manage territory shows", manage.isShown() && "Manage territory".contentEquals(manage.getText()));
        manage.performClick();
        Intent manager = AppRun.nextStarted();
        assertEquals(LordManagerActivity.class.getName(), manager.getComponent().getClassName());
        assertEquals(xy[1], manager.getIntExtra("intentkey_tiley", 0));
        // The card's first child fragment lists the aid marked as provided; the second, reached
        // after the indicator tap, lists the aid asked for.
        androidx.recyclerview.widget.RecyclerView helping = card.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.recycler_view);
        assertTrue("helper listed", AppRun.waitFor(() -> helping.findViewHolderForAdapterPosition(0) != null, 10000));
        assertTrue(AppRun.texts(helping.findViewHolderForAdapterPosition(0).itemView).contains(lord.getString(R.string.provider)));
        helping.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_release_news).performClick();
        assertTrue("helper's detail", AppRun.waitFor(() -> showing(RescueInfoDialog.class) != null, 10000));
        java.util.List<String> helper = AppRun.texts(showing(RescueInfoDialog.class).getWindow().getDecorView());
        assertTrue(helper.contains("可以送药") && helper.contains(lord.getString(R.string.provide_help)) && !helper.contains(lord.getString(R.string.apply_help)));
        showing(RescueInfoDialog.class).dismiss();
        // Taps the appliers tab in the message_indicator strip by the label it shows.
        StatusJobsTest.shown(card.getDialog().findViewById(R.id.message_indicator), lord.getString(R.string.applyer)).performClick();
        androidx.recyclerview.widget.RecyclerView asked = card.getChildFragmentManager().getFragments().get(1).getView().findViewById(R.id.recycler_view);
        assertTrue("aid listed", AppRun.waitFor(() -> asked.findViewHolderForAdapterPosition(0) != null, 10000));
        assertTrue(AppRun.texts(asked.findViewHolderForAdapterPosition(0).itemView).contains(lord.getString(R.string.applyer)));
        asked.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_release_news).performClick();
        assertTrue("detail", AppRun.waitFor(() -> showing(RescueInfoDialog.class) != null, 10000));
        assertTrue(AppRun.texts(showing(RescueInfoDialog.class).getWindow().getDecorView()).contains("需要药品"));
        while (AppRun.nextStarted() != null) {
        }
        showing(RescueInfoDialog.class).findViewById(R.id.primary_button).performClick();
        Intent[] chat = new Intent[1];
        // Waits for the start that the primary button triggers. Its account extra must be the
        // territory's tid, and the server's team for that tid must then hold the user's
        // yunchat_id.
        assertTrue("team chat", AppRun.waitFor(() -> (chat[0] = AppRun.nextStarted()) != null, 10000));
        assertEquals(t.getString("tid"), chat[0].getStringExtra("account"));
        assertTrue(MapPaths.teams.get(t.getString("tid")).contains(user.getString("yunchat_id")));
        // Closed, the card opens on the next tile with that tile's aid, then on the first tile again with its own.
        JSONObject water = (JSONObject) help.clone();
        water.put("a_id", "a3");
        water.put("name", "送水邻居");
        water.put("tilex", xy[0] + 1);
        MapPaths.aids.add(water);
        // The one-element array holds the card currently open; the poll below replaces it with
        // whichever RescueCardDialog has resumed.
        RescueCardDialog[] open = {card};
        showing(RescueInfoDialog.class).dismiss();
        // Each pair is a tile offset from x and the name that tile's card must list first: first
        // the tile at x + 1, then the first tile again.
        for (String[] tile : new String[][]{{"1", "送水邻居"}, {"0", "求助领主"}}) {
            open[0].getDialog().findViewById(R.id.iv_close).performClick();
            AppRun.waitFor(() -> lord.getChildFragmentManager().getFragments().stream().noneMatch(f -> f instanceof RescueCardDialog), 10000);
            lord.onMapClick(TileMath.getTileCenter(xy[0] + Integer.parseInt(tile[0]), xy[1], 16));
            assertTrue("card again", AppRun.waitFor(() -> lord.getChildFragmentManager().getFragments().stream()
                    .anyMatch(f -> f instanceof RescueCardDialog && f.isResumed() && (open[0] = (RescueCardDialog) f) != null), 10000));
            androidx.recyclerview.widget.RecyclerView aids = open[0].getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.recycler_view);
            assertTrue("its aid listed", AppRun.waitFor(() -> aids.findViewHolderForAdapterPosition(0) != null, 10000));
            assertTrue(AppRun.texts(aids.findViewHolderForAdapterPosition(0).itemView).contains(tile[1]));
        }
    }

    /** My territories list shows the territories the server holds for me, and its tabs those I manage and those I live in. */
    @Test
    public void myTerritoriesListsWhatIOwnManageAndLiveIn() throws Exception {
        signIn("13800000110");
        MapPaths.claim(53970, 24840, user, 3);
        MapPaths.claim(53971, 24840, user, 1);
        JSONObject other = StubServer.users.create("13800000115", null, 2);
        JSONObject managed = MapPaths.claim(53972, 24840, other, 3), lived = MapPaths.claim(53973, 24840, other, 3);
        JSONObject held = new JSONObject();
        held.put("uid", user.getString("uid"));
        held.put("manager_level", 1);
        // Managers are kept per territory id. computeIfAbsent creates the list on first use, then
        // adds the user at manager_level 1.
        TerritoryManagePaths.managers.computeIfAbsent(managed.getString("id"), k -> new JSONArray()).add(held);
        JSONObject resident = new JSONObject();
        resident.put("uid", user.getString("uid"));
        TerritoryPaths.residents.computeIfAbsent(lived.getString("id"), k -> new JSONArray()).add(resident);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalTerritoryActivity.class);
        intent.putExtra("intentkey_uid", user.getString("uid"));
        Activity mine = AppRun.follow(intent);
        androidx.recyclerview.widget.RecyclerView rows = mine.findViewById(R.id.recycler_view);
        assertTrue("listed", AppRun.waitFor(() -> rows.getAdapter().getItemCount() == 3, 10000));
        // Scrolling to the last row and idling binds it, so its text can be read. The row shows
        // the tile as "T" + x + "-" + y, giving T53971-24840 for the second territory claimed.
        rows.scrollToPosition(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppRun.texts(rows).contains("T53971-24840"));
        // Tab 1 must show the managed territory's number and tab 2 the lived-in one's, each inside
        // a PersonalJoinedTerritoryListFragment.
        for (int tab = 1; tab <= 2; tab++) {
            ((androidx.viewpager.widget.ViewPager) mine.findViewById(R.id.viewpager)).setCurrentItem(tab);
            String number = (tab == 1 ? managed : lived).getString("territorial_number");
            assertTrue("tab " + tab, AppRun.waitFor(() -> ((FragmentActivity) mine).getSupportFragmentManager().getFragments().stream()
                    .anyMatch(f -> f instanceof PersonalJoinedTerritoryListFragment && f.getView() != null && AppRun.texts(f.getView()).contains(number)), 10000));
        }
    }

    /** My territories list pulled down while its next page loads starts again from my first territory. */
    @Test
    public void myTerritoriesPulledDownWhileMoreLoadStartFromTheFirst() throws Exception {
        signIn("13800000116");
        for (int i = 0; i < 25; i++) {
            // Claims 25 territories for the user.
            MapPaths.claim(54000 + i, 24900, user, 3);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalTerritoryActivity.class);
        intent.putExtra("intentkey_uid", user.getString("uid"));
        FragmentActivity mine = (FragmentActivity) AppRun.follow(intent);
        assertTrue("first page", AppRun.listIdle(mine, TerritoryListFragment.class));
        TerritoryListFragment list = territoryList(mine.getSupportFragmentManager());
        androidx.recyclerview.widget.RecyclerView rows = list.getRecyclerView();
        // The first page alone leaves the adapter at 21 items.
        assertEquals(21, rows.getAdapter().getItemCount());
        // Scrolled to the end, the list asks for its next page; the user pulls it down before that page is in.
        for (int i = 0; i < 40; i++) {
            // Forty scrolls of one screen height each reach the end of the list, which makes it
            // ask for its next page.
            rows.scrollBy(0, rows.getHeight());
        }
        // The refresh is called directly while that next page is still pending.
        list.onRefresh();
        assertTrue(AppRun.listIdle(mine, TerritoryListFragment.class));
        // Once the refresh and the pending load settle, the count is back at the first page's 21,
        // and the top row is the first territory, T54000-24900.
        assertEquals(21, rows.getAdapter().getItemCount());
        rows.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppRun.texts(rows).contains("T54000-24900"));
    }

    /** A next page of my territories that failed to come is asked for again at the next scroll to the end, not skipped. */
    @Test
    @SuppressWarnings("unchecked")
    public void myTerritoriesPageThatFailedIsAskedForAgain() throws Exception {
        signIn("13800000117");
        for (int i = 0; i < 45; i++) {
            MapPaths.claim(54100 + i, 24910, user, 3);
        }
        java.lang.reflect.Field handlers = StubServer.class.getDeclaredField("handlers");
        handlers.setAccessible(true);
        // Reads the static handler map by reflection to keep the list's normal handler, so the
        // replacement can hand every request but one to it.
        StubServer.Handler served = ((java.util.Map<String, StubServer.Handler>) handlers.get(null)).get("lingzhu/territory/personalTerritories/list");
        java.util.concurrent.atomic.AtomicBoolean failed = new java.util.concurrent.atomic.AtomicBoolean();
        // compareAndSet lets only the first request for page 2 fail with status 500. Any later
        // request, including the retry, goes to the normal handler.
        StubServer.on("lingzhu/territory/personalTerritories/list", r -> r.integer("page", 1) == 2 && failed.compareAndSet(false, true)
                ? StubServer.Reply.fail(500, "busy") : served.handle(r));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalTerritoryActivity.class);
        intent.putExtra("intentkey_uid", user.getString("uid"));
        FragmentActivity mine = (FragmentActivity) AppRun.follow(intent);
        assertTrue("first page", AppRun.listIdle(mine, TerritoryListFragment.class));
        androidx.recyclerview.widget.RecyclerView rows = territoryList(mine.getSupportFragmentManager()).getRecyclerView();
        assertEquals(21, rows.getAdapter().getItemCount());
        for (int i = 0; i < 40; i++) {
            rows.scrollBy(0, rows.getHeight());
        }
        // failed.get() proves that page 2 was asked for and failed, and the count staying at 21
        // shows nothing was appended.
        assertTrue(AppRun.listIdle(mine, TerritoryListFragment.class) && failed.get());
        assertEquals(21, rows.getAdapter().getItemCount());
        // The user scrolls back a little and to the end again.
        rows.scrollBy(0, -rows.getHeight());
        for (int i = 0; i < 40; i++) {
            rows.scrollBy(0, rows.getHeight());
        }
        assertTrue(AppRun.listIdle(mine, TerritoryListFragment.class));
        assertEquals(41, rows.getAdapter().getItemCount());
        rows.scrollToPosition(21);
        shadowOf(Looper.getMainLooper()).idle();
        // Going from 21 to 41 items means page 2 added 20 territories. Row 21 shows the 21st
        // territory claimed, 54100 + 20 = 54120, giving T54120-24910.
        assertTrue(AppRun.texts(rows).contains("T54120-24910"));
    }

    private static TerritoryListFragment territoryList(androidx.fragment.app.FragmentManager manager) {
        for (androidx.fragment.app.Fragment f : manager.getFragments()) {
            // Searches depth-first through each fragment and its child fragments, returning the
            // first TerritoryListFragment found, or null if there is none.
            TerritoryListFragment inner = f instanceof TerritoryListFragment ? (TerritoryListFragment) f : territoryList(f.getChildFragmentManager());
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** Without enough to pay, the occupy offer sends the user to buy diamonds. */
    @Test
    public void claimWithoutMeansLeadsToDiamondScreen() throws Exception {
        // No diamonds are put on this user, unlike the claim test that sets 150, so the occupy
        // offer is opened without enough to pay.
        signIn("13800000111");
        PrefsHelper.getInstance().putValue("has_show_new_welcome2", 1);
        LordFragment lord = lordTab(main());
        LatLng centre = TileMath.getTileCenter(53990, 24860, 16);
        map(lord).moveCamera(CameraUpdateFactory.newLatLngZoom(centre, 16.5f));
        lord.onMapLongClick(centre);
        assertTrue("occupy offered", AppRun.waitFor(() -> showing(HighlightOccupyDialog.class) != null, 10000));
        while (AppRun.nextStarted() != null) {
        }
        showing(HighlightOccupyDialog.class).findViewById(R.id.tv_recharge).performClick();
        Intent next = AppRun.nextStarted();
        assertEquals("com.lansarix.lord.activity.DiamondActivity", next.getComponent().getClassName());
        // Recharging must not claim anything, so the server's territory map stays empty.
        assertTrue(MapPaths.territories.isEmpty());
    }

    /** The occupy guide opens on its map and, left, stops taking the location manager's fixes. */
    @Test
    public void occupyGuideLeftTakesNoMoreFixes() throws Exception {
        signIn("13800000113");
        java.lang.reflect.Field field = com.lansarix.common.location.LocationManager2.class.getDeclaredField("listeners");
        field.setAccessible(true);
        // Reads the private listeners list of the LocationManager2 singleton by reflection, so its
        // size can be compared before and after the guide's lifecycle.
        java.util.List<?> listeners = (java.util.List<?>) field.get(com.lansarix.common.location.LocationManager2.getInstance());
        int before = listeners.size();
        ActivityController<com.lansarix.lord.activity.NewOccupyGuideActivity> guide =
                Robolectric.buildActivity(com.lansarix.lord.activity.NewOccupyGuideActivity.class).setup();
        // Starting the guide adds exactly one listener, and destroying it must take the count back
        // to where it was.
        assertEquals(before + 1, listeners.size());
        guide.pause().stop().destroy();
        assertEquals(before, listeners.size());
    }

    /** The map's search bar finds a kept place by keyword; picking it marks it on the map and moves the map there. */
    @Test
    public void searchPlacePicksAndMarksItOnTheMap() throws Exception {
        signIn("13800000112");
        PrefsHelper.getInstance().putValue("has_show_new_welcome2", 1);
        // Two places are put in the static store, but only the first has "soho" in its name; the
        // store is cleared again after the test.
        PoiItem soho = new PoiItem("p1", new LatLonPoint(39.996, 116.481), "望京SOHO", "阜通东大街1号");
        soho.setCityName("北京市");
        Places.STORE.add(soho);
        Places.STORE.add(new PoiItem("p2", new LatLonPoint(31.23, 121.47), "人民广场", "人民大道"));
        MainActivity main = main();
        LordFragment lord = lordTab(main);
        while (AppRun.nextStarted() != null) {
        }
        lord.getView().findViewById(R.id.search_layout).performClick();
        // The search bar starts the search screen for a result, so the shadow's record of that
        // request gives both the intent to follow and the request to answer later.
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
        Activity search = AppRun.follow(asked.intent);
        ((TextView) search.findViewById(R.id.edit_search)).setText("soho");
        androidx.recyclerview.widget.RecyclerView rows = search.findViewById(R.id.recycler_view);
        assertTrue("found", AppRun.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2, 10000));
        // The raw ints act as MeasureSpecs with mode UNSPECIFIED, since their top two bits are
        // zero. The list is then laid out at 1080 by 1920 so its rows exist to be read and tapped.
        rows.measure(1080, 1920);
        rows.layout(0, 0, 1080, 1920);
        assertTrue(AppRun.texts(rows).contains("望京SOHO"));
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Picking a row must finish the search screen with result code 102.
        assertEquals(102, shadowOf(search).getResultCode());
        // The search screen's result is handed back to the main screen against the original
        // request. Idling the looper then lets the map move and add its marker.
        shadowOf(main).receiveResult(asked.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        LatLng at = map(lord).getCameraPosition().target;
        // The camera's target must equal the picked place's coordinates within 1e-6 degrees.
        assertEquals(39.996, at.latitude, 1e-6);
        assertEquals(116.481, at.longitude, 1e-6);
        assertTrue(map(lord).getMapScreenMarkers().stream().anyMatch(m -> "望京SOHO".equals(m.getTitle())));
    }
}
