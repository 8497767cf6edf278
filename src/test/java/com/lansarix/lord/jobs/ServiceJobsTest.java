/*
 * Robolectric tests of the second tab's radar menu, its service hall web page and the demand chat
 * cards, and of QR scanning from a picked picture or the live camera. friendTab builds the main
 * screen and switches to that tab, radarEntry opens the menu and taps an entry found by its text,
 * and scanPicture drives the scan flow through both of its for-result hops. Web pages are driven
 * by calling the JavaScript bridge objects they register, and chat cards by feeding a message into
 * NimEngine. Views are found by exact text across every open window, so dialogs and popups count
 * as well as activities.
 */
package com.lansarix.lord.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.net.Uri;
import android.content.Intent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lansarix.common.customview.Topbar;
import com.lansarix.lord.AppRun;
import com.lansarix.lord.R;
import com.lansarix.lord.activity.ExpressHtmlActivity;
import com.lansarix.lord.activity.MainActivity;
import com.lansarix.lord.activity.MainRadarWebActivity;
import com.lansarix.lord.activity.ScanResultActivity;
import com.lansarix.lord.activity.ServiceHallH5Activity;
import com.lansarix.lord.nim.extension.CustomAttachParser;
import com.lansarix.lord.nim.extension.CustomAttachmentType;
import com.lansarix.lord.utils.jsbridge.ServiceHallJsBridge;
import com.lansarix.rx.interfaces.ApiPath;
import com.lansarix.zxing.activity.CaptureActivity;
import com.lansarix.zxing.encode.QrCodeEncoder;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nimlib.sdk.NimEngine;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.lansarix.lord.fragment.LeadsFragment;
import com.lansarix.lord.utils.jsbridge.RadarWebBridge;

import java.io.File;
import java.io.FileOutputStream;

import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.Places;
import com.amap.api.services.help.Tip;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;

import server.ServicePaths;
import server.StubServer;

/** Radar menu, service hall and demands, scan a QR code. */
@RunWith(RobolectricTestRunner.class)
public class ServiceJobsTest {

    @After
    public void stopServer() {
        StubServer.stop();
        // Places.STORE is static and outlives a test, so a place seeded for the location picker is
        // cleared here.
        Places.STORE.clear();
        AppRun.assertAllServed();
    }

    /**
     * Each call builds a new MainActivity; the tap on layout_eva is expected to show tab 2,
     * checked as a FriendFragment whose view exists and is shown, polled for up to 10000 ms.
     */
    private static MainActivity friendTab() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.layout_eva).performClick();
        assertTrue("tab 2 shown", AppRun.waitFor(() -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof com.lansarix.lord.fragment.FriendFragment && f.getView() != null && f.getView().isShown()), 10000));
        return main;
    }

    /** A view showing the text in any window (activity, dialog or popup), or null. */
    private static View shown(String text) {
        // WindowManagerGlobal lists every attached root view, so dialogs and popups, which have
        // their own windows, are searched as well as the activity.
        android.view.WindowManagerGlobal wm = android.view.WindowManagerGlobal.getInstance();
        // Windows are searched in the order their names come back, and the first match wins.
        for (String name : wm.getViewRootNames()) {
            View v = find(wm.getRootView(name), text);
            if (v != null) return v;
        }
        return null;
    }

    /**
     * Depth-first, parent before children, and exact text only, through contentEquals on the
     * TextView's CharSequence.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /**
     * Climbs from the view to the nearest view, itself or an ancestor, that has a click listener,
     * since the matched text is often a label inside a clickable row.
     */
    private static View clickable(View v) {
        while (v != null && !v.hasOnClickListeners()) v = (View) v.getParent();
        return v;
    }

    /** Opens the radar menu on tab 2 and taps the entry; returns the screen that the app starts. */
    private static Activity radarEntry(MainActivity main, String name, Class<?> expected) throws Exception {
        // The radar menu is opened from the top bar's left image.
        View menu = ((Topbar) main.findViewById(R.id.topbar)).getIv_left();
        // The menu opens once the tab has the server's entrances; a tap before that does nothing, and a user taps again.
        assertTrue("radar menu shows the entrances", AppRun.waitFor(() -> {
            // Tapping only while the entry is not shown means no further tap once the menu is
            // open.
            if (shown(name) == null) {
                menu.performClick();
            }
            return shown(name) != null;
        }, 10000));
        // Taps the clickable container of the entry's label, not the label itself.
        clickable(shown(name)).performClick();
        Intent next = AppRun.nextStarted();
        // The first intent started after the tap must be for the expected screen.
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return AppRun.follow(next);
    }

    /** The hall's page asks to edit the service location; the picker finds a place by keyword and hands it back. */
    @Test
    public void serviceLocationIsPickedByKeywordForTheHall() throws Exception {
        AppRun.pointAtServer();
        AppRun.signIn("13700000004", "戊");
        // A place whose name contains the keyword typed below, for the picker's search to find.
        Places.STORE.add(new PoiItem("p31", new LatLonPoint(30.25, 120.16), "湖滨银泰", "延安路"));
        Activity hall = radarEntry(friendTab(), "服务大厅", ServiceHallH5Activity.class);
        WebView web = hall.findViewById(R.id.web_view);
        ((ServiceHallJsBridge) shadowOf(web).getJavascriptInterface("android")).editServiceLocation();
        // The hall's bridge is registered under "android", and editServiceLocation is called on it
        // as the page's script would; the picker then comes as a start for result.
        ShadowActivity.IntentForResult asked = shadowOf(hall).getNextStartedActivityForResult();
        Activity picker = AppRun.follow(asked.intent);
        ((EditText) picker.findViewById(R.id.et_search)).setText("银泰");
        // The keyword typed is part of the place's name, so the search finds it by keyword rather
        // than by full name.
        RecyclerView rows = picker.findViewById(R.id.recycler_view);
        assertTrue("found", AppRun.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0, 10000));
        // Raw ints as specs carry mode UNSPECIFIED, whose mode bits are zero, so the list sizes
        // itself; the layout then creates the holder for row 0.
        rows.measure(1080, 1920);
        rows.layout(0, 0, 1080, 1920);
        AppRun.pastTapInterval();
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The picked place comes back as a Tip under "ExtraTip", named after the seeded place.
        assertEquals("湖滨银泰", ((Tip) shadowOf(picker).getResultIntent().getParcelableExtra("ExtraTip")).getName());
        assertTrue(picker.isFinishing());
    }

    /** The taker's request to give the demand up, as the server sends it to the publisher's chat. */
    private static void cancelRequest(String takerYunchat, JSONObject demand) {
        // The notice's fields carry the card: its title, the demand's title, the request line the
        // tests wait for, and the demand id the chat acts on.
        JSONObject notice = new JSONObject();
        notice.put("title", "取消需求");
        notice.put("content_title", demand.getString("title"));
        notice.put("content", "接单人申请取消该需求");
        notice.put("content_id", demand.getString("id"));
        // Received from the taker in a P2P session keyed by the taker's yunchat id, so it lands in
        // the chat opened with that taker; packData wraps the notice as a CANCEL_DEMAND
        // attachment.
        NimEngine.get().receive(takerYunchat, takerYunchat, SessionTypeEnum.P2P, null,
                CustomAttachParser.packData(CustomAttachmentType.CANCEL_DEMAND, notice));
    }

    /**
     * Here the demand has no taker and is expected at status 1 at the end, so the publisher's
     * cancel tap should clear the card without offering to put the demand back.
     */
    @Test
    public void cancelRequestForDemandBackInHallIsRefused() throws Exception {
        AppRun.pointAtServer();
        JSONObject me = AppRun.signIn("13700000006", "庚");
        JSONObject taker = StubServer.users.create("13700000007", null, 2);
        JSONObject demand = ServicePaths.publish(me.getString("uid"), "搬家");
        MainActivity main = friendTab();
        // The chat with the taker is opened straight through NimUIKit rather than from the hall.
        NimUIKit.startP2PSession(main, taker.getString("yunchat_id"));
        Activity chat = AppRun.follow(AppRun.nextStarted());
        cancelRequest(taker.getString("yunchat_id"), demand);
        assertTrue("card shown", AppRun.waitFor(() -> shown("接单人申请取消该需求") != null, 5000));
        chat.findViewById(R.id.tv_cancel_demand).performClick();
        // layout_bottom going GONE is taken as the card having been handled.
        assertTrue("card handled", AppRun.waitFor(() -> chat.findViewById(R.id.layout_bottom).getVisibility() == View.GONE, 5000));
        assertNull(shown(chat.getString(R.string.chat_demand_put_back)));
        // The demand ends at 1, the status the other test reaches only by putting it back.
        assertEquals(1, demand.getIntValue("status"));
    }

    @Test
    public void serviceHallChatWithTakerPutsCancelledDemandBackInHall() throws Exception {
        AppRun.pointAtServer();
        JSONObject me = AppRun.signIn("13700000002", "丁");
        JSONObject taker = StubServer.users.create("13700000003", null, 2);
        JSONObject demand = ServicePaths.publish(me.getString("uid"), "修水管");
        // The test later reads this same object to see the server's changes, so setting a taker
        // and status 2 here makes the demand a taken one.
        demand.put("taker", taker.getString("uid"));
        demand.put("status", 2);
        Activity hall = radarEntry(friendTab(), "服务大厅", ServiceHallH5Activity.class);
        WebView web = hall.findViewById(R.id.web_view);
        // The hall loads ApiPath.URL_SERVICE_HALL_H5, and a real HTTP request to that address must
        // be answered with 200.
        assertEquals(ApiPath.URL_SERVICE_HALL_H5, shadowOf(web).getLastLoadedUrl());
        assertEquals("page served", 200, ((java.net.HttpURLConnection) new java.net.URL(ApiPath.URL_SERVICE_HALL_H5).openConnection()).getResponseCode());
        ((ServiceHallJsBridge) shadowOf(web).getJavascriptInterface("android")).chatAction(taker.getString("yunchat_id"));
        // chatAction was called on the hall's bridge with the taker's yunchat id, as the page's
        // script would call it; the chat screen is expected next.
        Intent next = AppRun.nextStarted();
        assertEquals(P2PMessageActivity.class.getName(), next.getComponent().getClassName());
        Activity chat = AppRun.follow(next);

        cancelRequest(taker.getString("yunchat_id"), demand);
        assertTrue("card shown", AppRun.waitFor(() -> shown("接单人申请取消该需求") != null, 5000));
        chat.findViewById(R.id.tv_cancel_demand).performClick();
        assertTrue("choice offered", AppRun.waitFor(() -> shown(chat.getString(R.string.chat_demand_put_back)) != null, 5000));
        // Right after the cancel tap, before any choice is made, the demand is already at status
        // 3.
        assertEquals(3, demand.getIntValue("status"));
        // Choosing put back is expected to return the demand to 1 and drop its taker.
        shown(chat.getString(R.string.chat_demand_put_back)).performClick();
        assertTrue("back in the hall", AppRun.waitFor(() -> demand.getIntValue("status") == 1, 5000));
        assertNull(demand.get("taker"));
        assertTrue("card handled", AppRun.waitFor(() -> chat.findViewById(R.id.layout_bottom).getVisibility() == View.GONE, 5000));
    }

    /** Taps scan on tab 2, picks a picture of a QR code with the text, and returns the screen the result opens. */
    private static Intent scanPicture(String text) throws Exception {
        // The code is rendered 300 by 300 with the given text and written as a PNG at quality 100
        // to the cache dir; that file's Uri is what the album pick hands back.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "code.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            QrCodeEncoder.createQrCode(text, null, 300, 300, null, true).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Camera permission is granted before the scan button is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = friendTab();
        AppRun.tapTopbarRight((Topbar) main.findViewById(R.id.topbar));
        ShadowActivity.IntentForResult[] asked = new ShadowActivity.IntentForResult[1];
        // Polls up to 10000 ms for the for-result start of the scan screen.
        assertTrue("scan opened", AppRun.waitFor(() -> (asked[0] = shadowOf(main).getNextStartedActivityForResult()) != null, 10000));
        ShadowActivity.IntentForResult scan = asked[0];
        assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
        // The scan screen is built separately, from the intent main asked with.
        Activity capture = Robolectric.buildActivity(CaptureActivity.class, scan.intent).setup().get();
        // Right after setup the scan screen already has a picture request open; it is answered
        // with RESULT_OK and the PNG's file Uri as data.
        ShadowActivity.IntentForResult pick = shadowOf(capture).getNextStartedActivityForResult();
        shadowOf(capture).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // Reading the picked picture finishes the scan screen.
        assertTrue(capture.isFinishing());
        // Emptied so that the next intent read below is the one main starts from the scan result.
        while (AppRun.nextStarted() != null) {
            // the scan screen and the picture chooser, started before
        }
        // The scan screen's result code and intent are delivered to main by hand, against the
        // request intent main used.
        shadowOf(main).receiveResult(scan.intent, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        Intent[] next = new Intent[1];
        assertTrue("result screen", AppRun.waitFor(() -> (next[0] = AppRun.nextStarted()) != null, 10000));
        return next[0];
    }

    /**
     * NATIVE graphics mode gives Bitmap real pixel data, so the encoded QR picture can be read
     * back to its text.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void scanningAWaybillPictureOpensTheExpressPage() throws Exception {
        AppRun.pointAtServer();
        AppRun.signIn("13700000004", "戊");
        JSONObject waybill = new JSONObject();
        // scanType 5 with an expressUrl is the answer the stub server holds for this code text,
        // and the test expects it to open the express page.
        waybill.put("scanType", 5);
        waybill.put("expressUrl", StubServer.h5Url() + "express/SF1234567890.html");
        // The code text is the key under which the stub looks the answer up.
        ServicePaths.codes.put("SF1234567890", waybill);
        Intent next = scanPicture("SF1234567890");
        assertEquals(ExpressHtmlActivity.class.getName(), next.getComponent().getClassName());
        Activity express = AppRun.follow(next);
        assertEquals(waybill.getString("expressUrl"), shadowOf((WebView) express.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void scanningAnUnknownCodeShowsItsText() throws Exception {
        AppRun.pointAtServer();
        AppRun.signIn("13700000005", "己");
        // A code text with no entry in ServicePaths.codes, expected to end on the plain result
        // screen.
        Intent next = scanPicture("WIFI:S:guest;;");
        assertEquals(ScanResultActivity.class.getName(), next.getComponent().getClassName());
        // The raw text must appear exactly among the result screen's texts.
        assertTrue(AppRun.texts(AppRun.follow(next).getWindow().getDecorView()).contains("WIFI:S:guest;;"));
    }

    /** Camera: leaving live scanning for the album and cancelling the picker goes back to live scanning. */
    @Test
    public void cancellingTheAlbumReturnsToLiveScanning() throws Exception {
        // With the camera feature, camera info 0 and the permission in place, the scan screen is
        // expected to start live scanning without asking for a picture, which the assertNull below
        // checks.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity capture = Robolectric.buildActivity(CaptureActivity.class).setup().get();
        // The album button is found by its label "相册", and the preview surface is taken as the
        // first child of the same parent.
        View album = find(capture.getWindow().getDecorView(), "相册");
        SurfaceView surface = (SurfaceView) ((ViewGroup) album.getParent()).getChildAt(0);
        // Robolectric's fake surface holder does not create a surface on its own, so each
        // registered callback is told surfaceCreated, as when a preview appears on a device.
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(surface.getHolder());
        }
        assertNull("live scanning, no picker", shadowOf(capture).getNextStartedActivityForResult());
        album.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(capture).getNextStartedActivityForResult();
        // The picker covers the scan screen, so its surface goes away.
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceDestroyed(surface.getHolder());
        }
        // A cancelled pick with no data intent.
        shadowOf(capture).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        assertFalse("scan screen stays open", capture.isFinishing());
    }

    /** The place-order screen of a service shows the service's reward as its price. */
    @Test
    public void placeOrderScreenShowsTheServicesReward() throws Exception {
        com.lansarix.lord.bean.response.NewFeedBean.WorkStationServiceListFeed service = new com.lansarix.lord.bean.response.NewFeedBean.WorkStationServiceListFeed();
        // A reward of 30 is expected to show as the price text "30".
        service.setOfferDiamondRewardAmount(30);
        com.lansarix.lord.bean.response.NewFeedBean.WorkStationServiceFeed feed = new com.lansarix.lord.bean.response.NewFeedBean.WorkStationServiceFeed();
        feed.setWorkStationServiceListFeed(service);
        // No server and no sign-in: the screen gets its data only from the intentkey_feedbean
        // extra.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), com.lansarix.lord.activity.WsServicePlaceOrderActivity.class).putExtra("intentkey_feedbean", feed);
        Activity order = Robolectric.buildActivity(com.lansarix.lord.activity.WsServicePlaceOrderActivity.class, open).setup().get();
        assertTrue("price shown", AppRun.texts(order.getWindow().getDecorView()).contains("30"));
    }

    /** Tab 2's Radar word and the radar menu's entry open the radar page; the page's bridge switches to the leads tab. */
    @Test
    public void radarMenuOpensRadarPageWhoseBridgeSwitchesTab() throws Exception {
        AppRun.pointAtServer();
        AppRun.signIn("13700000001", "丙");
        MainActivity main = friendTab();
        // Tab 2's Radar word opens the radar page that the system config names; a tap before the config is in does nothing, and a user taps again.
        View word = main.findViewById(R.id.layout_radar);
        // StatusJobsTest.shown looks for the Radar word inside layout_radar.
        assertNotNull("tab 2 shows the Radar word", StatusJobsTest.shown(word, main.getString(R.string.ld_radar)));
        Intent[] page = new Intent[1];
        // The word is tapped again on each poll until a start appears or 10000 ms pass.
        assertTrue("the Radar word opens a page", AppRun.waitFor(() -> {
            word.performClick();
            return (page[0] = AppRun.nextStarted()) != null;
        }, 10000));
        assertEquals(MainRadarWebActivity.class.getName(), page[0].getComponent().getClassName());
        // The page opened from the word loads the stub server's radar/index.html.
        assertEquals(StubServer.h5Url() + "radar/index.html", shadowOf((WebView) AppRun.follow(page[0]).findViewById(R.id.web_view)).getLastLoadedUrl());
        // The same page is then opened from the radar menu's "雷达" entry on the same main screen.
        Activity radar = radarEntry(main, "雷达", MainRadarWebActivity.class);
        WebView web = radar.findViewById(R.id.web_view);
        assertEquals(StubServer.h5Url() + "radar/index.html", shadowOf(web).getLastLoadedUrl());
        // The bridge is registered under "android"; the assertNotNull checks that one is there.
        RadarWebBridge bridge = (RadarWebBridge) shadowOf(web).getJavascriptInterface("android");
        assertNotNull(bridge);
        // Called on the bridge as the page's script would; the main screen is then expected to
        // show a LeadsFragment that is not hidden, within 5000 ms.
        bridge.toNewRecommentListToShareAction();
        assertTrue("leads tab shown", AppRun.waitFor(() -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof LeadsFragment && !f.isHidden()), 5000));
    }
}
