/*
 * Drives the app's recommendation, goods, leads, leads-hall and search screens under Robolectric
 * against StubServer, then checks what the server's tables (RecommendPaths, MapPaths, StatusPaths,
 * AccountPaths) hold. Each test points the app at the server and signs a user in, seeds rows or
 * places, and opens a screen. A screen is opened either by building its activity with extras or by
 * following the intent an earlier screen started, and its forms are then filled and submitted. The
 * static helpers walk the view tree to find lists and views, force a screen-sized layout when a
 * page left a view no room, and answer media and place pickers through ShadowActivity results.
 * They also consume started intents in order. The place table, the blocked-word list and the
 * server's tables are static and shared, so tests clear what they seed, and the @After hook stops
 * the server and runs AppRun.assertAllServed.
 */
package com.lansarix.lord.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.widget.PopupWindow;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.Places;
import com.lansarix.lord.activity.EditProductActivity;
import com.lansarix.lord.databinding.ItemConcernedUserBinding;
import com.lansarix.lord.activity.PublishFeedActivity;
import com.lansarix.lord.activity.PublishProductActivity;
import com.lansarix.lord.activity.PublishRecommendActivity;
import com.lansarix.lord.activity.RecommendCustomStoreActivity;
import com.lansarix.lord.bean.response.MyShopBean;
import com.lansarix.lord.databinding.FragmentEditProductBinding;
import com.lansarix.lord.databinding.FragmentRecommendStoreBinding;
import com.lansarix.lord.databinding.ItemFilterTerritoryBinding;
import com.lansarix.lord.databinding.ItemProductBinding;
import com.lansarix.lord.databinding.PopSyncRecommendBinding;
import com.lansarix.lord.dialog.ConfirmDeleteProductionDialog;
import com.lansarix.lord.utils.TileMath;
import java.util.function.Function;
import server.AccountPaths;
import server.MapPaths;
import server.StatusPaths;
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

/** Recommendations (people, places, products, sayings), their lists, leads, the leads hall, search. */
@RunWith(RobolectricTestRunner.class)
public class RecommendJobsTest {

    /**
     * Runs after each test. The server is stopped before the served check, so a failing check
     * still leaves it stopped for the next test.
     */
    @After
    public void stopServer() {
        StubServer.stop();
        AppRun.assertAllServed();
    }

    /** The next activity the app started for the class, skipping others (pickers, pages opened on the way). */
    static Intent started(Class<?> cls) throws InterruptedException {
        // Each poll takes the next recorded start from AppRun.nextStarted and keeps it only if its
        // component class matches. Starts of other classes seen before the match are consumed and
        // lost, and a start with no component never matches. The assertion fails after 15000 ms.
        Intent[] next = new Intent[1];
        assertTrue(cls.getSimpleName() + " started", AppRun.waitFor(() -> (next[0] = AppRun.nextStarted()) != null
                && next[0].getComponent() != null && cls.getName().equals(next[0].getComponent().getClassName()), 15000));
        return next[0];
    }

    /** Clicks row i of the first list in the activity that shows at least i + 1 rows. */
    static boolean clickRow(Activity activity, int i) throws InterruptedException {
        // The one-element array lets the polling lambda hand the found list out. i + 1 rows are
        // required so that position i exists in the adapter; clickRow(page, 0) waits for any list
        // with one row. Returns false rather than failing when no such list appears within 10000
        // ms, leaving the assert to the caller.
        RecyclerView[] list = new RecyclerView[1];
        boolean shown = AppRun.waitFor(() -> (list[0] = findList(activity.getWindow().getDecorView(), i + 1)) != null, 10000);
        return shown && row(list[0], i).performClick();
    }

    /** Row i of a list, laid out on a screen-sized area when the page's own layout left the list no room. */
    static View row(RecyclerView list, int i) throws InterruptedException {
        // pastTapInterval runs before the row is looked up, so every click made through row,
        // clickRow and clickRowView comes after it.
        AppRun.pastTapInterval();
        // The page's own layout gets 2000 ms to attach row i. Only if that fails is the list
        // forced through an exact 1080 by 1920 pass, which lets a list of zero size create its
        // rows.
        if (!AppRun.waitFor(() -> shownRow(list, i) != null, 2000)) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
        }
        // A row still missing after that lies beyond the first screenful. scrollToPosition moves
        // the layout manager there, and laidOutRow runs the pass that binds it. For example, with
        // rows 200 pixels tall, 1920 pixels hold rows 0 to 9, so row 12 appears only after the
        // scroll.
        if (shownRow(list, i) == null) {
            list.scrollToPosition(i);
            return laidOutRow(list, i);
        }
        return shownRow(list, i);
    }

    /** Row i as the list shows it after a layout pass on a screen-sized area. */
    static View laidOutRow(RecyclerView list, int i) {
        // measure and layout run again on every call, so the result reflects adapter changes and
        // scrolls made since the last pass. The row is still null if position i is not among those
        // the pass binds.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return shownRow(list, i);
    }

    private static View shownRow(RecyclerView list, int i) {
        // findViewHolderForAdapterPosition can return a holder whose view is detached or scrapped.
        // Checking that the view's parent is this very list keeps only rows that are actually on
        // it; anything else counts as not shown.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
        return holder == null || holder.itemView.getParent() != list ? null : holder.itemView;
    }

    /** The laid-out row that shows the user of the nickname, or null. */
    private static View foundRow(RecyclerView list, String nickname) {
        // Runs a screen-sized layout for each adapter position and compares the bound user's
        // nickname. Positions the pass leaves unbound give null and are passed over, and rows with
        // another binding type are skipped by the instanceof check.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = laidOutRow(list, i);
            if (row != null && DataBindingUtil.getBinding(row) instanceof ItemConcernedUserBinding
                    && nickname.equals(((ItemConcernedUserBinding) DataBindingUtil.getBinding(row)).getUser().getNickname())) {
                return row;
            }
        }
        return null;
    }

    static RecyclerView findList(View view, int rows) {
        // Searches depth-first in child order. A RecyclerView with an adapter of at least rows
        // items is returned before its own children are searched. A list with too few items is
        // still searched into, so a nested list can be found, while a list without an adapter
        // never matches. For example, findList(root, 2) passes a one-row list and returns the next
        // list with two or more rows.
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
        // The last adapter position is taken as the add tile. In an empty grid the count is 1, so
        // position 0 is clicked; after one upload the tests expect the count to reach 2.
        RecyclerView grid = page.findViewById(gridId);
        pickFile(page, row(grid, grid.getAdapter().getItemCount() - 1), image(page));
    }

    /** Clicks the view that opens the media picker and answers it with the file. */
    static void pickFile(Activity page, View trigger, File file) throws Exception {
        // Granted before the click, so any permission check the page runs on click finds the
        // storage and camera permissions already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        trigger.performClick();
        ShadowActivity.IntentForResult[] pick = new ShadowActivity.IntentForResult[1];
        // Waits up to 15000 ms for the page to call startActivityForResult. The recorded request
        // is kept so its intent can be matched when the result is handed back.
        assertTrue("picker opened", AppRun.waitFor(() -> (pick[0] = shadowOf(page).getNextStartedActivityForResult()) != null, 15000));
        // The chosen file goes under Matisse's selection-path key as a list of one absolute path.
        // It is wrapped in an ArrayList because putStringArrayListExtra takes that type.
        Intent data = new Intent().putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH,
                new ArrayList<>(Collections.singletonList(file.getAbsolutePath())));
        // receiveResult matches the page's pending request for this intent and calls its
        // onActivityResult with RESULT_OK. The page then handles the file as if the user had
        // chosen it.
        shadowOf(page).receiveResult(pick[0].intent, Activity.RESULT_OK, data);
    }

    /** Taps the page's place control, searches the place picker for the name and hands the first place found back to the page. */
    static void pickPlace(Activity page, String name) throws Exception {
        // The started request is read once, without waiting, so the click is expected to start the
        // place picker synchronously.
        page.findViewById(R.id.btn_selectLocation).performClick();
        ShadowActivity.IntentForResult open = shadowOf(page).getNextStartedActivityForResult();
        // AppRun.follow turns the recorded intent into a running activity, so the picker's own
        // search box and list are used.
        Activity places = AppRun.follow(open.intent);
        EditText search = places.findViewById(R.id.et_search);
        search.setText(name);
        // Calling onEditorAction with IME_ACTION_SEARCH sends the action the keyboard's search key
        // would, without a soft keyboard.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue("place found", clickRow(places, 0));
        // The picker's result intent, set when its row 0 was clicked, is delivered to the page
        // against the original request.
        shadowOf(page).receiveResult(open.intent, Activity.RESULT_OK, shadowOf(places).getResultIntent());
    }

    /** Whether the control comes to show whole on the screen, with room for its word. */
    static boolean shownWhole(View control) throws InterruptedException {
        // The control counts as whole only when its visible rectangle is as tall as the view, so a
        // control cut by the screen edge or by a scroll fails. The padding test rejects a control
        // squeezed to its padding: a 40-pixel button with 20 pixels of top and 20 of bottom
        // padding fails because 40 is not more than 40. Gives up after 5000 ms.
        android.graphics.Rect shown = new android.graphics.Rect();
        return AppRun.waitFor(() -> control.getGlobalVisibleRect(shown) && shown.height() == control.getHeight()
                && control.getHeight() > control.getPaddingTop() + control.getPaddingBottom(), 5000);
    }

    /** A small PNG in the app's cache. */
    static File image(Activity page) throws Exception {
        // System.nanoTime in the name keeps the files of several picks apart in one cache
        // directory. The 40 by 40 ARGB bitmap is left transparent, and for PNG the quality
        // argument of compress is ignored.
        File photo = new File(page.getCacheDir(), "photo" + System.nanoTime() + ".png");
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return photo;
    }

    static JSONObject otherUser(String phone, String nickname) {
        // Sets user_type and nickname on the object that StubServer.users.create returns. Callers
        // read its uid, or convert it to a ConcernedUserBean for a page.
        JSONObject user = StubServer.users.create(phone, null, 2);
        user.put("user_type", 2);
        user.put("nickname", nickname);
        return user;
    }

    /** The recommend page of another user, opened with that user as the people picker hands them on. */
    static Activity recommendUserPage(String phone, String nickname) {
        // Builds RecommendAppUserActivity directly, with source type 1, tile 7, 9 and the user
        // converted through fastjson. setup() runs create, start and resume, so the page is live
        // when it is returned.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecommendAppUserActivity.class).putExtra("intentkey_sourcetype", 1)
                .putExtra("intentkey_tilex", 7).putExtra("intentkey_tiley", 9)
                .putExtra("intentkey_user_bean", JSON.toJavaObject(otherUser(phone, nickname), ConcernedUserBean.class));
        return Robolectric.buildActivity(RecommendAppUserActivity.class, intent).setup().get();
    }

    /** Taps the add tile of a tag list, types the tag into the dialog once it is drawn, and confirms it. */
    static Dialog addTag(RecyclerView tags, String name) throws InterruptedException {
        // The add tile is the last position. Its height and text are checked first, so a tile that
        // is laid out but blank fails here rather than as a missing dialog. With no tags the count
        // is 1, and the first tag raises it to 2.
        View add = row(tags, tags.getAdapter().getItemCount() - 1);
        assertTrue("add tile shown", add.getHeight() > 0 && !AppRun.texts(add).isEmpty());
        add.performClick();
        // The dialog is the latest one AppRun has seen, so the click must open it before this
        // line.
        Dialog dialog = AppRun.latestDialog();
        // A condition that is never true makes waitFor run the full 200 ms, giving the dialog time
        // to lay out before its field is filled.
        AppRun.waitFor(() -> false, 200);
        ((EditText) dialog.findViewById(R.id.tag_name_edit)).setText(name);
        dialog.findViewById(R.id.confirm_button).performClick();
        // The dialog is returned so callers can check that it closed, or, for a refused word, that
        // it stayed open with its text marked.
        return dialog;
    }

    /** Clicks the view that pick chooses in row i of the first list under root showing at least i + 1 rows. */
    static boolean clickRowView(View root, int i, Function<View, View> pick) throws InterruptedException {
        // Searches like clickRow, but under any root, such as a dialog's decor or a fragment's
        // view. The click goes to the view that pick returns, and v -> v clicks the whole row.
        // Returns false when no list with i + 1 rows appears within 10000 ms.
        RecyclerView[] list = new RecyclerView[1];
        boolean shown = AppRun.waitFor(() -> (list[0] = findList(root, i + 1)) != null, 10000);
        return shown && pick.apply(row(list[0], i)).performClick();
    }

    static boolean clickRowView(Activity activity, int i, Function<View, View> pick) throws InterruptedException {
        // Uses the activity's decor view as the root, so lists in dialogs or popups, which have
        // their own windows, are not searched.
        return clickRowView(activity.getWindow().getDecorView(), i, pick);
    }

    /**
     * Searches depth-first in child order, testing a view before its children, so the outermost
     * match wins. With one ScrollView inside another, the outer one is returned; when nothing
     * matches, the result is null.
     */
    static <T extends View> T findView(View view, Class<T> cls) {
        if (cls.isInstance(view)) {
            return cls.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int k = 0; k < ((ViewGroup) view).getChildCount(); k++) {
                T found = findView(((ViewGroup) view).getChildAt(k), cls);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the middle of a view, laid out on a screen-sized area when the page's layout left it no room. */
    static void tapCentre(View view) {
        // A view with no size would put its centre at 0, 0, so it is first given a 1080 by 1080
        // layout.
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 1080, 1080);
        }
        // DOWN and UP share the down time, and UP is stamped 50 ms later, so the pair reads as a
        // short tap. Both touch width / 2, height / 2, which is 540, 540 after the forced layout.
        long now = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, view.getWidth() / 2f, view.getHeight() / 2f, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, view.getWidth() / 2f, view.getHeight() / 2f, 0));
    }

    /** The page at an H5 address, as the stand-in serves it to the app's web view. */
    static String fetch(String url) throws Exception {
        // Reads the whole response body through a plain URL stream and decodes it as UTF-8, so the
        // test can search it for Chinese text.
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    /** A person found in the picker's search is recommended with two tags added on the way, a photo and a place; Release shows below them, they are kept and the detail opens. */
    @Test
    public void recommendingAPersonWithANewTagStoresItAndOpensItsDetail() throws Exception {
        AppRun.pointAtServer();
        AppRun.signIn("13900000020", "推荐人");
        JSONObject followed = otherUser("13900000021", "老王");
        JSONObject found = otherUser("13900000019", "修车老孙");
        // The place table is static and shared between tests, so it is cleared before adding the
        // one place this test searches for.
        Places.STORE.clear();
        Places.STORE.add(new PoiItem("p20", new LatLonPoint(30.25, 120.16), "断桥", "北山街"));
        // Records that the signed-in user follows 老王, creating the follow set for that uid on
        // first use, so the picker has a followed user to list before any search.
        ProfilePaths.follows.computeIfAbsent(UserManager.selectUid(), k -> ConcurrentHashMap.newKeySet()).add(followed.getString("uid"));
        // As the territory's recommend menu does for "a person".
        ActivityRouter.openRecommendUser(RuntimeEnvironment.getApplication(), 1, 7, 9);
        // The router goes to the people picker first. started skips any other start, and follow
        // brings the picker up.
        Activity picker = AppRun.follow(started(ConcernedUserActivity.class));
        View root = picker.getWindow().getDecorView();
        assertTrue("followed user listed under its title", AppRun.waitFor(() -> findList(root, 2) != null, 10000));
        // listIdle waits for the picker's list fragment to finish its load, so the search typed
        // next starts only after that load.
        assertTrue(AppRun.listIdle((ConcernedUserActivity) picker, com.lansarix.lord.fragment.ConcernedUserListFragment.class));
        ((EditText) picker.findViewById(R.id.et_search)).setText("老孙");
        // No search action is sent after setText. Finding the row relies on the picker searching
        // as the text changes.
        View[] hit = new View[1];
        // The server holds the users of earlier tests too, so the row is looked for among those found.
        assertTrue("found by nickname", AppRun.waitFor(() -> findList(root, 1) != null && (hit[0] = foundRow(findList(root, 1), "修车老孙")) != null, 10000));
        // The tap interval is waited out here because the row was found by foundRow and not
        // through row().
        AppRun.pastTapInterval();
        hit[0].performClick();
        // Clicking the found user opens the recommend page for that user.
        Activity page = AppRun.follow(started(RecommendAppUserActivity.class));
        RecyclerView tags = page.findViewById(R.id.rv_tag);
        Dialog tagDialog = addTag(tags, "修车");
        // A count of 2 means the new tag plus the add tile. The dialog must also have closed,
        // which shows the tag was accepted.
        assertTrue("tag added to the page", AppRun.waitFor(() -> tags.getAdapter().getItemCount() == 2 && !tagDialog.isShowing(), 10000));
        addTag(tags, "补胎");
        // The second tag makes three positions: two tags and the add tile.
        assertTrue("second tag added", AppRun.waitFor(() -> tags.getAdapter().getItemCount() == 3, 10000));
        ((EditText) page.findViewById(R.id.et_reason)).setText("修车手艺好");
        pickPhoto(page, R.id.rv_photo);
        RecyclerView grid = page.findViewById(R.id.rv_photo);
        assertTrue("photo uploaded", AppRun.waitFor(() -> grid.getAdapter().getItemCount() == 2, 10000));
        pickPlace(page, "断桥");
        View release = page.findViewById(R.id.btn_release);
        // The form's ScrollView is found by type. Scrolling by its child's full height brings the
        // bottom of the form into view, where Release sits.
        android.widget.ScrollView form = findView(page.getWindow().getDecorView(), android.widget.ScrollView.class);
        form.scrollTo(0, form.getChildAt(0).getHeight());
        assertTrue("release shows whole below the form", shownWhole(release));
        release.performClick();
        started(RecommendDetailH5Activity.class); // opened on the server's answer: the row it stored is whole
        // Exactly one stored row: two tags, a photo and a place still make a single
        // recommendation.
        assertEquals(1, RecommendPaths.recommends.size());
        JSONObject row = RecommendPaths.recommends.getJSONObject(0);
        // The stored person is the one found by search, not the followed user, which shows the row
        // click carried the right user.
        assertEquals(found.getString("uid"), row.getJSONObject("recommendPerson").getString("uid"));
        assertEquals("修车", row.getJSONArray("tags").getJSONObject(0).getString("tagName"));
        assertEquals(2, row.getJSONArray("tags").size());
        assertEquals(1, row.getJSONArray("images").size());
        // 30.25 is the latitude of the only place in the table, so the picked place reached the
        // row.
        assertEquals(30.25, row.getDoubleValue("lat"), 1e-6);
        // Tile x 7 comes from the router call's tile 7, 9, passed on through the picker and the
        // page.
        assertEquals(7, row.getIntValue("tileX"));
        // The recommend page finishes after a successful release.
        assertTrue(page.isFinishing());
    }

    /** A place picked and then deleted on the page is not sent with the recommendation. */
    @Test
    public void placeDeletedFromTheRecommendationIsNotSent() throws Exception {
        AppRun.pointAtServer();
        AppRun.signIn("13900000371", "推荐人");
        Places.STORE.clear();
        Places.STORE.add(new PoiItem("p37", new LatLonPoint(30.25, 120.16), "断桥", "北山街"));
        // The page is opened directly, and only a reason and a place are given.
        Activity page = recommendUserPage("13900000372", "老钱");
        ((EditText) page.findViewById(R.id.et_reason)).setText("搬家靠谱");
        pickPlace(page, "断桥");
        View delete = page.findViewById(R.id.btn_deleleLocation);
        // The delete control is expected only once a place is shown.
        assertTrue("place shown with its delete button", AppRun.waitFor(delete::isShown, 5000));
        delete.performClick();
        page.findViewById(R.id.btn_release).performClick();
        started(RecommendDetailH5Activity.class); // opened on the server's answer: the row it stored is whole
        assertEquals(1, RecommendPaths.recommends.size());
        JSONObject row = RecommendPaths.recommends.getJSONObject(0);
        // An empty address and a zero latitude show that the picked place was cleared and not
        // sent.
        assertEquals("", row.getString("address"));
        assertEquals(0.0, row.getDoubleValue("lat"), 1e-6);
    }

    /** A tag holding a word the server refuses is sent back marked, and no tag is added. */
    @Test
    public void tagWithARefusedWordIsSentBack() throws Exception {
        AppRun.pointAtServer();
        AppRun.signIn("13900000035", "推荐人");
        // The blocked-word list is static, so it is emptied in finally even when an assertion
        // fails, and 骗子 does not refuse tags in later tests.
        AccountPaths.blockedWords.add("骗子");
        try {
            Activity page = recommendUserPage("13900000036", "老周");
            RecyclerView tags = page.findViewById(R.id.rv_tag);
            Dialog tagDialog = addTag(tags, "大骗子");
            EditText name = tagDialog.findViewById(R.id.tag_name_edit);
            // 大骗子 holds the blocked word at characters 1 to 3, so the check asks for a
            // ForegroundColorSpan over that range. The text becomes Spanned only once the page
            // marks it.
            assertTrue("refused word marked", AppRun.waitFor(() -> name.getText() instanceof Spanned
                    && ((Spanned) name.getText()).getSpans(1, 3, ForegroundColorSpan.class).length > 0, 10000));
            assertTrue(tagDialog.isShowing());
            // One position, the add tile alone, and an empty markupTags table show that no tag was
            // added, either on the page or on the server.
            assertEquals(1, tags.getAdapter().getItemCount());
            assertTrue(RecommendPaths.markupTags.isEmpty());
        } finally {
            AccountPaths.blockedWords.clear();
        }
    }

    /** The territory-sync option lists my territories in the place picked (picked twice, one place); one taken out there stays without the recommendation, the other lists it. */
    @Test
    public void recommendationSyncedToMyTerritoriesListsOnThem() throws Exception {
        AppRun.pointAtServer();
        JSONObject me = AppRun.signIn("13900000032", "领主");
        Places.STORE.clear();
        // Two places for the filter's place list, added to the place table through
        // TerritoryJobsTest.keepPlace.
        TerritoryJobsTest.keepPlace("北京市", "朝阳区", 39.83, 116.52);
        TerritoryJobsTest.keepPlace("北京市", "海淀区", 39.96, 116.30);
        // The first claim is on the zoom-16 tile of the 海淀区 coordinates. The next two lie side by
        // side in x, and the last one's row is kept as left for the delete check.
        int[] xy = TileMath.latLngToTile(39.96, 116.30, 16);
        MapPaths.claim(xy[0], xy[1], me, 1);
        MapPaths.claim(53980, 24850, me, 1);
        JSONObject left = MapPaths.claim(53981, 24850, me, 1);
        Activity page = recommendUserPage("13900000033", "老赵");
        // The sync control opens a popup. Its title, reached through the popup's data binding,
        // starts the territory filter for a result.
        page.findViewById(R.id.btn_showSyncPop).performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((PopSyncRecommendBinding) DataBindingUtil.getBinding(pop.getContentView())).title.performClick();
        ShadowActivity.IntentForResult open = shadowOf(page).getNextStartedActivityForResult();
        Activity filter = AppRun.follow(open.intent);
        // Waits for the territory list fragment to finish loading before a place is picked.
        assertTrue(AppRun.listIdle((androidx.fragment.app.FragmentActivity) filter, com.lansarix.lord.fragment.FilterTerritoryListFragment.class));
        // The fragment's view is kept as the root for findList, so only the territory list is
        // searched, not the list of picked-place chips.
        View territories = ((androidx.fragment.app.FragmentActivity) filter).getSupportFragmentManager().findFragmentById(R.id.layout_fragment).getView();
        // Index 3 is the place both picks choose. Picking it again after the tap interval must not
        // add a second chip.
        TerritoryJobsTest.pickPlace(filter, 3);
        AppRun.pastTapInterval();
        TerritoryJobsTest.pickPlace(filter, 3);
        assertEquals("one chip for one place", 1, ((RecyclerView) filter.findViewById(R.id.territory_list)).getAdapter().getItemCount());
        // A list with at least two rows but no list with three means exactly two of my territories
        // are listed for the picked place.
        assertTrue("my two in 朝阳区 listed", AppRun.waitFor(() -> findList(territories, 3) == null && findList(territories, 2) != null, 10000));
        // Row 1's delete icon takes the second listed territory out; the checks below show it is
        // the claim kept as left.
        assertTrue(clickRowView(territories, 1, v -> ((ItemFilterTerritoryBinding) DataBindingUtil.getBinding(v)).deleteIcon));
        filter.findViewById(R.id.btn_onSubmit).performClick();
        assertTrue(filter.isFinishing());
        // The filter's result intent is handed to the page against the original request.
        shadowOf(page).receiveResult(open.intent, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        ((EditText) page.findViewById(R.id.et_reason)).setText("老赵靠谱");
        page.findViewById(R.id.btn_release).performClick();
        assertTrue("the page closes on the server's answer", AppRun.waitFor(page::isFinishing, 10000)); // the server lists the row before it fills it
        assertEquals(1, RecommendPaths.recommends.size());
        // Only 53980_24850 is synced, written as x and y joined by an underscore. The deleted
        // neighbour 53981 is absent.
        assertEquals(Collections.singletonList("53980_24850"), RecommendPaths.recommends.getJSONObject(0).getJSONArray("syncTiles"));
        // The filter also reports the removed territory by id under intentkey_deletelist, and its
        // first entry is the id of left.
        assertEquals(left.getString("id"), ((java.util.List<?>) shadowOf(filter).getResultIntent().getSerializableExtra("intentkey_deletelist")).get(0));
        // A fresh list for tile 53980, 24850 must show the reason, so the sync reached that
        // territory's recommendations.
        Activity list = Robolectric.buildActivity(TerritoryRecommendListActivity.class, new Intent(RuntimeEnvironment.getApplication(), TerritoryRecommendListActivity.class)
                .putExtra("intentkey_tilex", 53980).putExtra("intentkey_tiley", 24850)).setup().get();
        assertTrue("listed on the synced territory", AppRun.waitFor(() -> AppRun.texts(list.getWindow().getDecorView()).contains("老赵靠谱"), 10000));
    }

    /** A store picked from the list of the tile it lies on, which says how far it is, is recommended with a reason. */
    @Test
    public void recommendingAStoreFromTheListStoresIt() throws Exception {
        AppRun.pointAtServer();
        AppRun.signIn("13900000022", "探店人");
        // Two stores; the list opens on the first one's tile and must hold one row.
        JSONObject store = RecommendPaths.addStore("老街面馆", "中山路1号", 30.1, 120.2);
        RecommendPaths.addStore("别处的店", "远方路2号", 31.1, 121.2);
        // The location manager is set up before a location is fed in, so the list can measure
        // distance from 30.11, 120.2.
        com.lansarix.common.location.LocationManager2.getInstance().init(RuntimeEnvironment.getApplication());
        com.amap.api.location.AMapLocation fix = new com.amap.api.location.AMapLocation("test");
        fix.setLatitude(30.11);
        fix.setLongitude(120.2);
        AppRun.locate(fix);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecommendStoreListActivity.class).putExtra("intentkey_sourcetype", 1)
                .putExtra("intentkey_tilex", store.getIntValue("tileX")).putExtra("intentkey_tiley", store.getIntValue("tileY"));
        Activity list = Robolectric.buildActivity(RecommendStoreListActivity.class, intent).setup().get();
        // The 0.01 degrees of latitude between the location at 30.11 and the store at 30.1 come to
        // about 1.11 km, shown as 1.1km.
        assertTrue("the row says how far the store is from me", AppRun.waitFor(() -> AppRun.texts(list.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("1.1km")), 10000));
        assertTrue("store listed", clickRow(list, 0));
        assertEquals(1, findList(list.getWindow().getDecorView(), 1).getAdapter().getItemCount());
        Intent dialogIntent = started(RecommendStoreDialogActivity.class);
        Activity dialog = AppRun.follow(dialogIntent);
        ((EditText) dialog.findViewById(R.id.reason_edit_text)).setText("面条筋道");
        // 面条筋道 is four characters, so the counter reads 4 of 720.
        assertTrue("counter shown", AppRun.waitFor(() -> AppRun.texts(dialog.getWindow().getDecorView()).contains("4/720"), 5000));
        dialog.findViewById(R.id.btn_recommend).performClick();
        started(RecommendDetailH5Activity.class); // opened on the server's answer: the row it stored is whole
        assertEquals(1, RecommendPaths.recommends.size());
        assertEquals("老街面馆", RecommendPaths.recommends.getJSONObject(0).getString("recommendTitle"));
        // The store row itself is marked with isRec 1.
        assertEquals(1, store.getIntValue("isRec"));
    }

    /** A new place marked on the tile's map is recommended with a photo; it joins that tile's stores and its detail opens. */
    @Test
    public void recommendingANewPlaceAddsItToTheTileStores() throws Exception {
        AppRun.pointAtServer();
        AppRun.signIn("13900000034", "探店人");
        // The zoom-16 tile of 30.25, 120.16 and its centre. The only place in the table sits
        // exactly at that centre.
        int[] tile = TileMath.latLngToTile(30.25, 120.16, 16);
        LatLng centre = TileMath.getBoundingBoxCenter(TileMath.getTileBoundingBox(tile[0], tile[1], 16));
        Places.STORE.clear();
        Places.STORE.add(new PoiItem("p21", new LatLonPoint(centre.latitude, centre.longitude), "湖边茶馆", "北山路"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecommendStoreListActivity.class).putExtra("intentkey_sourcetype", 1)
                .putExtra("intentkey_tilex", tile[0]).putExtra("intentkey_tiley", tile[1]);
        Activity list = Robolectric.buildActivity(RecommendStoreListActivity.class, intent).setup().get();
        list.findViewById(R.id.btn_recommendNewPlace).performClick();
        Activity page = AppRun.follow(started(RecommendCustomStoreActivity.class));
        // The map is tapped at its centre, and the wait below expects the name of the place put at
        // the tile centre.
        tapCentre(findView(page.getWindow().getDecorView(), MapView.class));
        EditText name = page.findViewById(R.id.et_place_name);
        assertTrue("place named from the map", AppRun.waitFor(() -> "湖边茶馆".equals(name.getText().toString()), 10000));
        ((EditText) page.findViewById(R.id.et_reason)).setText("临湖喝茶");
        pickPhoto(page, R.id.rv_photo);
        RecyclerView grid = page.findViewById(R.id.rv_photo);
        assertTrue("photo uploaded", AppRun.waitFor(() -> grid.getAdapter().getItemCount() == 2, 10000));
        // The form is scrolled to its bottom before Release is looked at.
        android.widget.ScrollView form = page.findViewById(R.id.scrollview);
        form.scrollTo(0, form.getChildAt(0).getHeight());
        // Being visible on screen is enough here; unlike shownWhole, it does not require the whole
        // height.
        assertTrue("release reachable below the map", AppRun.waitFor(() -> page.findViewById(R.id.btn_release).getGlobalVisibleRect(new android.graphics.Rect()), 5000));
        page.findViewById(R.id.btn_release).performClick();
        started(RecommendDetailH5Activity.class); // opened on the server's answer: the row it stored is whole
        assertEquals(1, RecommendPaths.recommends.size());
        // The new place is the first store row and lies on the list's tile, which is how it joins
        // that tile's stores.
        JSONObject store = RecommendPaths.stores.getJSONObject(0);
        assertEquals("湖边茶馆", store.getString("name"));
        assertEquals(tile[0], store.getIntValue("tileX"));
        assertEquals(tile[1], store.getIntValue("tileY"));
        JSONObject row = RecommendPaths.recommends.getJSONObject(0);
        assertEquals("湖边茶馆", row.getJSONObject("recommendStoreInfo").getString("name"));
        assertEquals(1, row.getJSONArray("images").size());
        // The store list finishes as well as the form.
        assertTrue(list.isFinishing());
    }

    /** A store corrected on its own map, as the goods list's edit opens it, is renamed and moved where it was marked. */
    @Test
    public void correctingAStoreByHandRenamesIt() throws Exception {
        AppRun.pointAtServer();
        AppRun.signIn("13900000037", "店主");
        JSONObject store = RecommendPaths.addStore("老店名", "中山路1号", 30.1, 120.2);
        // The one nearby place lies at the store's own point.
        Activity page = openStoreEditor(store, new PoiItem("p37", new LatLonPoint(30.1, 120.2), "中山路口", "中山路1号"));
        // The form binding is read from the first child of the fragment container.
        FragmentRecommendStoreBinding form = DataBindingUtil.getBinding(page.findViewById(R.id.layout_fragment) instanceof ViewGroup
                ? ((ViewGroup) page.findViewById(R.id.layout_fragment)).getChildAt(0) : null);
        assertEquals("老店名", form.etStoreName.getText().toString());
        // Only the name is changed. The wait reads the object addStore returned, so it passes when
        // the server updates that row.
        form.etStoreName.setText("新店名");
        form.tvBtnConfirm.performClick();
        assertTrue(AppRun.waitFor(() -> "新店名".equals(store.getString("name")), 10000));
        // Still one store: the correction changed the existing row and did not add one.
        assertEquals(1, RecommendPaths.stores.size());
        assertTrue(AppRun.waitFor(page::isFinishing, 5000));
    }

    /** A store re-marked by hand on its map where no place lies within 100 m takes that spot's address and is moved there. */
    @Test
    public void correctingAStoreToASpotWithNoPlaceNearbyMovesIt() throws Exception {
        AppRun.pointAtServer();
        AppRun.signIn("13900000038", "店主");
        JSONObject store = RecommendPaths.addStore("老店名", "中山路1号", 30.1, 120.2);
        PoiItem poi = new PoiItem("p38", new LatLonPoint(30.1, 120.2), "中山路口", "中山路1号");
        // Province, city and district names are set, and the location text is built from them.
        poi.setProvinceName("浙江省");
        poi.setCityName("杭州市");
        poi.setAdName("上城区");
        Activity page = openStoreEditor(store, poi);
        FragmentRecommendStoreBinding form = DataBindingUtil.getBinding(((ViewGroup) page.findViewById(R.id.layout_fragment)).getChildAt(0));
        // Before the tap, the text is the three area names followed by 中山路1号 twice.
        assertTrue(AppRun.waitFor(() -> "浙江省杭州市上城区中山路1号中山路1号".equals(form.tvStoreLocation.getText().toString()), 5000));
        MapView map = findView(page.getWindow().getDecorView(), MapView.class);
        // The tap interval is waited out before the map is touched.
        AppRun.pastTapInterval();
        tapCentre(map);
        // The spot comes from the map's own projection at the centre pixel, the same point
        // tapCentre touched, so the test knows where the store should move.
        LatLng spot = map.getMap().getProjection().fromScreenLocation(new android.graphics.Point(map.getWidth() / 2, map.getHeight() / 2));
        // No place lies within 100 m of that spot, so the page must take the spot's own address
        // rather than a place's.
        assertTrue(Places.near(new LatLonPoint(spot.latitude, spot.longitude), 100).isEmpty());
        // After the tap, the text is the three area names followed by 中山路1号 once.
        assertTrue(AppRun.waitFor(() -> "浙江省杭州市上城区中山路1号".equals(form.tvStoreLocation.getText().toString()), 5000));
        form.tvBtnConfirm.performClick();
        // Latitude is compared exactly: the store must hold the very coordinate the projection
        // gave.
        assertTrue(AppRun.waitFor(() -> store.getDoubleValue("lat") == spot.latitude, 10000));
        assertEquals(spot.longitude, store.getDoubleValue("lng"), 0);
        assertEquals("浙江省杭州市上城区中山路1号", store.getString("location"));
    }

    /** Opens the store "老店名" at 中山路1号 for correcting, as the goods list's edit does, with poi the one place near it. */
    private static Activity openStoreEditor(JSONObject store, PoiItem poi) {
        // Replaces the place table with poi alone. The shop bean carries the store's tile, the
        // point 30.1, 120.2 and the location, and it goes in with the store id, the name and
        // intentkey_from 1.
        Places.STORE.clear();
        Places.STORE.add(poi);
        MyShopBean shop = new MyShopBean();
        shop.setTilex(store.getIntValue("tileX"));
        shop.setTiley(store.getIntValue("tileY"));
        shop.setLat(30.1);
        shop.setLng(120.2);
        shop.setLocation("中山路1号");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublishRecommendActivity.class).putExtra("intentkey_from", 1)
                .putExtra("intentkey_storeId", store.getString("sid")).putExtra("intentkey_shopname", "老店名").putExtra("intentkey_shopinfo", shop);
        Activity page = Robolectric.buildActivity(PublishRecommendActivity.class, intent).setup().get();
        return page;
    }

    /** From the territory's recommend menu, a product recommended with a title, reason and photo is stored and its page opens. */
    @Test
    public void recommendingAProductStoresItAndOpensItsPage() throws Exception {
        AppRun.pointAtServer();
        AppRun.signIn("13900000023", "好物君");
        // The territory list is opened for tile 5, 6.
        Activity territory = Robolectric.buildActivity(TerritoryRecommendListActivity.class, new Intent(RuntimeEnvironment.getApplication(), TerritoryRecommendListActivity.class)
                .putExtra("intentkey_tilex", 5).putExtra("intentkey_tiley", 6)).setup().get();
        // The topbar's right button opens the menu as a dialog, and row 2 of its list is clicked
        // as a whole.
        AppRun.tapTopbarRight((Topbar) territory.findViewById(R.id.topbar));
        Dialog menu = AppRun.latestDialog();
        assertTrue("menu shown", clickRowView(menu.getWindow().getDecorView(), 2, v -> v));
        Activity page = AppRun.follow(started(RecommendCustomProductActivity.class));
        ((EditText) page.findViewById(R.id.et_title)).setText("手工茶叶");
        ((EditText) page.findViewById(R.id.et_reason)).setText("清香耐泡");
        ((EditText) page.findViewById(R.id.et_price)).setText("88");
        // Once text is typed, the clear control must be visible and laid out.
        assertTrue("the clear control shows", AppRun.waitFor(() -> page.findViewById(R.id.iv_clear).isShown() && page.findViewById(R.id.iv_clear).getWidth() > 0, 5000));
        pickPhoto(page, R.id.rv_photo);
        RecyclerView grid = page.findViewById(R.id.rv_photo);
        assertTrue("photo uploaded", AppRun.waitFor(() -> grid.getAdapter().getItemCount() == 2, 10000));
        android.widget.ScrollView form = findView(page.getWindow().getDecorView(), android.widget.ScrollView.class);
        form.scrollTo(0, form.getChildAt(0).getHeight());
        // Both controls sit low in the form, so they are checked after the scroll.
        View sync = page.findViewById(R.id.btn_showSyncPop), newProduct = page.findViewById(R.id.btn_tripartiteLinks);
        assertTrue("sync and new-product controls show whole", shownWhole(sync) && shownWhole(newProduct));
        sync.performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue("sync options open", pop.isShowing());
        // Only the popup's opening is checked; it is dismissed before the next click.
        pop.dismiss();
        newProduct.performClick();
        // started only checks that the product publish page opened. The test stays on the
        // recommend page and releases from there.
        started(PublishProductActivity.class);
        page.findViewById(R.id.btn_release).performClick();
        // Release stores the product with its one uploaded image, and the recommendation carries
        // the territory's tile x 5.
        assertTrue(AppRun.waitFor(() -> RecommendPaths.products.size() == 1, 10000));
        assertEquals("手工茶叶", RecommendPaths.products.getJSONObject(0).getString("name"));
        assertEquals(1, RecommendPaths.products.getJSONObject(0).getJSONArray("imgInfo").size());
        assertEquals(5, RecommendPaths.recommends.getJSONObject(0).getIntValue("tileX"));
        started(ProductDetailH5Activity.class);
    }

    /** Tab 0's recommend menu offers local food; choosing it opens the product page at my tile, as a territory's menu does. */
    @Test
    public void foodFromTheMapsMenuOpensTheProductPage() throws Exception {
        AppRun.pointAtServer();
        AppRun.signIn("13900000222", "吃货");
        // A stored preference and the location permissions are set before MainActivity is built.
        com.lansarix.common.utils.PrefsHelper.getInstance().putValue("has_show_new_welcome2", 1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // view_lord switches to tab 0, where the recommend button is waited for once a location
        // arrives.
        controller.get().findViewById(R.id.view_lord).performClick();
        com.amap.api.location.AMapLocation fix = new com.amap.api.location.AMapLocation("test");
        fix.setLatitude(39.90923);
        fix.setLongitude(116.397428);
        AppRun.locate(fix);
        View[] button = new View[1];
        assertTrue("recommend shows", AppRun.waitFor(() -> (button[0] = controller.get().findViewById(R.id.recommend_button)) != null
                && button[0].isShown() && button[0].getWidth() > 0, 10000));
        button[0].performClick();
        // The menu is the latest dialog. Its list must have three rows, and row 2 is checked by
        // its text before it is clicked.
        View food = row(findList(AppRun.latestDialog().getWindow().getDecorView(), 3), 2);
        assertTrue(AppRun.texts(food).contains("推荐当地的名吃/特产"));
        food.performClick();
        Intent page = started(RecommendCustomProductActivity.class);
        // The expected tile uses the same zoom 16 on the location fed in.
        int[] tile = TileMath.latLngToTile(39.90923, 116.397428, 16);
        assertEquals(1, page.getIntExtra("intentkey_sourcetype", 0));
        assertEquals(tile[0], page.getIntExtra("intentkey_tilex", 0));
        assertEquals(tile[1], page.getIntExtra("intentkey_tiley", 0));
        // The controller goes through pause, stop and destroy, so MainActivity does not stay live
        // after the test.
        controller.pause().stop().destroy();
    }

    /** Opens the status composer's goods picker, the way a user adds goods to a status. */
    private static Activity openGoodsList() throws Exception {
        // The composer is built and its add-goods control starts the picker for a result. follow
        // brings the picker up as the returned activity, and the composer is left running.
        Activity composer = Robolectric.buildActivity(PublishFeedActivity.class).setup().get();
        composer.findViewById(R.id.btn_onAddProduct).performClick();
        Intent open = shadowOf(composer).getNextStartedActivityForResult().intent;
        return AppRun.follow(open);
    }

    /** From the goods list, a product published by its link is recommended and listed. */
    @Test
    public void publishingGoodsByLinkListsThem() throws Exception {
        AppRun.pointAtServer();
        AppRun.signIn("13900000038", "店家");
        // The goods the server returns for the link: a name, a price, app id 1 and one image under
        // the server's H5 address.
        JSONObject goods = new JSONObject();
        goods.put("thirdGoodsName", "竹编茶盘");
        goods.put("price", "128");
        goods.put("appId", 1);
        goods.put("imgInfo", Collections.singletonList(StubServer.h5Url() + "tray.png"));
        // The link is a key in shopPages, so publishing that exact text finds these goods.
        RecommendPaths.shopPages.put("https://shop.example/item/42", goods);
        Activity list = openGoodsList();
        // The list reloads once goods are published; it drops a reload while its first request is under way.
        assertTrue(AppRun.listIdle((androidx.fragment.app.FragmentActivity) list, com.lansarix.lord.fragment.ProductListFragment.class));
        list.findViewById(R.id.btn_recommendGoods).performClick();
        Activity publish = AppRun.follow(started(PublishProductActivity.class));
        ((EditText) publish.findViewById(R.id.et_link)).setText("https://shop.example/item/42");
        publish.findViewById(R.id.btn_release).performClick();
        // Release on the publish page leads to the edit page, filled from the link's goods.
        Activity edit = AppRun.follow(started(EditProductActivity.class));
        // findBinding goes up from the first RecyclerView to the nearest view that has a binding,
        // which is read as the edit form's.
        FragmentEditProductBinding form = DataBindingUtil.findBinding(findView(edit.getWindow().getDecorView(), RecyclerView.class));
        assertTrue(AppRun.texts(edit.getWindow().getDecorView()).contains("竹编茶盘"));
        form.etContent.setText("做工细致");
        edit.findViewById(R.id.release_text).performClick();
        assertTrue(AppRun.waitFor(() -> RecommendPaths.products.size() == 1, 10000));
        JSONObject product = RecommendPaths.products.getJSONObject(0);
        assertEquals("竹编茶盘", product.getString("name"));
        assertEquals("做工细致", product.getString("content"));
        // Both the edit page and the publish page close after saving.
        assertTrue(AppRun.waitFor(() -> edit.isFinishing() && publish.isFinishing(), 5000));
        assertTrue("listed", AppRun.waitFor(() -> AppRun.texts(list.getWindow().getDecorView()).contains("竹编茶盘"), 10000));
    }

    /** A product of the goods list is edited there, then deleted. */
    @Test
    public void editingAndDeletingGoodsFromTheList() throws Exception {
        AppRun.pointAtServer();
        JSONObject me = AppRun.signIn("13900000039", "店家");
        // product keeps the object addProduct returned, with appId 1 put on it by fluentPut. Later
        // waits read content from that object.
        JSONObject product = RecommendPaths.addProduct(me, "竹编茶盘", "128", "做工细致",
                new com.alibaba.fastjson.JSONArray(Collections.singletonList(StubServer.h5Url() + "tray.png"))).fluentPut("appId", 1);
        Activity list = openGoodsList();
        // After the price tag is clicked, both action strings show, and the publish page is then
        // expected to start for editing.
        assertTrue("listed", clickRowView(list, 0, v -> ((ItemProductBinding) DataBindingUtil.getBinding(v)).priceTag));
        assertTrue("edit and delete shown", AppRun.texts(list.getWindow().getDecorView()).containsAll(java.util.Arrays.asList(
                list.getString(R.string.c_edit_goods), list.getString(R.string.c_delete_goods))));
        Activity edit = AppRun.follow(started(PublishProductActivity.class));
        FragmentEditProductBinding form = DataBindingUtil.findBinding(findView(edit.getWindow().getDecorView(), RecyclerView.class));
        assertTrue("loaded", AppRun.waitFor(() -> "做工细致".equals(form.etContent.getText().toString()), 10000));
        form.etContent.setText("竹子手编，耐用");
        edit.findViewById(R.id.btn_release).performClick();
        assertTrue(AppRun.waitFor(() -> "竹子手编，耐用".equals(product.getString("content")), 10000));
        assertTrue(AppRun.waitFor(edit::isFinishing, 5000));
        // The delete control is the row's deleteView. The confirm dialog must be a
        // ConfirmDeleteProductionDialog and showing before it is confirmed.
        assertTrue(clickRowView(list, 0, v -> ((ItemProductBinding) DataBindingUtil.getBinding(v)).deleteView));
        assertTrue("asked to confirm", AppRun.waitFor(() -> AppRun.latestDialog() instanceof ConfirmDeleteProductionDialog && AppRun.latestDialog().isShowing(), 10000));
        AppRun.latestDialog().findViewById(R.id.tv_confirm).performClick();
        assertTrue(AppRun.waitFor(() -> RecommendPaths.products.isEmpty(), 10000));
        // The list must drop the row once the server has removed it.
        assertTrue("gone from the list", AppRun.waitFor(() -> !AppRun.texts(list.getWindow().getDecorView()).contains("竹编茶盘"), 10000));
    }

    /**
     * A saying shared from the territory with a tag, a photo and a place keeps them, and its detail page shows them;
     * with only the territory box ticked it is listed on my territory and not on my status, and with only the status box
     * the other way round.
     */
    @Test
    public void sharingASayingKeepsWhatItWasSentWith() throws Exception {
        AppRun.pointAtServer();
        JSONObject me = AppRun.signIn("13900000024", "分享者");
        // My territory is at 40, 41, apart from the tile 2, 8 that the page is opened for.
        MapPaths.claim(40, 41, me, 1);
        Places.STORE.clear();
        Places.STORE.add(new PoiItem("p23", new LatLonPoint(30.25, 120.16), "断桥", "北山街"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecommendShareActivity.class)
                .putExtra("intentkey_sourcetype", 1).putExtra("intentkey_tilex", 2).putExtra("intentkey_tiley", 8);
        Activity page = Robolectric.buildActivity(RecommendShareActivity.class, intent).setup().get();
        ((EditText) page.findViewById(R.id.reason_edit_text)).setText("早起的鸟儿有虫吃");
        RecyclerView tags = page.findViewById(R.id.tag_recycler_view);
        addTag(tags, "晨练");
        assertTrue("tag added", AppRun.waitFor(() -> tags.getAdapter().getItemCount() == 2, 10000));
        pickPhoto(page, R.id.photo_recycler_view);
        RecyclerView grid = page.findViewById(R.id.photo_recycler_view);
        assertTrue("photo uploaded", AppRun.waitFor(() -> grid.getAdapter().getItemCount() == 2, 10000));
        pickPlace(page, "断桥");
        View territoryBox = page.findViewById(R.id.sync_to_territory_check_box);
        assertTrue(territoryBox.isShown());
        // Only the territory box is ticked.
        territoryBox.performClick();
        // The topbar's right button sends the saying.
        AppRun.tapTopbarRight((Topbar) page.findViewById(R.id.topbar));
        Intent detail = started(RecommendDetailH5Activity.class); // opened on the server's answer: the row it stored is whole
        assertEquals(1, RecommendPaths.recommends.size());
        JSONObject row = RecommendPaths.recommends.getJSONObject(0);
        assertEquals("早起的鸟儿有虫吃", row.getString("recommendReason"));
        assertEquals(8, row.getIntValue("tileY"));
        // The detail page's url is fetched, and it must carry the reason, the tag, the place name
        // and the stored image address.
        String html = fetch(detail.getStringExtra("url"));
        assertTrue(html, html.contains("早起的鸟儿有虫吃") && html.contains("晨练") && html.contains("断桥") && html.contains(row.getJSONArray("images").getString(0)));
        assertTrue(page.isFinishing());
        Activity mine = Robolectric.buildActivity(TerritoryRecommendListActivity.class, new Intent(RuntimeEnvironment.getApplication(), TerritoryRecommendListActivity.class)
                .putExtra("intentkey_tilex", 40).putExtra("intentkey_tiley", 41)).setup().get();
        assertTrue("listed on my territory", AppRun.waitFor(() -> AppRun.texts(mine.getWindow().getDecorView()).contains("早起的鸟儿有虫吃"), 10000));
        // No status of mine exists after the first share.
        assertTrue("not on my status", StatusPaths.statuses.stream().noneMatch(st -> st.getString("uid").equals(me.getString("uid"))));

        // The same intent opens a second page, where only the status box is ticked.
        Activity again = Robolectric.buildActivity(RecommendShareActivity.class, intent).setup().get();
        ((EditText) again.findViewById(R.id.reason_edit_text)).setText("只发动态");
        again.findViewById(R.id.sync_to_status_check_box).performClick();
        AppRun.tapTopbarRight((Topbar) again.findViewById(R.id.topbar));
        started(RecommendDetailH5Activity.class);
        // The second row, at index 1, has no synced tiles.
        assertTrue("not on my territory", RecommendPaths.recommends.getJSONObject(1).getJSONArray("syncTiles").isEmpty());
        assertTrue("on my status", StatusPaths.statuses.stream().anyMatch(st -> st.getString("uid").equals(me.getString("uid"))
                && "只发动态".equals(st.getJSONObject("statusFeedContent").getString("text"))));
    }

    /** A territory's recommendation list shows the ones made on that territory, with their tag, and opens their detail. */
    @Test
    public void territoryRecommendListShowsItsRecommendations() throws Exception {
        AppRun.pointAtServer();
        JSONObject me = AppRun.signIn("13900000025", "看客");
        // Two recommendations: one at 7, 9 with a tag, and one at 1, 1. The list for 7, 9 must
        // hold only the first.
        RecommendPaths.addRecommend(me, 5, "这里的日出很美", 7, 9).put("tags", Collections.singletonList(JSON.parseObject("{\"tagId\":\"1\",\"tagName\":\"日出\",\"tagType\":1}")));
        RecommendPaths.addRecommend(me, 5, "别处的话", 1, 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TerritoryRecommendListActivity.class)
                .putExtra("intentkey_tilex", 7).putExtra("intentkey_tiley", 9);
        Activity page = Robolectric.buildActivity(TerritoryRecommendListActivity.class, intent).setup().get();
        // clickRow both waits for the row and opens the detail, which is checked last.
        assertTrue("listed", clickRow(page, 0));
        assertEquals(1, findList(page.getWindow().getDecorView(), 1).getAdapter().getItemCount());
        assertTrue(AppRun.texts(page.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("这里的日出很美", "日出")));
        started(RecommendDetailH5Activity.class);
    }

    /** Tab 1 floats the server's leads; tapping one opens its detail with its sub-leads. */
    @Test
    public void leadsTabShowsLeadsAndOpensOne() throws Exception {
        AppRun.pointAtServer();
        JSONObject me = AppRun.signIn("13900000026", "线人");
        // A lead with a link and one sub-lead under it; the detail must then show a list of two
        // rows.
        JSONObject lead = RecommendPaths.addLead(me, "周末集市", "每周六早上", "https://example.com/market", null);
        RecommendPaths.addLead(me, "集市地址", "河边广场", "", lead);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Activity main = controller.get();
        main.findViewById(R.id.view_leads).performClick();
        LeadsLayout[] layout = new LeadsLayout[1];
        // The leads layout is found by type, and its first floating child must be on screen.
        assertTrue("a lead floats", AppRun.waitFor(() -> (layout[0] = findLeadsLayout(main.getWindow().getDecorView())) != null
                && layout[0].getChildCount() > 0 && layout[0].getChildAt(0).isShown(), 15000));
        // Discards the next recorded start before the lead is tapped.
        AppRun.nextStarted();
        layout[0].getChildAt(0).performClick();
        Activity detail = AppRun.follow(started(LeadsDetailActivity.class));
        View root = detail.getWindow().getDecorView();
        assertTrue(AppRun.waitFor(() -> AppRun.texts(root).stream().anyMatch(t -> t.contains("周末集市")) && findList(root, 2) != null, 10000));
        View link = detail.findViewById(R.id.btn_onLinkClick);
        assertTrue("the link shows", link.isShown() && link.getWidth() > 0);
        link.performClick();
        // The link asks first, and its confirm control must be shown.
        View allow = AppRun.latestDialog().findViewById(R.id.dialog_confirm);
        assertTrue("asked before the link opens", allow != null && allow.isShown());
        allow.performClick();
        // Read directly with nextStarted, since started matches on a component class and this view
        // intent's target is checked by action and data.
        Intent opened = AppRun.nextStarted();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/market", opened.getDataString());
        controller.pause().stop().destroy();
    }

    /**
     * Walks the tree depth-first like findView, fixed to LeadsLayout.
     */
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

    /** A sub-lead written from a lead's page is stored under that lead. */
    @Test
    public void creatingASubLeadStoresItUnderTheLead() throws Exception {
        AppRun.pointAtServer();
        JSONObject me = AppRun.signIn("13900000027", "线人");
        JSONObject lead = RecommendPaths.addLead(me, "二手书", "", "", null);
        // intentkey_from 0 together with the lead id opens the form for a sub-lead of that lead.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateLeadsActivity.class)
                .putExtra("intentkey_from", 0).putExtra("intentkey_leads_id", lead.getString("id"));
        Activity page = Robolectric.buildActivity(CreateLeadsActivity.class, intent).setup().get();
        // The activity's binding is read from the first child of the content frame.
        ActivityCreateLeadsBinding form = DataBindingUtil.getBinding(((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0));
        form.remarkEdit.setText("旧书摊");
        form.nameEdit.setText("东门每周日");
        page.findViewById(R.id.btn_submit).performClick();
        // Two leads: the parent and the new one, which comes second.
        assertTrue(AppRun.waitFor(() -> RecommendPaths.leads.size() == 2, 10000));
        JSONObject sub = RecommendPaths.leads.getJSONObject(1);
        // The text typed into remarkEdit, not nameEdit, is what the server stores as title.
        assertEquals("旧书摊", sub.getString("title"));
        assertEquals(lead.getString("id"), sub.getString("pid"));
        assertTrue(AppRun.waitFor(page::isFinishing, 5000));
    }

    /**
     * Signs in with a fixed phone and sets the diamond balance on the user row. It also writes the
     * user into UserManager, so the hall's local balance matches; every caller gets the same user.
     */
    private static Activity openLeadsHall(long diamonds) {
        JSONObject me = AppRun.signIn("13900000028", "买词人");
        me.put("diamond", diamonds);
        UserManager.insertUser(JSON.toJavaObject(me, UserBean.class));
        return Robolectric.buildActivity(LeadsHallActivity.class).setup().get();
    }

    /** A keyword bought with diamonds in the leads hall is the user's and the diamonds are spent. */
    @Test
    public void buyingAKeywordWithDiamondsSpendsThem() throws Exception {
        AppRun.pointAtServer();
        // The hall opens with 50 diamonds.
        Activity hall = openLeadsHall(50);
        ((EditText) hall.findViewById(R.id.et_word)).setText("火锅");
        hall.findViewById(R.id.btn_onDiamondClick).performClick();
        hall.findViewById(R.id.btn_confirmBuy).performClick();
        assertTrue(AppRun.waitFor(() -> RecommendPaths.boughtWords.size() == 1, 10000));
        assertEquals("火锅", RecommendPaths.boughtWords.getJSONObject(0).getString("words"));
        // From 50, the balance must reach 30, so the word cost 20.
        assertTrue("balance refreshed", AppRun.waitFor(() -> UserManager.selectDiamond() == 30, 10000));
        // The word box is emptied after a purchase.
        assertEquals("", ((EditText) hall.findViewById(R.id.et_word)).getText().toString());
        // Discards the next recorded start before the description is tapped.
        AppRun.nextStarted();
        hall.findViewById(R.id.tv_clue_desc).performClick();
        String desc = started(com.lansarix.common.activity.NormalWebActivity.class).getStringExtra("url");
        // The description's url must answer HTTP 200.
        assertEquals("the leads page served", 200, ((java.net.HttpURLConnection) new java.net.URL(desc).openConnection()).getResponseCode());
    }

    /** A search lists on each tab the rows of its kind that hold the word, and records the search once; a new search answers on each tab and the records page lists it. */
    @Test
    public void searchTabsListTheirKindAndRecordTheSearchOnce() throws Exception {
        AppRun.pointAtServer();
        JSONObject me = AppRun.signIn("13900000029", "搜索者");
        // 自行车 is in one lead, one recommendation, one lord's nickname and one user without a
        // claim. 卖花 is a lead without it.
        RecommendPaths.addLead(me, "修自行车", "", "", null);
        RecommendPaths.addRecommend(me, 5, "巷口修自行车的师傅", 1, 1);
        RecommendPaths.addLead(me, "卖花", "", "", null);
        MapPaths.claim(53901, 26901, otherUser("13900000129", "自行车领主"), 1);
        otherUser("13900000130", "自行车迷");
        Activity page = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText box = page.findViewById(R.id.edit_search);
        box.setText("自行车");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The all tab must show the lead, the lord and the recommendation.
        assertTrue("all: the lead, the lord and the recommendation", AppRun.waitFor(() -> tabTexts(page).containsAll(
                java.util.Arrays.asList("修自行车", "自行车领主", "巷口修自行车的师傅")), 10000));
        tab(page, R.string.leads);
        assertTrue("leads only", AppRun.waitFor(() -> tabTexts(page).contains("修自行车") && !tabTexts(page).contains("自行车领主"), 10000));
        tab(page, R.string.lord);
        // 自行车迷 holds no territory, so the lord tab must leave it out.
        assertTrue("lords only", AppRun.waitFor(() -> tabTexts(page).contains("自行车领主") && !tabTexts(page).contains("修自行车")
                && !tabTexts(page).contains("自行车迷"), 10000));
        // One search record in spite of the tab switches.
        assertEquals(1, RecommendPaths.searches.size());
        assertEquals("自行车", RecommendPaths.searches.getJSONObject(0).getString("keyword"));
        tab(page, R.string.leads);
        tab(page, R.string.all);
        // A word that no row holds.
        box.setText("滑板");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        String none = page.getString(R.string.no_search_result);
        assertTrue(AppRun.waitFor(() -> tabTexts(page).contains(none), 10000));
        tab(page, R.string.lord);
        // The lord tab, shown before the new search, must answer it as well instead of keeping the
        // old lord.
        assertTrue("the lord tab answers the new search", AppRun.waitFor(() -> tabTexts(page).contains(none) && !tabTexts(page).contains("自行车领主"), 10000));
        // The clear control brings back the records list, which must show 滑板.
        page.findViewById(R.id.iv_clear).performClick();
        assertTrue("the records page lists the search", AppRun.waitFor(() -> AppRun.texts(page.findViewById(R.id.rv_recent_tag)).contains("滑板"), 10000));
    }

    /** Taps the search page's tab of the title. */
    static void tab(Activity page, int title) throws InterruptedException {
        // Waits out the tap interval, then clicks the view that StatusJobsTest.shown finds for the
        // title's text.
        AppRun.pastTapInterval();
        StatusJobsTest.shown(page.getWindow().getDecorView(), page.getString(title)).performClick();
    }

    /** The texts of the search page's current tab. */
    static java.util.List<String> tabTexts(Activity page) {
        // The current tab's view comes from the pager's FragmentStatePagerAdapter item. No pager,
        // or no view yet, gives an empty list, so waits keep polling.
        androidx.viewpager.widget.ViewPager pager = findView(page.getWindow().getDecorView(), androidx.viewpager.widget.ViewPager.class);
        View tab = pager == null ? null : ((androidx.fragment.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
        return tab == null ? Collections.emptyList() : AppRun.texts(tab);
    }

    /** With too few diamonds the purchase is refused and the recharge button opens the diamond screen. */
    @Test
    public void shortDiamondsRefuseTheKeywordAndLeadToRecharge() throws Exception {
        AppRun.pointAtServer();
        // The hall opens with 5 diamonds, less than the 20 the word cost above.
        Activity hall = openLeadsHall(5);
        ((EditText) hall.findViewById(R.id.et_word)).setText("火锅");
        hall.findViewById(R.id.btn_onDiamondClick).performClick();
        hall.findViewById(R.id.btn_confirmBuy).performClick();
        // String.valueOf turns a missing toast into the text null, so the check fails instead of
        // throwing.
        assertTrue(AppRun.waitFor(() -> String.valueOf(AppRun.latestToastText()).contains("钻石不足"), 10000));
        assertTrue(RecommendPaths.boughtWords.isEmpty());
        AppRun.nextStarted();
        hall.findViewById(R.id.btn_recharge).performClick();
        started(DiamondActivity.class);
    }

    /** A recommendation without a reason is refused on the page and nothing reaches the server. */
    @Test
    public void recommendationWithoutReasonIsRefused() throws Exception {
        AppRun.pointAtServer();
        AppRun.signIn("13900000030", "推荐人");
        Activity page = recommendUserPage("13900000031", "老李");
        // Release is tapped with the reason left empty.
        page.findViewById(R.id.btn_release).performClick();
        // The toast must be exactly the reason prompt.
        assertEquals(page.getString(R.string.input_recommend_reason), AppRun.latestToastText());
        // The 500 ms wait gives any request time to reach the server before the table is checked.
        AppRun.waitFor(() -> false, 500);
        assertTrue(RecommendPaths.recommends.isEmpty());
    }
}
