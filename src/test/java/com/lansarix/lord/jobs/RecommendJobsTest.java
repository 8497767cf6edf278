package com.lansarix.lord.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lansarix.lord.AppRun;
import com.lansarix.lord.R;
import com.lansarix.lord.activity.ProductDetailH5Activity;
import com.lansarix.lord.activity.RecommendAppUserActivity;
import com.lansarix.lord.activity.RecommendCustomProductActivity;
import com.lansarix.lord.activity.CreateLeadsActivity;
import com.lansarix.lord.activity.LeadsDetailActivity;
import com.lansarix.lord.activity.SearchActivity;
import android.view.inputmethod.EditorInfo;
import com.lansarix.lord.activity.LeadsHallActivity;
import com.lansarix.lord.activity.DiamondActivity;
import com.lansarix.common.beans.common.UserBean;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.lord.databinding.ActivityCreateLeadsBinding;
import androidx.databinding.DataBindingUtil;
import com.lansarix.lord.activity.MainActivity;
import com.lansarix.lord.activity.RecommendShareActivity;
import com.lansarix.lord.customview.LeadsLayout;
import com.lansarix.lord.activity.TerritoryRecommendListActivity;
import com.lansarix.common.customview.Topbar;
import com.lansarix.lord.activity.RecommendDetailH5Activity;
import com.lansarix.lord.activity.RecommendStoreDialogActivity;
import com.lansarix.lord.activity.RecommendStoreListActivity;
import com.lansarix.lord.bean.response.ConcernedUserBean;
import com.lansarix.lord.activity.ConcernedUserActivity;
import com.lansarix.common.utils.ActivityRouter;

import com.zhihu.matisse.Matisse;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.concurrent.ConcurrentHashMap;

import server.ProfilePaths;
import server.RecommendPaths;
import server.StubServer;

/** Jobs 20-28: recommendations (people, places, products, sayings), their lists, leads, the leads hall, search. */
@RunWith(RobolectricTestRunner.class)
public class RecommendJobsTest {

    @After
    public void stopServer() {
        StubServer.stop();
        AppRun.assertAllServed();
    }

    /** The next activity the app started for the class, skipping others (pickers, pages opened on the way). */
    static Intent started(Class<?> cls) throws InterruptedException {
        Intent[] next = new Intent[1];
        assertTrue(cls.getSimpleName() + " started", AppRun.waitFor(() -> (next[0] = AppRun.nextStarted()) != null
                && next[0].getComponent() != null && cls.getName().equals(next[0].getComponent().getClassName()), 15000));
        return next[0];
    }

    /** Clicks row i of the first list in the activity that shows at least i + 1 rows. */
    static boolean clickRow(Activity activity, int i) throws InterruptedException {
        RecyclerView[] list = new RecyclerView[1];
        boolean shown = AppRun.waitFor(() -> (list[0] = findList(activity.getWindow().getDecorView(), i + 1)) != null, 10000);
        return shown && row(list[0], i).performClick();
    }

    /** Row i of a list, laid out on a screen-sized area when the page's own layout left the list no room. */
    static View row(RecyclerView list, int i) throws InterruptedException {
        if (!AppRun.waitFor(() -> shownRow(list, i) != null, 2000)) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
        }
        return shownRow(list, i);
    }

    private static View shownRow(RecyclerView list, int i) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
        return holder == null || holder.itemView.getParent() != list ? null : holder.itemView;
    }

    static RecyclerView findList(View view, int rows) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null
                && ((RecyclerView) view).getAdapter().getItemCount() >= rows) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int k = 0; k < ((ViewGroup) view).getChildCount(); k++) {
                RecyclerView found = findList(((ViewGroup) view).getChildAt(k), rows);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the add tile of a photo grid and answers the picker with a small image file. */
    static void pickPhoto(Activity page, int gridId) throws Exception {
        RecyclerView grid = page.findViewById(gridId);
        pickFile(page, row(grid, grid.getAdapter().getItemCount() - 1), image(page));
    }

    /** Clicks the view that opens the media picker and answers it with the file. */
    static void pickFile(Activity page, View trigger, File file) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        trigger.performClick();
        ShadowActivity.IntentForResult[] pick = new ShadowActivity.IntentForResult[1];
        assertTrue("picker opened", AppRun.waitFor(() -> (pick[0] = shadowOf(page).getNextStartedActivityForResult()) != null, 15000));
        Intent data = new Intent().putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH,
                new ArrayList<>(Collections.singletonList(file.getAbsolutePath())));
        shadowOf(page).receiveResult(pick[0].intent, Activity.RESULT_OK, data);
    }

    /** A small PNG in the app's cache. */
    static File image(Activity page) throws Exception {
        File photo = new File(page.getCacheDir(), "photo" + System.nanoTime() + ".png");
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return photo;
    }

    static JSONObject otherUser(String phone, String nickname) {
        JSONObject user = StubServer.users.create(phone, null, 2);
        user.put("user_type", 2);
        user.put("nickname", nickname);
        return user;
    }

    /** Job 20: recommending a person for a territory stores the recommendation and opens its detail page. */
    @Test
    public void recommendingAPersonStoresItAndOpensItsDetail() throws Exception {
        AppRun.pointAtServer();
        AppRun.signIn("13900000020", "推荐人");
        JSONObject friend = otherUser("13900000021", "老王");
        ProfilePaths.follows.computeIfAbsent(UserManager.selectUid(), k -> ConcurrentHashMap.newKeySet()).add(friend.getString("uid"));
        // As the territory's recommend menu does for "a person".
        ActivityRouter.openRecommendUser(RuntimeEnvironment.getApplication(), 1, 7, 9);
        Activity picker = AppRun.follow(started(ConcernedUserActivity.class));
        assertTrue("followed user listed under its title", clickRow(picker, 1));
        Activity page = AppRun.follow(started(RecommendAppUserActivity.class));
        ((EditText) page.findViewById(R.id.et_reason)).setText("修车手艺好");
        page.findViewById(R.id.btn_release).performClick();
        assertTrue(AppRun.waitFor(() -> RecommendPaths.recommends.size() == 1, 10000));
        JSONObject row = RecommendPaths.recommends.getJSONObject(0);
        assertEquals(friend.getString("uid"), row.getJSONObject("recommendPerson").getString("uid"));
        assertEquals(7, row.getIntValue("tileX"));
        Intent detail = started(RecommendDetailH5Activity.class);
        assertTrue(page.isFinishing());
    }

    /** Job 21: a store picked from the territory's store list is recommended with a reason. */
    @Test
    public void recommendingAStoreFromTheListStoresIt() throws Exception {
        AppRun.pointAtServer();
        AppRun.signIn("13900000022", "探店人");
        JSONObject store = RecommendPaths.addStore("老街面馆", "中山路1号", 30.1, 120.2);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecommendStoreListActivity.class)
                .putExtra("intentkey_sourcetype", 1).putExtra("intentkey_tilex", 3).putExtra("intentkey_tiley", 4);
        Activity list = Robolectric.buildActivity(RecommendStoreListActivity.class, intent).setup().get();
        assertTrue("store listed", clickRow(list, 0));
        Intent dialogIntent = started(RecommendStoreDialogActivity.class);
        Activity dialog = AppRun.follow(dialogIntent);
        ((EditText) dialog.findViewById(R.id.reason_edit_text)).setText("面条筋道");
        assertTrue("counter shown", AppRun.waitFor(() -> AppRun.texts(dialog.getWindow().getDecorView()).contains("4/720"), 5000));
        dialog.findViewById(R.id.btn_recommend).performClick();
        assertTrue(AppRun.waitFor(() -> RecommendPaths.recommends.size() == 1, 10000));
        assertEquals("老街面馆", RecommendPaths.recommends.getJSONObject(0).getString("recommendTitle"));
        assertEquals(1, store.getIntValue("isRec"));
        started(RecommendDetailH5Activity.class);
    }

    /** Job 22: a product recommended with a title, reason and photo is stored and its product page opens. */
    @Test
    public void recommendingAProductStoresItAndOpensItsPage() throws Exception {
        AppRun.pointAtServer();
        AppRun.signIn("13900000023", "好物君");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecommendCustomProductActivity.class)
                .putExtra("intentkey_sourcetype", 2).putExtra("intentkey_tilex", 5).putExtra("intentkey_tiley", 6);
        Activity page = Robolectric.buildActivity(RecommendCustomProductActivity.class, intent).setup().get();
        ((EditText) page.findViewById(R.id.et_title)).setText("手工茶叶");
        ((EditText) page.findViewById(R.id.et_reason)).setText("清香耐泡");
        ((EditText) page.findViewById(R.id.et_price)).setText("88");
        pickPhoto(page, R.id.rv_photo);
        RecyclerView grid = page.findViewById(R.id.rv_photo);
        assertTrue("photo uploaded", AppRun.waitFor(() -> grid.getAdapter().getItemCount() == 2, 10000));
        page.findViewById(R.id.btn_release).performClick();
        assertTrue(AppRun.waitFor(() -> RecommendPaths.products.size() == 1, 10000));
        assertEquals("手工茶叶", RecommendPaths.products.getJSONObject(0).getString("name"));
        assertEquals(1, RecommendPaths.products.getJSONObject(0).getJSONArray("imgInfo").size());
        started(ProductDetailH5Activity.class);
    }

    /** Job 23: a saying shared from the territory is stored with its reason and its detail page opens. */
    @Test
    public void sharingASayingStoresItAndOpensItsDetail() throws Exception {
        AppRun.pointAtServer();
        AppRun.signIn("13900000024", "分享者");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecommendShareActivity.class)
                .putExtra("intentkey_sourcetype", 1).putExtra("intentkey_tilex", 2).putExtra("intentkey_tiley", 8);
        Activity page = Robolectric.buildActivity(RecommendShareActivity.class, intent).setup().get();
        ((EditText) page.findViewById(R.id.reason_edit_text)).setText("早起的鸟儿有虫吃");
        ((Topbar) page.findViewById(R.id.topbar)).getTv_right().performClick();
        assertTrue(AppRun.waitFor(() -> RecommendPaths.recommends.size() == 1, 10000));
        JSONObject row = RecommendPaths.recommends.getJSONObject(0);
        assertEquals("早起的鸟儿有虫吃", row.getString("recommendReason"));
        assertEquals(8, row.getIntValue("tileY"));
        started(RecommendDetailH5Activity.class);
        assertTrue(page.isFinishing());
    }

    /** Job 24: a territory's recommendation list shows the ones made on that territory and opens their detail. */
    @Test
    public void territoryRecommendListShowsItsRecommendations() throws Exception {
        AppRun.pointAtServer();
        JSONObject me = AppRun.signIn("13900000025", "看客");
        RecommendPaths.addRecommend(me, 5, "这里的日出很美", 7, 9);
        RecommendPaths.addRecommend(me, 5, "别处的话", 1, 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TerritoryRecommendListActivity.class)
                .putExtra("intentkey_tilex", 7).putExtra("intentkey_tiley", 9);
        Activity page = Robolectric.buildActivity(TerritoryRecommendListActivity.class, intent).setup().get();
        assertTrue("listed", clickRow(page, 0));
        assertEquals(1, findList(page.getWindow().getDecorView(), 1).getAdapter().getItemCount());
        started(RecommendDetailH5Activity.class);
    }

    /** Job 25: tab 1 floats the server's leads; tapping one opens its detail with its sub-leads. */
    @Test
    public void leadsTabShowsLeadsAndOpensOne() throws Exception {
        AppRun.pointAtServer();
        JSONObject me = AppRun.signIn("13900000026", "线人");
        JSONObject lead = RecommendPaths.addLead(me, "周末集市", "每周六早上", "", null);
        RecommendPaths.addLead(me, "集市地址", "河边广场", "", lead);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Activity main = controller.get();
        main.findViewById(R.id.view_leads).performClick();
        LeadsLayout[] layout = new LeadsLayout[1];
        assertTrue("a lead floats", AppRun.waitFor(() -> (layout[0] = findLeadsLayout(main.getWindow().getDecorView())) != null
                && layout[0].getChildCount() > 0, 15000));
        AppRun.nextStarted();
        layout[0].getChildAt(0).performClick();
        Activity detail = AppRun.follow(started(LeadsDetailActivity.class));
        View root = detail.getWindow().getDecorView();
        assertTrue(AppRun.waitFor(() -> AppRun.texts(root).stream().anyMatch(t -> t.contains("周末集市")) && findList(root, 2) != null, 10000));
        controller.pause().stop().destroy();
    }

    private static LeadsLayout findLeadsLayout(View view) {
        if (view instanceof LeadsLayout) {
            return (LeadsLayout) view;
        }
        if (view instanceof ViewGroup) {
            for (int k = 0; k < ((ViewGroup) view).getChildCount(); k++) {
                LeadsLayout found = findLeadsLayout(((ViewGroup) view).getChildAt(k));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Job 27: a sub-lead written from a lead's page is stored under that lead. */
    @Test
    public void creatingASubLeadStoresItUnderTheLead() throws Exception {
        AppRun.pointAtServer();
        JSONObject me = AppRun.signIn("13900000027", "线人");
        JSONObject lead = RecommendPaths.addLead(me, "二手书", "", "", null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateLeadsActivity.class)
                .putExtra("intentkey_from", 0).putExtra("intentkey_leads_id", lead.getString("id"));
        Activity page = Robolectric.buildActivity(CreateLeadsActivity.class, intent).setup().get();
        ActivityCreateLeadsBinding form = DataBindingUtil.getBinding(((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0));
        form.remarkEdit.setText("旧书摊");
        form.nameEdit.setText("东门每周日");
        page.findViewById(R.id.btn_submit).performClick();
        assertTrue(AppRun.waitFor(() -> RecommendPaths.leads.size() == 2, 10000));
        JSONObject sub = RecommendPaths.leads.getJSONObject(1);
        assertEquals("旧书摊", sub.getString("title"));
        assertEquals(lead.getString("id"), sub.getString("pid"));
        assertTrue(AppRun.waitFor(page::isFinishing, 5000));
    }

    private static Activity openLeadsHall(long diamonds) {
        JSONObject me = AppRun.signIn("13900000028", "买词人");
        me.put("diamond", diamonds);
        UserManager.insertUser(JSON.toJavaObject(me, UserBean.class));
        return Robolectric.buildActivity(LeadsHallActivity.class).setup().get();
    }

    /** Job 26: a keyword bought with diamonds in the leads hall is the user's and the diamonds are spent. */
    @Test
    public void buyingAKeywordWithDiamondsSpendsThem() throws Exception {
        AppRun.pointAtServer();
        Activity hall = openLeadsHall(50);
        ((EditText) hall.findViewById(R.id.et_word)).setText("火锅");
        hall.findViewById(R.id.btn_onDiamondClick).performClick();
        hall.findViewById(R.id.btn_confirmBuy).performClick();
        assertTrue(AppRun.waitFor(() -> RecommendPaths.boughtWords.size() == 1, 10000));
        assertEquals("火锅", RecommendPaths.boughtWords.getJSONObject(0).getString("words"));
        assertTrue("balance refreshed", AppRun.waitFor(() -> UserManager.selectDiamond() == 30, 10000));
        assertEquals("", ((EditText) hall.findViewById(R.id.et_word)).getText().toString());
    }

    /** Job 28: searching a word lists the leads and recommendations that hold it and records the search. */
    @Test
    public void searchFindsLeadsAndRecommendations() throws Exception {
        AppRun.pointAtServer();
        JSONObject me = AppRun.signIn("13900000029", "搜索者");
        RecommendPaths.addLead(me, "修自行车", "", "", null);
        RecommendPaths.addRecommend(me, 5, "巷口修自行车的师傅", 1, 1);
        RecommendPaths.addLead(me, "卖花", "", "", null);
        Activity page = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText box = page.findViewById(R.id.edit_search);
        box.setText("自行车");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue("two results", AppRun.waitFor(() -> findList(page.getWindow().getDecorView(), 2) != null
                && !RecommendPaths.searches.isEmpty(), 10000));
        assertEquals("自行车", RecommendPaths.searches.getJSONObject(0).getString("keyword"));
    }

    /** Job 26: with too few diamonds the purchase is refused and the recharge button opens the diamond screen. */
    @Test
    public void shortDiamondsRefuseTheKeywordAndLeadToRecharge() throws Exception {
        AppRun.pointAtServer();
        Activity hall = openLeadsHall(5);
        ((EditText) hall.findViewById(R.id.et_word)).setText("火锅");
        hall.findViewById(R.id.btn_onDiamondClick).performClick();
        hall.findViewById(R.id.btn_confirmBuy).performClick();
        assertTrue(AppRun.waitFor(() -> String.valueOf(AppRun.latestToastText()).contains("钻石不足"), 10000));
        assertTrue(RecommendPaths.boughtWords.isEmpty());
        AppRun.nextStarted();
        hall.findViewById(R.id.btn_recharge).performClick();
        started(DiamondActivity.class);
    }

    /** Job 20: a recommendation without a reason is refused on the page and nothing reaches the server. */
    @Test
    public void recommendationWithoutReasonIsRefused() throws Exception {
        AppRun.pointAtServer();
        AppRun.signIn("13900000030", "推荐人");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecommendAppUserActivity.class)
                .putExtra("intentkey_user_bean", JSON.toJavaObject(otherUser("13900000031", "老李"), ConcernedUserBean.class));
        Activity page = Robolectric.buildActivity(RecommendAppUserActivity.class, intent).setup().get();
        page.findViewById(R.id.btn_release).performClick();
        assertEquals(page.getString(R.string.input_recommend_reason), AppRun.latestToastText());
        AppRun.waitFor(() -> false, 500);
        assertTrue(RecommendPaths.recommends.isEmpty());
    }
}
