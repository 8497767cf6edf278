/*
 * Robolectric tests that drive the app's store-claim, order-detail, tipping, guest gift package
 * and SMS invite screens against a stub server, then check both what the screens show and what the
 * server recorded. Each test points the app at the server and signs a user in. It seeds users,
 * stores, products and orders through RecommendPaths and OrderPaths, builds the activity under
 * test with Robolectric and taps its views. Because the screens load and submit asynchronously,
 * nearly every check polls through AppRun.waitFor with a timeout. Results are read from
 * OrderPaths' shared lists (claims, packages, invites) and from the order objects that placeOrder
 * returned, which the tests expect to see changed. The private helpers host, binding and
 * recordVoice, and the Contacts provider, serve several tests, and stopServer runs after each one.
 */
package com.lansarix.lord.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONObject;
import com.lansarix.lord.AppRun;
import com.lansarix.lord.R;
import com.lansarix.lord.activity.ClaimStoreActivity;
import com.lansarix.lord.activity.ContactActivity;
import com.lansarix.lord.activity.MainActivity;
import com.lansarix.lord.event.SignInEvent;
import com.lansarix.common.customview.Topbar;
import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import org.greenrobot.eventbus.EventBus;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import static org.robolectric.Shadows.shadowOf;
import com.lansarix.lord.activity.CreatePackageActivity;
import com.lansarix.lord.activity.GuestPackageListActivity;
import android.widget.EditText;
import com.lansarix.lord.activity.OrderDetailActivity;
import com.lansarix.lord.activity.ProductDetailH5Activity;
import com.lansarix.lord.utils.jsbridge.ProductWebHelper;
import android.app.Dialog;
import com.alibaba.fastjson.JSONArray;
import com.lansarix.lord.databinding.ActivityClaimStoreBinding;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.OrderPaths;
import server.RecommendPaths;
import server.StubServer;

/** Invite friends, guest gift packages, buy a product and handle the order, claim a store. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

    /**
     * Runs after every test, pass or fail. It stops the stub server first and only then calls
     * AppRun.assertAllServed. If that call throws, the test that just ran is reported as failed.
     */
    @After
    public void stopServer() {
        StubServer.stop();
        AppRun.assertAllServed();
    }

    /** Below the store's map, a store claimed with a photo, a video and a phone number is held by the server as pending. */
    @Test
    public void claimingAStoreSubmitsThePendingClaim() throws Exception {
        // Every test starts this way, before any user is signed in or any data is seeded, so that
        // the app's requests go to the stub server.
        AppRun.pointAtServer();
        AppRun.signIn("13900000057", "店主");
        JSONObject store = RecommendPaths.addStore("街角咖啡", "西湖路8号", 30.2, 120.1);
        // Opens the claim screen for the store just seeded, identified by its sid, with claim type
        // 1 and source 1 passed as intent extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClaimStoreActivity.class)
                .putExtra("intentkey_sid", store.getString("sid")).putExtra("intentkey_claim_type", 1).putExtra("intentkey_from", 1);
        Activity page = Robolectric.buildActivity(ClaimStoreActivity.class, intent).setup().get();
        // The store's name appearing anywhere in the window's texts is taken as the sign that the
        // claim page has loaded the store.
        assertTrue(AppRun.waitFor(() -> AppRun.texts(page.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("街角咖啡")), 10000));
        View map = page.findViewById(R.id.map);
        View mapLayout = page.findViewById(R.id.layout_map);
        // The map view must sit directly in layout_map, with a nonzero height equal to that
        // layout's height. A map collapsed to zero height fails here.
        assertTrue("the map fills its layout", map.getParent() == mapLayout && map.getHeight() > 0 && map.getHeight() == mapLayout.getHeight());
        assertTrue("upload shows", page.findViewById(R.id.btn_uploadPicture).isShown() && page.findViewById(R.id.btn_uploadVideo).isShown());
        // Picks an image for the photo slot through the shared file-pick helper of
        // RecommendJobsTest.
        RecommendJobsTest.pickFile(page, page.findViewById(R.id.btn_uploadPicture), RecommendJobsTest.image(page));
        File video = new File(page.getCacheDir(), "shop.mp4");
        // Writes a few fixed bytes into a cache file so that the video picker has a file with
        // content to upload.
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        RecommendJobsTest.pickFile(page, page.findViewById(R.id.btn_uploadVideo), video);
        // The form's data binding hangs off the first child of the content frame. The test reads
        // the binding's photo and licence fields to know when the uploads have finished.
        ActivityClaimStoreBinding form = DataBindingUtil.getBinding(((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0));
        // Both fields must be set within ten seconds before the form is filled in and submitted.
        assertTrue("media uploaded", AppRun.waitFor(() -> form.getPhotoInfo() != null && form.getLicenseInfo() != null, 10000));
        // The number typed into nameInput is the one the server record must carry as its phone, as
        // the assertion below checks.
        form.nameInput.setText("13900000057");
        assertTrue("submit shows", page.findViewById(R.id.btn_confirmSubmit).isShown() && page.findViewById(R.id.btn_confirmSubmit).getHeight() > 0);
        page.findViewById(R.id.btn_confirmSubmit).performClick();
        // Submitting adds exactly one record to OrderPaths.claims.
        assertTrue(AppRun.waitFor(() -> OrderPaths.claims.size() == 1, 10000));
        assertEquals("13900000057", OrderPaths.claims.getJSONObject(0).getString("phone"));
        // Status 0 on the stored claim is what the test's description calls pending.
        assertEquals(0, OrderPaths.claims.getJSONObject(0).getIntValue("status"));
        // After a successful submit the page finishes itself. Five seconds are allowed for this.
        assertTrue(AppRun.waitFor(page::isFinishing, 5000));
    }

    /** Paying an order from the product page leaves it unpaid; the buyer then cancels it from the order detail, which reads it cancelled. */
    @Test
    public void unpaidOrderFromTheProductPageIsCancelledFromItsDetail() throws Exception {
        // The seller is another user created on the server. The buyer is the one signed in, so the
        // detail screens act for the buyer.
        AppRun.pointAtServer();
        JSONObject seller = RecommendJobsTest.otherUser("13900000561", "茶农");
        JSONObject product = RecommendPaths.addProduct(seller, "手工茶叶", "88", "清香", new JSONArray());
        JSONObject buyer = AppRun.signIn("13900000562", "买家");
        // The order is placed directly on the stub server for 2 units of the product priced 88.
        // The product page is then opened only to pay for it.
        JSONObject order = OrderPaths.placeOrder(buyer, product, 2, "买家", "13900000562", "西湖路1号");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailH5Activity.class)
                .putExtra("url", product.getString("skipUrl"));
        ProductDetailH5Activity page = Robolectric.buildActivity(ProductDetailH5Activity.class, intent).setup().get();
        // Builds the payment JSON that the product page's web code would hand to payAction: the
        // order id and oid, pay type 2, the order's total, and a nested WeChat object with an app
        // id and a prepay id derived from the order id.
        JSONObject pay = new JSONObject();
        pay.put("orderid", order.getString("order_id"));
        pay.put("oid", order.getIntValue("oid"));
        pay.put("payType", 2);
        pay.put("payMoney", order.getString("total_amount"));
        JSONObject wechat = new JSONObject();
        wechat.put("appid", "wx0000000000000000");
        wechat.put("prepayid", "prepay" + order.getString("order_id"));
        pay.put("wechatpay", wechat);
        // Calls the web helper directly, bypassing the page's script bridge, with the payload as a
        // JSON string.
        new ProductWebHelper(page).payAction(pay.toJSONString());
        // The assertion message names this the no-payment-app case: the attempt only ends in a
        // toast, so the test waits for any toast text to appear.
        assertTrue("no payment app", AppRun.waitFor(() -> AppRun.latestToastText() != null, 10000));
        // The failed payment leaves the order at status 1, its unpaid state.
        assertEquals(1, order.getIntValue("status"));

        // Opens the order's detail with source 0, the buyer's side in these tests.
        Intent detailIntent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
                .putExtra("intentkey_oid", order.getIntValue("oid")).putExtra("intentkey_from", 0);
        Activity detail = Robolectric.buildActivity(OrderDetailActivity.class, detailIntent).setup().get();
        // Waits for 176, the total for 2 units at 88 each, which shows that the detail has loaded
        // this order.
        assertTrue(AppRun.waitFor(() -> AppRun.texts(detail.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("176")), 10000));
        // The gray button is the buyer's cancel on an unpaid order. Its confirm dialog is the
        // latest dialog shown.
        detail.findViewById(R.id.tv_gary).performClick();
        Dialog confirm = AppRun.latestDialog();
        confirm.findViewById(R.id.tv_confirm).performClick();
        // Both must hold: the server moved the order to status 9, and the reloaded screen shows
        // the cancelled status text.
        assertTrue(AppRun.waitFor(() -> order.getIntValue("status") == 9
                && AppRun.texts(detail.getWindow().getDecorView()).contains(detail.getString(R.string.order_expend_status_cancel)), 10000));
    }

    /** The buyer of a shipped order (not a fudou-priced one) shares its product from the detail and confirms receipt; the reloaded detail reads it received and offers the reward. */
    @Test
    public void shippedOrderIsConfirmedReceivedFromItsDetail() throws Exception {
        AppRun.pointAtServer();
        // Gives the seller a reliable_value of 81. The share card must later show it after the
        // kaopu_index label.
        JSONObject seller = RecommendJobsTest.otherUser("13900000563", "茶农").fluentPut("reliable_value", "81");
        JSONObject product = RecommendPaths.addProduct(seller, "手工茶叶", "88", "清香", new JSONArray());
        JSONObject order = OrderPaths.placeOrder(AppRun.signIn("13900000564", "买家"), product, 1, "小王", "13900000565", "西湖路2号");
        // Status 3 and order_type 2 are written into the stored order before the detail screen
        // requests it, so the screen loads it in that state.
        order.put("status", 3);
        order.put("order_type", 2);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
                .putExtra("intentkey_oid", order.getIntValue("oid")).putExtra("intentkey_from", 0);
        Activity detail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        TextView green = detail.findViewById(R.id.tv_green);
        // The green button reading confirm_receipt shows that the screen has rendered the shipped
        // state for the buyer.
        assertTrue(AppRun.waitFor(() -> green.getVisibility() == View.VISIBLE && green.getText().toString().equals(detail.getString(R.string.confirm_receipt)), 10000));
        // All visible texts are joined with newlines, so a failed check prints everything the
        // screen showed.
        String shown = String.join("\n", AppRun.texts(detail.getWindow().getDecorView()));
        // The recipient's name, phone and address must show, and so must today's date in ISO form.
        // This assumes the order was created today and is shown in that format.
        assertTrue(shown, shown.contains("小王") && shown.contains("13900000565") && shown.contains("西湖路2号") && shown.contains(java.time.LocalDate.now().toString()));
        Topbar bar = detail.findViewById(R.id.layout_topbar);
        // The right-hand topbar icon must be visible and carry a drawable before it can serve as
        // the share button.
        assertTrue("share shows", AppRun.waitFor(() -> bar.getIv_right().getVisibility() == View.VISIBLE && bar.getIv_right().getDrawable() != null, 10000));
        // The share takes the product that the screen loads once it shows the button.
        java.lang.reflect.Field loaded = OrderDetailActivity.class.getDeclaredField("product");
        // Reads the screen's private product field by reflection. Any IllegalAccessException
        // becomes an AssertionError, so the lambda fits the predicate that waitFor takes.
        loaded.setAccessible(true);
        assertTrue("product loaded", AppRun.waitFor(() -> { try { return loaded.get(detail) != null; } catch (IllegalAccessException e) { throw new AssertionError(e); } }, 10000));
        // Taps the topbar's right icon to open the share card.
        AppRun.tapTopbarRight(bar);
        // The latest dialog must be the product share dialog, and it must be showing.
        assertTrue(AppRun.latestDialog() instanceof com.lansarix.lord.dialog.ProductShareDialog && AppRun.latestDialog().isShowing());
        View card = AppRun.latestDialog().getWindow().getDecorView();
        // The card must name the seller and show the kaopu_index label directly followed by 81,
        // the value seeded on the seller.
        assertTrue("the seller and their reliability", AppRun.waitFor(() -> AppRun.texts(card).contains("茶农") && AppRun.texts(card).contains(detail.getString(R.string.kaopu_index) + "81"), 10000));
        // Closes the share card before the test goes on to confirm receipt.
        AppRun.latestDialog().dismiss();
        green.performClick();
        // After the confirm, the server holds status 10 and the same green button now reads
        // to_reward.
        assertTrue(AppRun.waitFor(() -> order.getIntValue("status") == 10 && green.getText().toString().equals(detail.getString(R.string.to_reward)), 10000));
        // The button stays shown, and the status text reads as confirmed receipt.
        assertTrue(green.isShown() && AppRun.texts(detail.getWindow().getDecorView()).contains(detail.getString(R.string.order_expend_status_confirm_receipt)));
    }

    /**
     * The seller declines a refund asked for, and the order reads it declined; the seller ships a paid order from
     * its detail with the courier and number: the server holds them and the order is shipped.
     */
    @Test
    public void paidOrderIsShippedWithItsCourier() throws Exception {
        // Here the signed-in user is the seller. The detail screens below are opened with source
        // 1, the seller's side in these tests.
        AppRun.pointAtServer();
        JSONObject buyer = RecommendJobsTest.otherUser("13900000566", "买家");
        JSONObject seller = AppRun.signIn("13900000567", "茶农");
        JSONObject product = RecommendPaths.addProduct(seller, "手工茶叶", "88", "清香", new JSONArray());
        JSONObject asked = OrderPaths.placeOrder(buyer, product, 1, "小王", "13900000565", "西湖路2号");
        // Status 4 on this first order is the refund-asked state that the seller answers.
        asked.put("status", 4);
        Activity refund = Robolectric.buildActivity(OrderDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
                .putExtra("intentkey_oid", asked.getIntValue("oid")).putExtra("intentkey_from", 1)).setup().get();
        TextView reject = refund.findViewById(R.id.tv_gary);
        // On the seller's side the gray button must read reject_apply before it is tapped.
        assertTrue(AppRun.waitFor(() -> reject.isShown() && reject.getText().toString().equals(refund.getString(R.string.reject_apply)), 10000));
        reject.performClick();
        AppRun.latestDialog().findViewById(R.id.tv_confirm).performClick();
        // Declining moves the order to status 7, and the screen shows the seller-disagreed-refund
        // text.
        assertTrue(AppRun.waitFor(() -> asked.getIntValue("status") == 7
                && AppRun.texts(refund.getWindow().getDecorView()).contains(refund.getString(R.string.order_expend_status_seller_disagreement_refund)), 10000));
        // A second order for the same product, set to status 2, is used for the shipping part.
        JSONObject order = OrderPaths.placeOrder(buyer, product, 1, "小王", "13900000565", "西湖路2号");
        order.put("status", 2);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
                .putExtra("intentkey_oid", order.getIntValue("oid")).putExtra("intentkey_from", 1);
        Activity detail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        TextView gray = detail.findViewById(R.id.tv_gary);
        // The gray button reads confirm_shipment for a paid order seen by the seller.
        assertTrue(AppRun.waitFor(() -> gray.getVisibility() == View.VISIBLE && gray.getText().toString().equals(detail.getString(R.string.confirm_shipment)), 10000));
        // Drains every queued started intent, so the next one taken is the one this tap starts.
        while (AppRun.nextStarted() != null) {
        }
        detail.findViewById(R.id.tv_gary).performClick();
        // A one-element array lets the polling lambda hand the captured intent back to the test.
        Intent[] next = new Intent[1];
        assertTrue(AppRun.waitFor(() -> (next[0] = AppRun.nextStarted()) != null, 10000));
        // Turns the started intent into a running logistics activity.
        Activity logistics = AppRun.follow(next[0]);
        com.lansarix.lord.databinding.ActivityConfirmLogisticsBinding form = DataBindingUtil.getBinding(((ViewGroup) logistics.findViewById(android.R.id.content)).getChildAt(0));
        // The logistics form must show the recipient's address before the courier fields are
        // filled in.
        assertTrue("recipient shown", AppRun.waitFor(() -> form.tvAddress.getText().toString().contains("西湖路2号"), 10000));
        form.etCompany.setText("顺丰速运");
        form.etNumber.setText("SF1234567890");
        form.tvConfirm.performClick();
        // Confirming moves the order to status 3 and finishes the logistics screen.
        assertTrue(AppRun.waitFor(() -> order.getIntValue("status") == 3 && logistics.isFinishing(), 10000));
        // The tracking number is stored under shipping.logistics_shipping_id on the order.
        assertEquals("SF1234567890", order.getJSONObject("shipping").getString("logistics_shipping_id"));
    }

    /**
     * The buyer sends back an order whose refund was agreed, with the courier and number: the server holds them;
     * the seller refunds it from its detail, which then reads the return received.
     */
    @Test
    public void agreedRefundIsSentBackWithItsCourier() throws Exception {
        AppRun.pointAtServer();
        JSONObject seller = RecommendJobsTest.otherUser("13900000570", "茶农");
        JSONObject product = RecommendPaths.addProduct(seller, "手工茶叶", "88", "清香", new JSONArray());
        // The signed-in buyer also serves as the recipient phone, so this order's contact is the
        // buyer.
        JSONObject order = OrderPaths.placeOrder(AppRun.signIn("13900000571", "买家"), product, 1, "小王", "13900000571", "西湖路2号");
        // Status 5 is the refund-agreed state, in which the buyer must send the goods back.
        order.put("status", 5);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
                .putExtra("intentkey_oid", order.getIntValue("oid")).putExtra("intentkey_from", 0);
        Activity detail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        TextView gray = detail.findViewById(R.id.tv_gary);
        // On the buyer's side the gray button must read confirm_return.
        assertTrue(AppRun.waitFor(() -> gray.getVisibility() == View.VISIBLE && gray.getText().toString().equals(detail.getString(R.string.confirm_return)), 10000));
        // Drains the started-intent queue so the next intent taken comes from the tap below.
        while (AppRun.nextStarted() != null) {
        }
        gray.performClick();
        // No wait comes before the intent is taken. The tap must start the logistics screen before
        // performClick returns.
        Activity logistics = AppRun.follow(AppRun.nextStarted());
        com.lansarix.lord.databinding.ActivityConfirmLogisticsBinding form = DataBindingUtil.getBinding(((ViewGroup) logistics.findViewById(android.R.id.content)).getChildAt(0));
        form.etCompany.setText("圆通速递");
        form.etNumber.setText("YT987654321");
        form.tvConfirm.performClick();
        // Sending the return moves the order to status 6 and closes the logistics screen.
        assertTrue(AppRun.waitFor(() -> order.getIntValue("status") == 6 && logistics.isFinishing(), 10000));
        // The return tracking number is stored under return_shipping.logistics_return_id.
        assertEquals("YT987654321", order.getJSONObject("return_shipping").getString("logistics_return_id"));
        // Switches to the seller on both sides: the stub server's session and the app's local user
        // table. The reopened detail then acts for the seller.
        StubServer.users.signIn(seller);
        com.lansarix.common.db.manager.UserManager.insertUser(com.alibaba.fastjson.JSON.toJavaObject(seller, com.lansarix.common.beans.common.UserBean.class));
        // putExtra changes the same intent and returns it, so the detail for the same oid opens
        // with source 1, the seller's view.
        Activity sellerView = Robolectric.buildActivity(OrderDetailActivity.class, intent.putExtra("intentkey_from", 1)).setup().get();
        TextView green = sellerView.findViewById(R.id.tv_green);
        // The seller sees the green refund_to_buyer button for a received return.
        assertTrue(AppRun.waitFor(() -> green.isShown() && green.getText().toString().equals(sellerView.getString(R.string.refund_to_buyer)), 10000));
        green.performClick();
        AppRun.latestDialog().findViewById(R.id.tv_confirm).performClick();
        // Refunding moves the order to status 8, and the screen reads that the seller received the
        // return.
        assertTrue(AppRun.waitFor(() -> order.getIntValue("status") == 8
                && AppRun.texts(sellerView.getWindow().getDecorView()).contains(sellerView.getString(R.string.order_expend_status_seller_receiver_return)), 10000));
    }

    /** The buyer of a finished order tips the seller an amount the tip dialog offers: the server moves the fudou once. */
    @Test
    public void finishedOrderIsTippedFromItsDetail() throws Exception {
        AppRun.pointAtServer();
        JSONObject seller = RecommendJobsTest.otherUser("13900000568", "茶农");
        JSONObject product = RecommendPaths.addProduct(seller, "手工茶叶", "88", "清香", new JSONArray());
        JSONObject buyer = AppRun.signIn("13900000569", "买家");
        // Sets the buyer's balance to 100 on the server, then stores the same user locally. The
        // app and the server then start from the same balance.
        buyer.put("balance", "100");
        com.lansarix.common.db.manager.UserManager.insertUser(com.alibaba.fastjson.JSON.toJavaObject(buyer, com.lansarix.common.beans.common.UserBean.class));
        JSONObject order = OrderPaths.placeOrder(buyer, product, 1, "买家", "13900000569", "西湖路3号");
        // Status 10 with reward_status 1 is the finished-and-not-yet-tipped state in which the
        // detail offers a tip.
        order.put("status", 10);
        order.put("reward_status", 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
                .putExtra("intentkey_oid", order.getIntValue("oid")).putExtra("intentkey_from", 0);
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        TextView green = detail.findViewById(R.id.tv_green);
        assertTrue(AppRun.waitFor(() -> green.getVisibility() == View.VISIBLE && green.getText().toString().equals(detail.getString(R.string.to_reward)), 10000));
        green.performClick();
        // Runs pending main-looper work, so the tip dialog fragment is attached before it is
        // looked up by its tag.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        androidx.fragment.app.DialogFragment tip = (androidx.fragment.app.DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("rewardDialog");
        // The dialog's binding gives direct access to its amount list and confirm button.
        com.lansarix.lord.databinding.DialogFudouRewardBinding form = DataBindingUtil.getBinding(tip.getView());
        androidx.recyclerview.widget.RecyclerView amounts = form.rewardList;
        // The list must hold exactly as many amounts as OrderPaths.rewardAmounts defines.
        assertTrue("amounts offered", AppRun.waitFor(() -> amounts.getAdapter().getItemCount() == OrderPaths.rewardAmounts.size(), 10000));
        // Measures and lays out the list at 720 by 480 pixels, so the layout manager creates item
        // views that can be found by position.
        amounts.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY));
        amounts.layout(0, 0, 720, 480);
        // Picks the second offered amount (position 1).
        amounts.getLayoutManager().findViewByPosition(1).performClick();
        form.confirmView.performClick();
        // A single tip moves reward_status from 1 to 2.
        assertTrue(AppRun.waitFor(() -> order.getIntValue("reward_status") == 2, 10000));
        // The test expects the second amount to be 5 fudou: the buyer's 100 becomes 95, and the
        // seller's balance reads 5.
        assertEquals("95", buyer.getString("balance"));
        assertEquals("5", seller.getString("balance"));
    }

    /**
     * The territory picker offers my territories; a video added to the form shows its length (no "null" before
     * one is added); a guest gift package made for an invitee is held by the server (once its tag has passed its check,
     * not while too short)
     * and listed among my packages; its long-press
     * menu shares it, and its detail page shows each value with its label, cancels it on the server and closes.
     */
    @Test
    public void createdGuestPackageIsListed() throws Exception {
        AppRun.pointAtServer();
        // Empties the map search's place store, then keeps the two districts this test picks
        // between.
        com.amap.api.services.core.Places.STORE.clear();
        TerritoryJobsTest.keepPlace("北京市", "朝阳区", 39.83, 116.52);
        TerritoryJobsTest.keepPlace("北京市", "海淀区", 39.96, 116.30);
        JSONObject me = AppRun.signIn("13900000054", "送礼人");
        // Converts the second district's coordinates to a tile at zoom 16, so that one of the
        // user's claims lies in it.
        int[] xy = com.lansarix.lord.utils.TileMath.latLngToTile(39.96, 116.30, 16);
        // Claims two tiles for the user, each with 1 as the last argument: one at fixed tile
        // coordinates and one computed above.
        server.MapPaths.claim(53980, 24850, me, 1);
        server.MapPaths.claim(xy[0], xy[1], me, 1);
        // Drains the started-intent queue after the form opens, so the picker's intent is the next
        // one taken.
        Activity page = Robolectric.buildActivity(CreatePackageActivity.class).setup().get();
        while (AppRun.nextStarted() != null) {
        }
        page.findViewById(R.id.btn_pickTerritory).performClick();
        Activity pick = AppRun.follow(AppRun.nextStarted());
        // The picker's territory list must show at least one of the user's territories.
        assertTrue("my territory offered", AppRun.waitFor(() -> RecommendJobsTest.findList(pick.getWindow().getDecorView(), 1) != null, 10000));
        // Each of the seven level labels must be shown on the picker.
        for (int label : new int[]{R.string.layouts_level_1, R.string.layouts_level_2, R.string.layouts_level_3, R.string.layouts_level_4,
                R.string.layouts_level_5, R.string.layouts_level_6, R.string.layouts_level_7}) {
            assertTrue("level label", AppRun.texts(pick.getWindow().getDecorView()).contains(pick.getString(label)));
        }
        // Waits until the picker's territory list fragment is idle before places are picked.
        assertTrue(AppRun.listIdle((androidx.fragment.app.FragmentActivity) pick, com.lansarix.lord.fragment.PickGuestPackageTerritoryListFragment.class));
        // Keeps the fragment's view so that later list checks look only inside the territory list.
        View territories = ((androidx.fragment.app.FragmentActivity) pick).getSupportFragmentManager().findFragmentById(R.id.layout_fragment).getView();
        // Picking place 3 must narrow the list to one territory, with no second row. This is what
        // the assertion calls only mine in that district.
        TerritoryJobsTest.pickPlace(pick, 3);
        assertTrue("only mine in 朝阳区", AppRun.waitFor(() -> RecommendJobsTest.findList(territories, 1) != null && RecommendJobsTest.findList(territories, 2) == null, 10000));
        // Picking place 0 widens the list to the whole city, so a second territory appears.
        TerritoryJobsTest.pickPlace(pick, 0);
        assertTrue("and those of the whole city", AppRun.waitFor(() -> RecommendJobsTest.findList(territories, 2) != null, 10000));
        // The level-2 checkbox and its label must both be laid out before the checkbox is tapped.
        android.widget.CheckBox level2 = pick.findViewById(R.id.cb_2a);
        assertTrue(level2.isShown() && pick.findViewById(R.id.tv_2a).getWidth() > 0);
        level2.performClick();
        // Both claims were made with 1, so filtering for level 2 leaves the list without even one
        // row.
        assertTrue("none of my territories is of level 2", AppRun.waitFor(() -> RecommendJobsTest.findList(territories, 1) == null, 10000));
        // Before any clip is added, no text may contain null, so an empty length must not render
        // as that word.
        assertTrue("no length before a clip", AppRun.texts(page.getWindow().getDecorView()).stream().noneMatch(t -> t.contains("null")));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        page.findViewById(R.id.btn_addVideo).performClick();
        // Holds the gallery request that the add-video tap starts, so a result can be delivered
        // for it.
        ShadowActivity.IntentForResult[] gallery = new ShadowActivity.IntentForResult[1];
        assertTrue("gallery opened", AppRun.waitFor(() -> (gallery[0] = shadowOf(page).getNextStartedActivityForResult()) != null, 10000));
        File clip = new File(page.getExternalCacheDir(), "gift.mp4");
        // Writes a few fixed bytes so the picked clip is a real file with content.
        Files.write(clip.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        com.luck.picture.lib.entity.LocalMedia picked = new com.luck.picture.lib.entity.LocalMedia();
        picked.setPath(clip.getPath());
        picked.setRealPath(clip.getPath());
        picked.setMimeType("video/mp4");
        // A duration of 5000 ms must show as 5 followed by a double quote, the form's seconds
        // label, as checked below.
        picked.setDuration(5000);
        // Delivers the picked clip as the gallery's OK result, packed the way PictureSelector
        // packs its results.
        shadowOf(page).receiveResult(gallery[0].intent, Activity.RESULT_OK,
                com.luck.picture.lib.PictureSelector.putIntentResult(new java.util.ArrayList<>(java.util.Collections.singletonList(picked))));
        assertTrue("the clip's length shows", AppRun.waitFor(() -> AppRun.texts(page.getWindow().getDecorView()).contains("5\"")
                && page.findViewById(R.id.iv_play_audio).isShown(), 10000));
        // After the clip is added, its length must also show without any null text.
        assertTrue(AppRun.texts(page.getWindow().getDecorView()).stream().noneMatch(t -> t.contains("null")));
        ((EditText) page.findViewById(R.id.et_name)).setText("小李");
        ((EditText) page.findViewById(R.id.et_phone)).setText("13900000055");
        ((EditText) page.findViewById(R.id.et_content)).setText("欢迎来做邻居");
        ((EditText) page.findViewById(R.id.et_tag1)).setText("a");
        ((EditText) page.findViewById(R.id.et_fudou_number)).setText("10");
        // The form is filled with a one-letter tag, which the page must refuse to send.
        page.findViewById(R.id.btn_confirm).performClick();
        // waitFor returns false when its time runs out, so this passes only if nothing reaches the
        // server within two seconds.
        assertTrue("a too-short tag is not sent", !AppRun.waitFor(() -> OrderPaths.packages.size() > 0, 2000));
        ((EditText) page.findViewById(R.id.et_tag1)).setText("摄影");
        // The result is ignored. The wait only gives the tag check time to clear its error before
        // submitting again.
        AppRun.waitFor(() -> ((TextView) page.findViewById(R.id.tv_error1)).length() == 0, 10000); // the tag's check has passed
        page.findViewById(R.id.btn_confirm).performClick();
        assertTrue(AppRun.waitFor(() -> OrderPaths.packages.size() == 1, 10000));
        assertEquals("13900000055", OrderPaths.packages.getJSONObject(0).getString("phone"));
        // fdCount is the 10 typed into the fudou field.
        assertEquals(10, OrderPaths.packages.getJSONObject(0).getIntValue("fdCount"));
        // The stored package's video URL must end in .mp4, showing that the clip was uploaded and
        // attached.
        assertTrue("with its clip", OrderPaths.packages.getJSONObject(0).getString("videoUrl").endsWith(".mp4"));
        Activity list = Robolectric.buildActivity(GuestPackageListActivity.class).setup().get();
        assertTrue("listed", AppRun.waitFor(() -> RecommendJobsTest.findList(list.getWindow().getDecorView(), 1) != null, 10000));
        androidx.recyclerview.widget.RecyclerView rows = RecommendJobsTest.findList(list.getWindow().getDecorView(), 1);
        // Lays out the package list at 720 by 1280 pixels, so row 0 has a view to bind and touch.
        rows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 720, 1280);
        com.lansarix.lord.databinding.ItemGuestPackageBinding row = DataBindingUtil.getBinding(rows.getLayoutManager().findViewByPosition(0));
        // Sends a touch-down on the row's text at 20, 20 before the long click that opens its
        // menu.
        row.packageText.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 20, 20, 0));
        row.packageText.performLongClick();
        // The menu is the latest popup window. Its content view carries the PopPackageBinding with
        // the share action.
        com.lansarix.lord.databinding.PopPackageBinding menu = DataBindingUtil.getBinding(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        menu.shareView.performClick();
        // The share sheet is a child fragment of the list activity's first fragment, found by its
        // shareDialog tag.
        androidx.fragment.app.Fragment packages = ((androidx.fragment.app.FragmentActivity) list).getSupportFragmentManager().getFragments().get(0);
        assertTrue("share sheet", AppRun.waitFor(() -> packages.getChildFragmentManager().findFragmentByTag("shareDialog") != null, 10000));
        // Drains the started-intent queue so the next intent is the one that opens the package
        // detail.
        while (AppRun.nextStarted() != null) {
        }
        row.packageText.performClick();
        Activity detail = AppRun.follow(AppRun.nextStarted());
        assertTrue("detail loaded", AppRun.waitFor(() -> AppRun.texts(detail.getWindow().getDecorView()).contains("欢迎来做邻居"), 10000));
        // The detail's end date must begin with the date seven days from today.
        String end = java.time.LocalDate.now().plusDays(7).toString();
        assertTrue("the end date", AppRun.texts(detail.getWindow().getDecorView()).stream().anyMatch(t -> t.startsWith(end)));
        // With no audio, no text may end in a double quote, the mark of a length label.
        assertTrue("no audio, no audio length", AppRun.texts(detail.getWindow().getDecorView()).stream().noneMatch(t -> t.endsWith("\"")));
        java.util.List<String> shown = AppRun.texts(detail.getWindow().getDecorView());
        // Nine texts starting at the fudou label must be label-value pairs in order: fudou 10,
        // diamonds 0, tickets 0, territories 0, then the end-time label.
        int fudou = shown.indexOf(detail.getString(R.string.fudou));
        assertEquals("each value after its label", java.util.Arrays.asList(detail.getString(R.string.fudou), "10", detail.getString(R.string.layouts_diamonds), "0",
                detail.getString(R.string.territory_ticket), "0", detail.getString(R.string.screens2_package_territories), "0",
                detail.getString(R.string.screens2_package_end_time)), shown.subList(fudou, fudou + 9));
        // The last two texts are the button labels, in English, as the test expects them.
        assertEquals(java.util.Arrays.asList("Cancel package", "Close"), shown.subList(shown.size() - 2, shown.size()));
        detail.findViewById(R.id.btn_onCancel).performClick();
        // Cancelling moves the stored package to status 3.
        assertTrue(AppRun.waitFor(() -> OrderPaths.packages.getJSONObject(0).getIntValue("status") == 3, 10000));
        detail.findViewById(R.id.btn_closePackage).performClick();
        // Closing finishes the detail at once, with no wait.
        assertTrue("closed", detail.isFinishing());
    }

    /** The gift dialog sends no package while its main tag is too short or refused; with a checked tag it does. */
    @Test
    public void giftDialogSendsNoPackageWithATooShortTag() throws Exception {
        AppRun.pointAtServer();
        AppRun.signIn("13900000058", "送礼人");
        // The same tag checks are run on the second package form, CreatePackage2Activity.
        Activity page = Robolectric.buildActivity(com.lansarix.lord.activity.CreatePackage2Activity.class).setup().get();
        ((EditText) page.findViewById(R.id.et_name)).setText("小王");
        ((EditText) page.findViewById(R.id.et_phone)).setText("13900000059");
        ((EditText) page.findViewById(R.id.et_content)).setText("欢迎");
        ((EditText) page.findViewById(R.id.et_fudou_number)).setText("10");
        ((EditText) page.findViewById(R.id.et_tag1)).setText("a");
        page.findViewById(R.id.btn_confirm).performClick();
        assertTrue("not sent", !AppRun.waitFor(() -> OrderPaths.packages.size() > 0, 2000));
        // Adds a blocked word that the stub server refuses. The finally block empties the shared
        // list again, so it cannot affect later tests.
        server.AccountPaths.blockedWords.add("骗子");
        try {
            ((EditText) page.findViewById(R.id.et_tag1)).setText("大骗子");
            String tooShort = page.getString(R.string.tag_length_too_short);
            // Waits only until the error text changes from the too-short message. That change
            // means the server has answered for the new tag. The result is ignored.
            AppRun.waitFor(() -> !tooShort.contentEquals(((TextView) page.findViewById(R.id.tv_error1)).getText()), 10000); // the check has answered
            page.findViewById(R.id.btn_confirm).performClick();
            // A refused tag must also keep the form from sending for two seconds.
            assertTrue("refused tag not sent", !AppRun.waitFor(() -> OrderPaths.packages.size() > 0, 2000));
        } finally {
            server.AccountPaths.blockedWords.clear();
        }
        ((EditText) page.findViewById(R.id.et_tag1)).setText("摄影");
        // A tag that passes clears the error view, and only then is the form submitted.
        AppRun.waitFor(() -> ((TextView) page.findViewById(R.id.tv_error1)).length() == 0, 10000);
        page.findViewById(R.id.btn_confirm).performClick();
        assertTrue(AppRun.waitFor(() -> OrderPaths.packages.size() == 1, 10000));
    }

    /** The phone's contacts, as the contacts provider answers them. */
    public static class Contacts extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Returns the same single contact for any query. The row has two values, so the projection
         * must name exactly two columns, or MatrixCursor.addRow throws.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(projection);
            c.addRow(new Object[]{"张三", "139 0000 0531"});
            return c;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /**
     * Unwraps a dialog's context through ContextWrapper layers until it reaches an Activity or a
     * context that wraps nothing. The invite test uses it to find dialogs shown on the main
     * screen.
     */
    private static android.content.Context host(Dialog dialog) {
        android.content.Context c = dialog.getContext();
        while (c instanceof android.content.ContextWrapper && !(c instanceof Activity)) {
            c = ((android.content.ContextWrapper) c).getBaseContext();
        }
        return c;
    }

    /** An invite made on the main screen is sent by SMS to a contact picked from the phone's contacts. */
    @Test
    public void inviteIsSentBySmsToAPickedContact() throws Exception {
        AppRun.pointAtServer();
        AppRun.signIn("13900000053", "邀请人");
        // Registers the fake Contacts provider under the real contacts authority, so the contact
        // picker reads its single row.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // Posting a SignInEvent with 5 is what sets off the invite on the main screen.
        EventBus.getDefault().post(new SignInEvent(5));
        Dialog[] share = new Dialog[1];
        // Waits up to fifteen seconds for the server to hold an invite and for a showing dialog on
        // the main activity that has an SMS button.
        assertTrue("invite made", AppRun.waitFor(() -> !OrderPaths.invites.isEmpty() && (share[0] = ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.isShowing() && host(d) == main && d.findViewById(R.id.btn_sms) != null).findFirst().orElse(null)) != null, 15000));
        share[0].findViewById(R.id.btn_sms).performClick();
        ShadowActivity.IntentForResult[] pick = new ShadowActivity.IntentForResult[1];
        // The SMS button must start an activity for result. It is captured so its result can be
        // fed back.
        assertTrue(AppRun.waitFor(() -> (pick[0] = shadowOf(main).getNextStartedActivityForResult()) != null, 15000));
        assertEquals(ContactActivity.class.getName(), pick[0].intent.getComponent().getClassName());
        Activity contacts = AppRun.follow(pick[0].intent);
        // Selects the first contact, then taps the topbar's right icon to confirm the choice.
        assertTrue(RecommendJobsTest.clickRow(contacts, 0));
        AppRun.tapTopbarRight((Topbar) contacts.findViewById(R.id.topbar));
        // Hands the picker's result code and intent back to the main activity, as the platform
        // would on return.
        shadowOf(main).receiveResult(pick[0].intent, shadowOf(contacts).getResultCode(), shadowOf(contacts).getResultIntent());
        Intent sms = null;
        // Drains all started intents, keeping the last SENDTO one, which is the SMS.
        for (Intent next = AppRun.nextStarted(); next != null; next = AppRun.nextStarted()) {
            sms = Intent.ACTION_SENDTO.equals(next.getAction()) ? next : sms;
        }
        // The contact's number 139 0000 0531 is sent with its spaces removed, as 13900000531.
        assertEquals("smsto:13900000531", String.valueOf(sms.getData()));
        String body = sms.getStringExtra("sms_body");
        // The SMS body must equal the sms_text of an invite the server holds.
        assertTrue(OrderPaths.invites.stream().anyMatch(i -> ((JSONObject) i).getString("sms_text").equals(body)));
        // Takes the main activity through pause, stop and destroy before the test ends.
        controller.pause().stop().destroy();
    }

    /** A claim without the store photo is refused on the page. */
    @Test
    public void claimWithoutPhotoIsRefused() throws Exception {
        AppRun.pointAtServer();
        AppRun.signIn("13900000058", "店主");
        JSONObject store = RecommendPaths.addStore("街角咖啡", "西湖路8号", 30.2, 120.1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClaimStoreActivity.class)
                .putExtra("intentkey_sid", store.getString("sid")).putExtra("intentkey_claim_type", 1);
        Activity page = Robolectric.buildActivity(ClaimStoreActivity.class, intent).setup().get();
        assertTrue(AppRun.waitFor(() -> AppRun.texts(page.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("街角咖啡")), 10000));
        // Submits with nothing uploaded. The refusal toast is read at once, with no wait.
        page.findViewById(R.id.btn_confirmSubmit).performClick();
        assertEquals(page.getString(R.string.upload_picture_material_please), AppRun.latestToastText());
        // Nothing may reach the server's claims list.
        assertTrue(OrderPaths.claims.isEmpty());
    }

    /** A clip uploaded after a recorded voice message takes its place: the gift package is sent with the clip alone. */
    @Test
    @SuppressWarnings("unchecked")
    public void giftDialogSendsTheClipThatReplacedTheVoice() throws Exception {
        AppRun.pointAtServer();
        AppRun.signIn("13900000061", "送礼人");
        // Reads the stub server's private static handler map by reflection to keep the existing
        // gift/v1/create handler.
        java.lang.reflect.Field handlers = StubServer.class.getDeclaredField("handlers");
        handlers.setAccessible(true);
        StubServer.Handler create = ((java.util.Map<String, StubServer.Handler>) handlers.get(null)).get("gift/v1/create");
        JSONObject[] sent = new JSONObject[1];
        // Replaces that handler with one that records the request parameters and then hands the
        // request to the kept handler, so the server still answers.
        StubServer.on("gift/v1/create", r -> {
            sent[0] = r.params;
            return create.handle(r);
        });
        Activity page = Robolectric.buildActivity(com.lansarix.lord.activity.CreatePackage2Activity.class).setup().get();
        ((EditText) page.findViewById(R.id.et_tag1)).setText("摄影"); // checked while the voice is recorded
        // The voice is recorded before the clip is picked, so the clip must replace it.
        recordVoice(page);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        page.findViewById(R.id.btn_addVideo).performClick();
        // Takes the gallery request straight away, with no polling. The tap must start it before
        // it returns.
        ShadowActivity.IntentForResult gallery = shadowOf(page).getNextStartedActivityForResult();
        File clip = new File(page.getExternalCacheDir(), "gift.mp4");
        Files.write(clip.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        com.luck.picture.lib.entity.LocalMedia picked = new com.luck.picture.lib.entity.LocalMedia();
        picked.setPath(clip.getPath());
        picked.setRealPath(clip.getPath());
        shadowOf(page).receiveResult(gallery.intent, Activity.RESULT_OK,
                com.luck.picture.lib.PictureSelector.putIntentResult(new java.util.ArrayList<>(java.util.Collections.singletonList(picked))));
        // The binding's media info being set marks the clip upload as finished.
        assertTrue("clip uploaded", AppRun.waitFor(() -> binding(page).getMediaInfo() != null, 10000));
        ((EditText) page.findViewById(R.id.et_name)).setText("小王");
        ((EditText) page.findViewById(R.id.et_phone)).setText("13900000059");
        ((EditText) page.findViewById(R.id.et_content)).setText("欢迎");
        ((EditText) page.findViewById(R.id.et_fudou_number)).setText("10");
        page.findViewById(R.id.btn_confirm).performClick();
        assertTrue(AppRun.waitFor(() -> sent[0] != null, 10000));
        // The sent package's media URL must end with the clip's file name.
        assertTrue("with the clip", sent[0].getJSONObject("media").getString("url").endsWith("gift.mp4"));
        // The audio entry must be absent from the sent parameters.
        assertEquals("without the voice it replaced", null, sent[0].get("audio"));
    }

    /** A recorded voice message that loads slowly leaves the screen free while it loads, and then plays. */
    @Test
    public void giftDialogVoiceLoadsWithoutHoldingTheScreen() throws Exception {
        AppRun.pointAtServer();
        AppRun.signIn("13900000062", "送礼人");
        Activity page = Robolectric.buildActivity(com.lansarix.lord.activity.CreatePackage2Activity.class).setup().get();
        recordVoice(page);
        // Registers the recorded voice's URL with the media player shadow as 5000 ms long with a
        // 2000 ms preparation delay.
        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource(binding(page).getAudioInfo().getUrl()),
                new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(5000, 2000));
        // The tap must return in less than the 2000 ms preparation delay, which shows that the
        // screen does not wait on loading.
        long tapped = android.os.SystemClock.uptimeMillis();
        page.findViewById(R.id.iv_play_audio).performClick();
        assertTrue("the screen is free while the voice loads", android.os.SystemClock.uptimeMillis() - tapped < 2000);
        // Reads the screen's private player by reflection and polls until it reports that it is
        // playing.
        java.lang.reflect.Field player = com.lansarix.lord.activity.CreatePackage2Activity.class.getDeclaredField("mediaPlayer");
        player.setAccessible(true);
        assertTrue("then it plays", AppRun.waitFor(() -> {
            try {
                return ((android.media.MediaPlayer) player.get(page)).isPlaying();
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }, 10000));
    }

    /**
     * findBinding finds the binding from the content frame's first child. It returns null if no
     * binding is attached there.
     */
    private static com.lansarix.lord.databinding.ActivityCreatePackage2Binding binding(Activity page) {
        return DataBindingUtil.findBinding(((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** Holds a finger on the gift dialog's record button for over a second and lifts it there; the voice message is uploaded. */
    private static void recordVoice(Activity page) throws Exception {
        // Grants storage and audio permissions, so that recording starts on touch.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        View button = page.findViewById(R.id.tv_record);
        int[] at = new int[2];
        button.getLocationOnScreen(at);
        // Presses one pixel inside the button's top-left corner, so the touch lands on the button.
        button.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, at[0] + 1, at[1] + 1, 0));
        // Reaches the AudioRecorder's private output file through the screen's private recorder
        // field.
        java.lang.reflect.Field recorder = com.lansarix.lord.activity.CreatePackage2Activity.class.getDeclaredField("audioRecorder");
        java.lang.reflect.Field file = com.netease.nimlib.sdk.media.record.AudioRecorder.class.getDeclaredField("file");
        recorder.setAccessible(true);
        file.setAccessible(true);
        // The platform's recorder here writes no sound into the file it was given.
        Files.write(((File) file.get(recorder.get(page))).toPath(), new byte[]{(byte) 0xFF, (byte) 0xF1, 0x50, (byte) 0x80});
        // A predicate that is never true, used to hold the press for 1.2 seconds, longer than one
        // second.
        AppRun.waitFor(() -> false, 1200);
        // Lifts the finger at the same point, so the release counts as on the button.
        button.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, at[0] + 1, at[1] + 1, 0));
        // The binding's audio info being set marks the voice as uploaded.
        assertTrue("voice uploaded", AppRun.waitFor(() -> binding(page).getAudioInfo() != null, 10000));
    }
}
