/*
 * Robolectric tests that a tap on one screen starts the next screen with the extras it needs, and
 * often that the started screen then shows the expected title, list row or dialog. Most tests
 * point the app at the stub server and seed it through the server path helpers. They then open a
 * screen with open(), tap a view, take the started intent from RecommendJobsTest.started and pass
 * it to AppRun.follow to build that screen. Each controller built by open() is kept in opened, so
 * stopServer can tear it down after the test before the server stops. The last two tests call
 * NavigationUtils directly on the application context and only read the intent it starts.
 */
package com.lansarix.lord.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.lansarix.common.beans.common.UserBean;
import com.lansarix.common.customview.Topbar;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.utils.NavigationUtils;
import com.lansarix.lord.AppRun;
import com.lansarix.lord.R;
import com.lansarix.lord.activity.BankH5Activity;
import com.lansarix.lord.activity.CommentActivity;
import com.lansarix.lord.activity.ConfirmLogisticsActivity;
import com.lansarix.lord.activity.FakerMapActivity;
import com.lansarix.lord.activity.FlashSnapPageActivity;
import com.lansarix.lord.activity.MainActivity;
import com.lansarix.lord.activity.MultiSellActivity;
import com.lansarix.lord.activity.MyAssetsActivity;
import com.lansarix.lord.activity.MyContentActivity;
import com.lansarix.lord.activity.OrderDetailActivity;
import com.lansarix.lord.activity.OtherTerritoryActivity;
import com.lansarix.lord.activity.PersonalDetailsActivity;
import com.lansarix.lord.activity.PersonalInviteActivity;
import com.lansarix.lord.activity.PersonalLeadsActivity;
import com.lansarix.lord.activity.PersonalRecommendListActivity;
import com.lansarix.lord.activity.PersonalTerritoryActivity;
import com.lansarix.lord.activity.PlayVideoActivity;
import com.lansarix.lord.activity.ProductListActivity;
import com.lansarix.lord.activity.ReleaseStatusActivity;
import com.lansarix.lord.activity.TransactionRecordActivity;
import com.lansarix.lord.bean.FsTeamBean;
import com.lansarix.lord.bean.WorkManagerBean;
import com.lansarix.lord.bean.response.FsFeedForScreenResponse;
import com.lansarix.lord.bean.response.Recommendation;
import com.lansarix.lord.databinding.ItemTerritoryHeaderBinding;
import com.lansarix.lord.dialog.BankShareDialog;
import com.lansarix.lord.dialog.RecommendDialog;
import com.lansarix.lord.fragment.LordFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import server.MapPaths;
import server.OrderPaths;
import server.RecommendPaths;
import server.StatusPaths;
import server.StubServer;

/** Routes between screens: each opened screen gets what its caller hands on. */
@RunWith(RobolectricTestRunner.class)
public class RouteJobsTest {

    /**
     * Controllers of the screens built through open(), in opening order, for stopServer to take
     * through the rest of their lifecycle; screens built by AppRun.follow are not put here.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /**
     * Runs after each test in a fixed order: the opened screens are destroyed while the server is
     * still up, then the server stops, then AppRun.assertAllServed is called.
     */
    @After
    public void stopServer() {
        for (ActivityController<?> c : opened) {
            // open() leaves each controller set up and resumed, so pause, stop and destroy is the
            // full teardown from that state.
            c.pause().stop().destroy();
        }
        StubServer.stop();
        AppRun.assertAllServed();
    }

    private Activity open(Class<? extends Activity> cls, Intent intent) {
        // setClass points the caller's intent at cls on the application context, so a test can
        // pass a bare Intent holding only extras; setup() creates, starts and resumes the screen
        // before it is returned.
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup();
        opened.add(c);
        // Intents started while the screen set itself up are pulled until none remain, so the next
        // read of started screens sees only what the test's own tap started.
        while (AppRun.nextStarted() != null) {
        }
        return c.get();
    }

    /**
     * Substring match over every text AppRun.texts gathers from the window, so a text shown inside
     * a longer one still counts.
     */
    private static boolean shows(Activity page, String text) {
        return AppRun.texts(page.getWindow().getDecorView()).stream().anyMatch(t -> t.contains(text));
    }

    /** Whether row i of the first list with that many rows shows the text, once the list has loaded. */
    private static boolean listShows(Activity page, int i, String text) throws InterruptedException {
        // One-element array so the lambda given to AppRun.waitFor can hand the found list back
        // out.
        RecyclerView[] list = new RecyclerView[1];
        // The row count passed to findList is i + 1, so row i exists in the list that comes back;
        // a list not found within 10000 ms gives false rather than an exception.
        if (!AppRun.waitFor(() -> (list[0] = RecommendJobsTest.findList(page.getWindow().getDecorView(), i + 1)) != null, 10000)) {
            return false;
        }
        // Scrolled to the row and laid out on a screen-sized area, as the page's own layout may leave the list no room.
        list[0].scrollToPosition(i);
        // EXACTLY specs of 1080 by 1920 force that size whatever the list asks for; the layout
        // that follows places the scrolled-to row so findViewHolderForAdapterPosition can return
        // its holder.
        list[0].measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list[0].layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list[0].findViewHolderForAdapterPosition(i);
        // An exact match against one of the row's texts, unlike shows, which accepts a substring;
        // a row that was not laid out gives a null holder and so false.
        return holder != null && AppRun.texts(holder.itemView).contains(text);
    }

    /**
     * Makes the user current on both sides, the stub server's session and the app's local user
     * store, built from the same JSON through fastjson's bean mapping; used when a test changes
     * the acting user partway through.
     */
    private static void signInAs(JSONObject user) {
        StubServer.users.signIn(user);
        UserManager.insertUser(JSON.toJavaObject(user, UserBean.class));
    }

    /** The seller's "confirm shipment" and the buyer's "confirm return" open the logistics page of that order, for shipping or for the return. */
    @Test
    public void shipmentAndReturnOpenTheOrdersLogistics() throws Exception {
        AppRun.pointAtServer();
        // The seller is signed in through AppRun, while the buyer is only created; signInAs
        // switches to the buyer before the second half.
        JSONObject seller = AppRun.signIn("13900002901", "茶农");
        JSONObject buyer = RecommendJobsTest.otherUser("13900002902", "买家");
        // The product belongs to the seller and the order is placed by the buyer, so the seller's
        // and the buyer's views of the same oid can be compared.
        JSONObject order = OrderPaths.placeOrder(buyer, RecommendPaths.addProduct(seller, "手工茶叶", "88", "清香", new JSONArray()), 1);
        // Status 2 is set before the detail page opens; with intentkey_from 1 the test expects
        // tv_gary to read confirm shipment.
        order.put("status", 2);
        Activity sellerView = open(OrderDetailActivity.class, new Intent().putExtra("intentkey_oid", order.getIntValue("oid")).putExtra("intentkey_from", 1));
        TextView shipLabel = sellerView.findViewById(R.id.tv_gary);
        // The label is polled for up to 10000 ms, until the page has loaded the order;
        // contentEquals compares the resource string with the view's CharSequence.
        assertTrue(AppRun.waitFor(() -> sellerView.getString(R.string.confirm_shipment).contentEquals(shipLabel.getText()), 10000));
        sellerView.findViewById(R.id.tv_gary).performClick();
        Intent ship = RecommendJobsTest.started(ConfirmLogisticsActivity.class);
        assertEquals(order.getIntValue("oid"), ship.getIntExtra("intentkey_order_id", -1));
        // intentkey_type 1 marks the logistics page as shipping, against 0 for the return below.
        assertEquals(1, ship.getIntExtra("intentkey_type", -1));

        // Status 5 with intentkey_from 0 and the buyer signed in is the case the test expects to
        // turn the same button into confirm return.
        order.put("status", 5);
        signInAs(buyer);
        Activity buyerView = open(OrderDetailActivity.class, new Intent().putExtra("intentkey_oid", order.getIntValue("oid")).putExtra("intentkey_from", 0));
        TextView returnLabel = buyerView.findViewById(R.id.tv_gary);
        assertTrue(AppRun.waitFor(() -> buyerView.getString(R.string.confirm_return).contentEquals(returnLabel.getText()), 10000));
        buyerView.findViewById(R.id.tv_gary).performClick();
        Intent back = RecommendJobsTest.started(ConfirmLogisticsActivity.class);
        assertEquals(order.getIntValue("oid"), back.getIntExtra("intentkey_order_id", -1));
        assertEquals(0, back.getIntExtra("intentkey_type", -1));
    }

    /** My content opens my recommendations and my invite page, my assets my leads. */
    @Test
    public void myContentAndAssetsOpenMyRecommendationsInvitesAndLeads() throws Exception {
        AppRun.pointAtServer();
        JSONObject me = AppRun.signIn("13900002903", "阿乙");
        // Seeds one lead, whose name is the text later expected in row 0 of my leads list.
        RecommendPaths.addLead(me, "周末集市", "每周六早上", "", null);
        // The word for "me" is the format argument of each title checked below, so s_recommend,
        // s_invite and s_leads are built the way the test expects the pages to build them.
        String mine = RuntimeEnvironment.getApplication().getString(R.string.me);
        Activity content = open(MyContentActivity.class, new Intent());
        content.findViewById(R.id.btn_onRecommendClick).performClick();
        Intent recommend = RecommendJobsTest.started(PersonalRecommendListActivity.class);
        // The recommendation list is opened on the signed-in user's own uid.
        assertEquals(me.getString("uid"), recommend.getStringExtra("intentkey_uid"));
        Activity recommendations = AppRun.follow(recommend);
        assertTrue(shows(recommendations, recommendations.getString(R.string.s_recommend, mine)));
        // Tapping the top bar's right action is expected to show the recommend menu, checked as a
        // RecommendDialog that is showing.
        AppRun.tapTopbarRight((Topbar) recommendations.findViewById(R.id.topbar));
        assertTrue("recommend menu", AppRun.latestDialog() instanceof RecommendDialog && AppRun.latestDialog().isShowing());

        // The content screen opened above is reused for its second button.
        content.findViewById(R.id.btn_onMyInviteClick).performClick();
        Activity invites = AppRun.follow(RecommendJobsTest.started(PersonalInviteActivity.class));
        assertTrue(shows(invites, invites.getString(R.string.s_invite, mine)));

        // Opened through open() as well, so stopServer tears it down too.
        Activity assets = open(MyAssetsActivity.class, new Intent());
        assets.findViewById(R.id.btn_onLeadsClick).performClick();
        Activity leads = AppRun.follow(RecommendJobsTest.started(PersonalLeadsActivity.class));
        assertTrue(shows(leads, leads.getString(R.string.s_leads, mine)));
        assertTrue("my lead listed", listShows(leads, 0, "周末集市"));
    }

    /** "my territory" on tab 0 lists my territories; a profile's territory button lists that user's. */
    @Test
    public void myTerritoriesFromTheMapAndAnothersFromTheirProfile() throws Exception {
        AppRun.pointAtServer();
        JSONObject me = AppRun.signIn("13900002904", "领主甲");
        JSONObject other = RecommendJobsTest.otherUser("13900002905", "领主乙");
        // Sex 2 is what the test pairs with the she wording in her territory title below.
        other.put("sex", 2);
        // Two neighbouring tiles in one row, one per user, so each list has its own tile name to
        // look for.
        MapPaths.claim(53980, 24850, me, 3);
        MapPaths.claim(53981, 24850, other, 3);
        MainActivity main = (MainActivity) open(MainActivity.class, new Intent());
        main.findViewById(R.id.view_lord).performClick();
        // Idling the main looper runs the fragment work queued by the tab tap, so
        // findFragmentByTag can find the tab's fragment.
        shadowOf(Looper.getMainLooper()).idle();
        LordFragment lord = (LordFragment) main.getSupportFragmentManager().findFragmentByTag("0");
        // Intents the fragment started while it came up are pulled until none remain, so started()
        // below sees only the my-territory tap.
        while (AppRun.nextStarted() != null) {
        }
        lord.getView().findViewById(R.id.tv_my_territory).performClick();
        Intent territories = RecommendJobsTest.started(PersonalTerritoryActivity.class);
        assertEquals(me.getString("uid"), territories.getStringExtra("intentkey_uid"));
        Activity list = AppRun.follow(territories);
        // Row 1 holds the tile named T, then x and y joined by a dash; row 0 is the header, which
        // on my own list carries the bulk sell text.
        assertTrue("mine listed", listShows(list, 1, "T53980-24850"));
        assertTrue("bulk sell on mine", listShows(list, 0, "Bulk sell"));
        ((ItemTerritoryHeaderBinding) DataBindingUtil.getBinding(RecommendJobsTest.row(RecommendJobsTest.findList(list.getWindow().getDecorView(), 2), 0))).tvRule.performClick();
        // The header in row 0 of the list with two rows is reached through its data binding and
        // its tvRule view tapped; only the start of the bulk sell screen is looked for, and its
        // intent is not read.
        RecommendJobsTest.started(MultiSellActivity.class);
        AppRun.tapTopbarRight((Topbar) list.findViewById(R.id.topbar));
        Activity records = AppRun.follow(RecommendJobsTest.started(TransactionRecordActivity.class));
        assertTrue(shows(records, records.getString(R.string.the_territory_i_bought)));

        // The profile is opened on the other user's uid, and her nickname is waited for so the
        // page has loaded before the territory button is tapped.
        Activity profile = open(PersonalDetailsActivity.class, new Intent().putExtra("intentkey_uid", other.getString("uid")));
        assertTrue(AppRun.waitFor(() -> shows(profile, "领主乙"), 10000));
        profile.findViewById(R.id.btn_onTerritoryClick).performClick();
        Activity hers = AppRun.follow(RecommendJobsTest.started(OtherTerritoryActivity.class));
        // The title is formatted with the she word, which follows from the sex set above.
        assertTrue(shows(hers, hers.getString(R.string.s_territory, hers.getString(R.string.she))));
        assertTrue("hers listed", listShows(hers, 1, "T53981-24850"));
        // The header of another user's list is expected without the bulk sell text.
        assertFalse("no bulk sell on hers", listShows(hers, 0, "Bulk sell"));
    }

    /** A bank marker on the stand-alone map opens the bank page of its territory. */
    @Test
    public void bankMarkerOpensTheBankOfItsTerritory() throws Exception {
        AppRun.pointAtServer();
        AppRun.signIn("13900002906", "储户");
        // The territory belongs to a second user; the signed-in user only views it.
        JSONObject territory = MapPaths.claim(53990, 24860, RecommendJobsTest.otherUser("13900002907", "行长"), 3);
        // The map is opened on the claimed tile's coordinates.
        FakerMapActivity map = (FakerMapActivity) open(FakerMapActivity.class, new Intent()
                .putExtra("intentkey_tilex", 53990).putExtra("intentkey_tiley", 24860));
        // Type 4 is the recommendation kind the test expects to route to the bank page; skip_url
        // and territory_id are what that page should receive.
        Recommendation bank = new Recommendation();
        bank.setType(4);
        bank.setSkip_url(StubServer.h5Url() + "manorBank/index.html");
        bank.setTerritory_id(territory.getString("id"));
        // A Marker is built by hand with the bean as its object and handed straight to
        // onMarkerClick, with no map tap.
        Marker marker = new Marker(new MarkerOptions());
        marker.setObject(bank);
        map.onMarkerClick(marker);
        BankH5Activity page = (BankH5Activity) AppRun.follow(RecommendJobsTest.started(BankH5Activity.class));
        // The web view is expected to have loaded skip_url unchanged.
        assertEquals(bank.getSkip_url(), shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        // configureWebView is expected to return the territory id taken from the marker's bean.
        assertEquals(territory.getString("id"), page.configureWebView());
        AppRun.tapTopbarRight((Topbar) page.findViewById(R.id.topbar));
        assertTrue("share sheet", AppRun.latestDialog() instanceof BankShareDialog && AppRun.latestDialog().isShowing());
    }

    /** The status composer's product button lists my products to pick, and the picked one is linked to the status. */
    @Test
    public void statusComposerLinksAPickedProduct() throws Exception {
        AppRun.pointAtServer();
        JSONObject me = AppRun.signIn("13900002908", "店主");
        RecommendPaths.addProduct(me, "手工茶叶", "88", "清香", new JSONArray());
        Activity release = open(ReleaseStatusActivity.class, new Intent());
        release.findViewById(R.id.btn_addProduct).performClick();
        // Picking a product is a start for result, so it is read from the release screen's
        // for-result record, which keeps the request intent needed to answer it.
        ShadowActivity.IntentForResult pick = shadowOf(release).getNextStartedActivityForResult();
        assertEquals(ProductListActivity.class.getName(), pick.intent.getComponent().getClassName());
        Activity products = AppRun.follow(pick.intent);
        // Tapping row 0 picks the product; the list screen finishing shows that the pick ended it.
        assertTrue("my product listed", RecommendJobsTest.clickRow(products, 0));
        assertTrue(products.isFinishing());
        // Robolectric does not carry results between separately built activities, so the list
        // screen's result code and intent are handed to the release screen by hand, against the
        // same request intent.
        shadowOf(release).receiveResult(pick.intent, shadowOf(products).getResultCode(), shadowOf(products).getResultIntent());
        assertTrue(AppRun.waitFor(() -> shows(release, "手工茶叶"), 5000));
    }

    /** The comment button of a territory video opens the comments of its status. */
    @Test
    public void videoCommentButtonListsItsStatusComments() throws Exception {
        AppRun.pointAtServer();
        JSONObject me = AppRun.signIn("13900002909", "看视频");
        JSONObject text = new JSONObject();
        text.put("text", "江边日落");
        JSONObject status = StatusPaths.addStatus(me, text);
        // The true argument makes fastjson keep the fields in insertion order.
        JSONObject comment = new JSONObject(true);
        comment.put("id", 2901);
        comment.put("statusInfoId", status.getString("id"));
        comment.put("pid", 0);
        comment.put("uid", me.getString("uid"));
        comment.put("nickname", "看视频");
        comment.put("text", "真好看");
        // createTime is in seconds, as a string: the millisecond clock divided by 1000, so 5999 ms
        // gives "5".
        comment.put("createTime", String.valueOf(System.currentTimeMillis() / 1000));
        // The comment goes into the stub server's comment store, and the status's comment count is
        // raised to match.
        StatusPaths.comments.add(comment);
        status.put("totalCommentNum", "1");
        JSONObject video = new JSONObject(true);
        video.put("uid", me.getString("uid"));
        // statusInfoId links the video to the status whose comments the button should open.
        video.put("statusInfoId", status.getString("id"));
        video.put("sumCommentNum", 1);
        video.put("videoDescribe", "江边日落");
        video.put("videoUrl", StubServer.apiUrl() + "v/sunset.mp4");
        // The video JSON is mapped onto the bean the player reads from
        // intentkey_territory_video_bean.
        Activity player = open(PlayVideoActivity.class, new Intent().putExtra("intentkey_territory_video_bean",
                JSON.toJavaObject(video, com.lansarix.lord.bean.response.TerritoryVideoBean.class)));
        player.findViewById(R.id.btn_onComment).performClick();
        Intent comments = RecommendJobsTest.started(CommentActivity.class);
        // The comment screen is opened on the status id carried by the video bean.
        assertEquals(status.getString("id"), comments.getStringExtra("intentkey_status_id"));
        Activity sheet = AppRun.follow(comments);
        assertTrue("comment listed", AppRun.waitFor(() -> shows(sheet, "真好看"), 10000));
    }

    /** A flash snap tapped in a team's list, with no flash snap page open, opens that page on the snap, for the team. */
    @Test
    public void teamFlashSnapOpensTheFlashSnapPageOnIt() {
        // Only the content id is set on the snap and only the team id on the team; the checks
        // below look for exactly these in the started intent.
        FsFeedForScreenResponse.FsFeedBean snap = new FsFeedForScreenResponse.FsFeedBean();
        snap.setContentInfo(new FsFeedForScreenResponse.FsFeedBean.FsFeedContentInfo());
        snap.getContentInfo().setId(3301);
        FsTeamBean team = new FsTeamBean();
        team.setTeamId(77L);
        // Called on the application context with no screen open; the last argument, 2, comes back
        // as intentkey_type.
        NavigationUtils.openFeedDetail(RuntimeEnvironment.getApplication(), snap, team, 2);
        Intent page = AppRun.nextStarted();
        assertEquals(FlashSnapPageActivity.class.getName(), page.getComponent().getClassName());
        // Both beans travel as Serializable extras; the reads check that id 3301 and team 77 come
        // through.
        assertEquals(3301, ((FsFeedForScreenResponse.FsFeedBean) page.getSerializableExtra("intentkey_bean")).getContentInfo().getId());
        assertEquals(Long.valueOf(77), ((FsTeamBean) page.getSerializableExtra("intentkey_fsteam_bean")).getTeamId());
        assertEquals(2, page.getIntExtra("intentkey_type", -1));
    }

    /** A service row of the work manager opens the detail of that service. */
    @Test
    public void workManagerServiceOpensItsDetail() {
        WorkManagerBean.WorkManagerData service = new WorkManagerBean.WorkManagerData();
        service.setId(4401);
        // No server and no screen are needed: the helper only starts an intent.
        NavigationUtils.toServiceDetail(RuntimeEnvironment.getApplication(), service);
        Intent detail = AppRun.nextStarted();
        // The target is compared by its class name as a string.
        assertEquals("com.lansarix.lord.activity.WsServiceDetailsActivity", detail.getComponent().getClassName());
        // The int id 4401 reaches the detail screen as the string "4401" under intentkey_feedid.
        assertEquals("4401", detail.getStringExtra("intentkey_feedid"));
    }
}
