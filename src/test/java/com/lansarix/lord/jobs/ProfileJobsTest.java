package com.lansarix.lord.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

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

/** Jobs 43, 44, 45, 48, 49, 51, 52: profiles, follows, my page, diamonds, withdrawing, assets, red packets. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    @After
    public void stopServer() {
        StubServer.stop();
        AppRun.assertAllServed();
    }

    private static JSONObject signIn() throws Exception {
        AppRun.pointAtServer();
        return AppRun.signIn("13900000011", "阿甲");
    }

    private static JSONObject otherUser(String phone, String nickname) {
        JSONObject user = StubServer.users.create(phone, null, 2);
        user.put("user_type", 2);
        user.put("nickname", nickname);
        return user;
    }

    private static Activity open(Class<? extends Activity> cls, Intent intent) {
        Activity activity = Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get();
        AppRun.nextStarted();
        return activity;
    }

    private static boolean visible(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Job 43: someone's profile, follow them: the server holds the follow and the page shows "following". */
    @Test
    public void followFromProfile() throws Exception {
        JSONObject me = signIn();
        JSONObject other = otherUser("13900000012", "阿乙");
        Activity page = open(PersonalDetailsActivity.class, new Intent().putExtra("intentkey_uid", other.getString("uid")));
        assertTrue(AppRun.waitFor(() -> visible(page, R.id.layout_follow), 10000));
        page.findViewById(R.id.layout_follow).performClick();
        assertTrue(AppRun.waitFor(() -> visible(page, R.id.layout_has_follow), 10000));
        assertTrue(ProfilePaths.follows.get(me.getString("uid")).contains(other.getString("uid")));
    }

    /** Job 44: my following list shows the people the server says I follow. */
    @Test
    public void followingListShowsWhomIFollow() throws Exception {
        JSONObject me = signIn();
        JSONObject other = otherUser("13900000013", "阿丙");
        ProfilePaths.follows.computeIfAbsent(me.getString("uid"), k -> new java.util.LinkedHashSet<>()).add(other.getString("uid"));
        Activity follow = open(FollowActivity.class, new Intent().putExtra("intentkey_from", 0).putExtra("intentkey_uid", me.getString("uid")));
        assertTrue(AppRun.waitFor(() -> {
            RecyclerView list = follow.findViewById(R.id.recycler_view);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 1;
        }, 10000));
    }

    /** Lays the list out and returns the row shown at the position. */
    private static View row(RecyclerView list, int position) {
        int w = Math.max(list.getWidth(), 320);
        int h = Math.max(list.getHeight(), 480);
        list.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getLeft() + w, list.getTop() + h);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** Job 48: top up diamonds with Alipay: the server holds an unpaid order, the balance stays, the history lists the server's records. */
    @Test
    public void diamondTopUpCreatesAnUnpaidOrderAndAddsNothing() throws Exception {
        JSONObject me = signIn();
        Activity diamonds = open(DiamondActivity.class, new Intent());
        RecyclerView list = diamonds.findViewById(R.id.diamond_list);
        assertTrue(AppRun.waitFor(() -> list.getAdapter().getItemCount() == ProfilePaths.diamondGoods.size(), 10000));
        row(list, 1).performClick();
        diamonds.findViewById(R.id.hint_text).performClick();
        AppRun.latestDialog().findViewById(R.id.secondary_view).performClick();
        assertTrue(AppRun.waitFor(() -> ProfilePaths.orders.stream().anyMatch(o -> me.getString("uid").equals(((JSONObject) o).getString("uid"))), 10000));
        AppRun.waitFor(() -> false, 1500);
        JSONObject order = (JSONObject) ProfilePaths.orders.get(ProfilePaths.orders.size() - 1);
        assertEquals("300", order.getString("diamond"));
        assertEquals(false, order.getBoolean("paid"));
        assertEquals(null, me.getString("diamond"));
        assertTrue(AppRun.waitFor(() -> "0".equals(((android.widget.TextView) diamonds.findViewById(R.id.total_text)).getText().toString()), 10000));
        ProfilePaths.records(me, "diamond_records").add(JSON.parseObject("{\"id\":1,\"diamond\":-60,\"statusNote\":\"认领\",\"billDate\":\"2024-05-01\"}"));
        while (AppRun.nextStarted() != null) {
        }
        ((com.lansarix.common.customview.Topbar) diamonds.findViewById(R.id.topbar)).getTv_right().performClick();
        Activity history = AppRun.follow(AppRun.nextStarted());
        DiamondDetailListFragment records = (DiamondDetailListFragment) ((androidx.fragment.app.FragmentActivity) history).getSupportFragmentManager().getFragments().get(0);
        assertTrue(AppRun.waitFor(() -> records.getAdapter() != null && records.getAdapter().getItems().size() == 1, 10000));
        assertEquals(-60, ((DiamondDetailsBean) records.getAdapter().getItems().get(0)).getDiamond());
    }

    /** Job 49: withdrawing asks for the real-person check first while the server has none on record. */
    @Test
    public void withdrawNeedsTheRealPersonCheck() throws Exception {
        signIn();
        Activity coin = open(CoinActivity.class, new Intent());
        AppRun.waitFor(() -> false, 1500);
        coin.findViewById(R.id.tv_withdraw).performClick();
        assertTrue(AppRun.waitFor(() -> AppRun.latestDialog() != null && AppRun.latestDialog().isShowing(), 10000));
        AppRun.latestDialog().findViewById(R.id.tv_confirm).performClick();
        Intent next = AppRun.nextStarted();
        assertEquals(RealPersonAuthenticationActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Job 51: my assets shows today's fudou income that the server holds; the fudou button opens the fudou page. */
    @Test
    public void assetsShowTodaysIncome() throws Exception {
        JSONObject me = signIn();
        JSONObject income = new JSONObject();
        income.put("id", "1");
        income.put("incomeType", 1);
        income.put("reward", "12.5");
        ProfilePaths.records(me, "fudou_income").add(income);
        Activity assets = open(MyAssetsActivity.class, new Intent());
        assertTrue(AppRun.waitFor(() -> visible(assets, R.id.layout_income), 10000));
        assets.findViewById(R.id.btn_onFudouClick).performClick();
        assertEquals(FudouActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
    }

    /** Job 52: send a red packet: the server keeps it, takes the amount off the fudou balance, and the records page lists it. */
    @Test
    public void redPacketIsSavedAndPaidFromTheBalance() throws Exception {
        JSONObject me = signIn();
        me.put("balance", "100");
        com.lansarix.common.db.manager.UserManager.insertUser(JSON.toJavaObject(me, com.lansarix.common.beans.common.UserBean.class));
        Activity send = open(SendRedPacketActivity.class, new Intent());
        ((EditText) send.findViewById(R.id.et_red_packet_balance)).setText("30");
        ((EditText) send.findViewById(R.id.et_red_packet_no)).setText("3");
        ((EditText) send.findViewById(R.id.et_red_packet_title)).setText("新年快乐");
        send.findViewById(R.id.tv_send_red_packet).performClick();
        RecyclerView items = AppRun.latestDialog().findViewById(R.id.rv_share);
        row(items, 0).performClick();
        assertTrue(AppRun.waitFor(() -> ProfilePaths.luckyMoney.stream().anyMatch(o -> me.getString("uid").equals(((JSONObject) o).getString("uid"))), 10000));
        assertEquals(70.0, me.getDoubleValue("balance"), 0.001);
        while (AppRun.nextStarted() != null) {
        }
        ((com.lansarix.common.customview.Topbar) send.findViewById(R.id.top_bar)).getTv_right().performClick();
        RedPacketRecordActivity records = (RedPacketRecordActivity) AppRun.follow(AppRun.nextStarted());
        ((androidx.viewpager.widget.ViewPager) records.findViewById(R.id.view_pager)).setCurrentItem(1);
        SendHistoryListFragment sent = (SendHistoryListFragment) records.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SendHistoryListFragment).findFirst().get();
        assertTrue(AppRun.waitFor(() -> sent.getAdapter() != null && sent.getAdapter().getItems().size() == 1, 10000));
        assertEquals("30.0", ((LuckyMoneyListBean) sent.getAdapter().getItems().get(0)).getAmount());
        assertTrue(AppRun.waitFor(() -> AppRun.texts(sent.getView()).contains("0/3"), 10000));
    }

    /** Job 45: tab 4 of the main screen shows my page with my nickname and follow count; its content button opens MyContentActivity. */
    @Test
    public void myPageOnTabFourOpensMyContent() throws Exception {
        JSONObject me = signIn();
        ProfilePaths.follows.computeIfAbsent(me.getString("uid"), k -> new java.util.LinkedHashSet<>()).add(otherUser("13900000014", "阿丁").getString("uid"));
        Activity main = open(MainActivity.class, new Intent());
        main.findViewById(R.id.view_me).performClick();
        assertTrue(AppRun.waitFor(() -> main.findViewById(R.id.tv_content) != null && AppRun.texts(main.getWindow().getDecorView()).contains("阿甲"), 10000));
        assertTrue(AppRun.waitFor(() -> ((android.widget.TextView) main.findViewById(R.id.tv_i_follow)).getText().toString().endsWith(" 1"), 10000));
        while (AppRun.nextStarted() != null) {
        }
        main.findViewById(R.id.tv_content).performClick();
        assertEquals(MyContentActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
    }

    /** Job 45: on my page, pick a new avatar from the album: the server keeps it as my selfie and the stored user shows it. */
    @Test
    public void avatarFromTheAlbumIsUploadedAndShown() throws Exception {
        JSONObject me = signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity main = open(MainActivity.class, new Intent());
        main.findViewById(R.id.view_me).performClick();
        assertTrue(AppRun.waitFor(() -> main.findViewById(R.id.iv_selfie) != null, 10000));
        while (AppRun.nextStarted() != null) {
        }
        main.findViewById(R.id.iv_selfie).performClick();
        AppRun.latestDialog().findViewById(R.id.tv_local_album).performClick();
        Intent album = null;
        for (Intent next; (next = AppRun.nextStarted()) != null; ) {
            album = next;
        }
        assertTrue("album opened", album != null);
        File picture = File.createTempFile("avatar", ".png");
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia media = new LocalMedia();
        media.setRealPath(picture.getPath());
        shadowOf(main).receiveResult(album, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        assertTrue(AppRun.waitFor(() -> me.getString("selfie") != null
                && me.getString("selfie").equals(com.lansarix.common.db.manager.UserManager.selectCurrentUserInfo().getSelfie()), 10000));
    }
}
