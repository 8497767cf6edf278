package com.lansarix.lord.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lansarix.lord.AppRun;
import com.lansarix.lord.R;
import com.lansarix.lord.activity.RecommendAppUserActivity;
import com.lansarix.lord.activity.RecommendDetailH5Activity;
import com.lansarix.lord.activity.RecommendStoreDialogActivity;
import com.lansarix.lord.activity.RecommendStoreListActivity;
import com.lansarix.lord.bean.response.ConcernedUserBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.RecommendPaths;
import server.StubServer;

/** Jobs 20-28: recommendations (people, places, products, sayings), their lists, leads, the leads hall, search. */
@RunWith(RobolectricTestRunner.class)
public class RecommendJobsTest {

    @After
    public void stopServer() {
        StubServer.stop();
    }

    private static Intent nextIntent() throws InterruptedException {
        Intent[] next = new Intent[1];
        assertTrue("an activity started", AppRun.waitFor(() -> (next[0] = AppRun.nextStarted()) != null, 10000));
        return next[0];
    }

    /** Clicks row i of the first list in the activity that shows at least i + 1 rows. */
    private static boolean clickRow(Activity activity, int i) throws InterruptedException {
        RecyclerView[] list = new RecyclerView[1];
        boolean shown = AppRun.waitFor(() -> (list[0] = findList(activity.getWindow().getDecorView(), i + 1)) != null
                && list[0].findViewHolderForAdapterPosition(i) != null, 10000);
        return shown && list[0].findViewHolderForAdapterPosition(i).itemView.performClick();
    }

    private static RecyclerView findList(View view, int rows) {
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

    private static JSONObject otherUser(String phone, String nickname) {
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
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecommendAppUserActivity.class)
                .putExtra("intentkey_user_bean", JSON.toJavaObject(friend, ConcernedUserBean.class))
                .putExtra("intentkey_sourcetype", 1).putExtra("intentkey_tilex", 7).putExtra("intentkey_tiley", 9);
        Activity page = Robolectric.buildActivity(RecommendAppUserActivity.class, intent).setup().get();
        ((EditText) page.findViewById(R.id.edit_input)).setText("修车手艺好");
        page.findViewById(R.id.btn_release).performClick();
        assertTrue(AppRun.waitFor(() -> RecommendPaths.recommends.size() == 1, 10000));
        JSONObject row = RecommendPaths.recommends.getJSONObject(0);
        assertEquals(friend.getString("uid"), row.getJSONObject("recommendPerson").getString("uid"));
        assertEquals(7, row.getIntValue("tileX"));
        Intent detail = nextIntent();
        assertEquals(RecommendDetailH5Activity.class.getName(), detail.getComponent().getClassName());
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
        Intent dialogIntent = nextIntent();
        assertEquals(RecommendStoreDialogActivity.class.getName(), dialogIntent.getComponent().getClassName());
        Activity dialog = AppRun.follow(dialogIntent);
        ((EditText) dialog.findViewById(R.id.reason_edit_text)).setText("面条筋道");
        dialog.findViewById(R.id.btn_recommend).performClick();
        assertTrue(AppRun.waitFor(() -> RecommendPaths.recommends.size() == 1, 10000));
        assertEquals("老街面馆", RecommendPaths.recommends.getJSONObject(0).getString("recommendTitle"));
        assertEquals(1, store.getIntValue("isRec"));
        assertEquals(RecommendDetailH5Activity.class.getName(), nextIntent().getComponent().getClassName());
    }
}
