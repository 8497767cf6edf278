package com.lansarix.lord;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lansarix.common.beans.common.UserBean;
import com.lansarix.common.db.manager.UserManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** Runs the app the way Android would, under Robolectric, against the API server stand-in. */
public final class AppRun {

    private AppRun() {
    }

    /** Starts the server stand-in and points the app at it through its own setting. */
    public static void pointAtServer() throws Exception {
        StubServer.startAndPointApp();
    }

    /** Fails when a screen of the test sent a path that the server stand-in does not serve. */
    public static void assertAllServed() {
        org.junit.Assert.assertTrue("paths the server stand-in does not serve: " + StubServer.unserved, StubServer.unserved.isEmpty());
    }

    /** A user with a finished profile that the server holds, signed in and stored as a login stores it. */
    public static JSONObject signIn(String phone, String nickname) {
        JSONObject user = StubServer.users.create(phone, null, 2);
        user.put("user_type", 2);
        user.put("nickname", nickname);
        StubServer.users.signIn(user);
        UserManager.insertUser(JSON.toJavaObject(user, UserBean.class));
        return user;
    }

    /**
     * Runs the main looper until the condition holds: the looper's clock moves on with real time, so delayed messages
     * run, and the app's background requests finish meanwhile.
     */
    public static boolean waitFor(BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return condition.getAsBoolean();
    }

    /** Lets ClickUtils' interval (500 ms) pass, as between a user's taps: the app drops a quicker second tap. */
    public static void pastTapInterval() throws InterruptedException {
        waitFor(() -> false, 550);
    }

    /**
     * Waits until the screen's shown list fragment of the class (a tab's or a page's fragment too) has its first answer
     * and no request under way: a list drops a refresh or a search asked for while it loads, and its first answer,
     * when it comes later, replaces the rows put on top meanwhile.
     */
    public static boolean listIdle(androidx.fragment.app.FragmentActivity screen, Class<?> fragment) throws Exception {
        java.lang.reflect.Field presenter = com.lansarix.common.fragment.BaseMvpLazyFragment.class.getDeclaredField("presenter");
        presenter.setAccessible(true);
        return waitFor(() -> shown(screen.getSupportFragmentManager()).anyMatch(f -> {
            try {
                return fragment.isInstance(f) && ((com.lansarix.common.fragment.BaseMvpLazyFragment<?>) f).isLoaded()
                        && !((com.lansarix.common.presenter.ListPresenter<?>) presenter.get(f)).loading;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }), 10000);
    }

    /** The fragments whose views show, with the shown fragments inside them. */
    private static java.util.stream.Stream<androidx.fragment.app.Fragment> shown(androidx.fragment.app.FragmentManager manager) {
        return manager.getFragments().stream().filter(f -> f.getView() != null && f.getView().isShown())
                .flatMap(f -> java.util.stream.Stream.concat(java.util.stream.Stream.of(f), shown(f.getChildFragmentManager())));
    }

    /**
     * Whether the map tab has drawn the territories it holds, one of them under the point, as a user sees it before
     * tapping it (a tap is looked up in the drawn tiles, which its tasks draw off the main thread).
     */
    @SuppressWarnings("unchecked")
    public static boolean drawn(com.lansarix.lord.fragment.LordFragment map, com.amap.api.maps.model.LatLng at) {
        try {
            java.lang.reflect.Field held = com.lansarix.lord.fragment.LordFragment.class.getDeclaredField("territories");
            held.setAccessible(true);
            List<com.lansarix.lord.bean.response.TerritoryBean> territories = (List<com.lansarix.lord.bean.response.TerritoryBean>) held.get(map);
            synchronized (territories) {
                return territories.stream().allMatch(t -> t.getPolygon() != null) && territories.stream().anyMatch(t -> t.getPolygon().contains(at));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Hands the fix to the app's location manager as the location SDK does when it has one. */
    public static void locate(com.amap.api.location.AMapLocation fix) throws ReflectiveOperationException {
        java.lang.reflect.Field listener = com.lansarix.common.location.LocationManager2.class.getDeclaredField("locationListener");
        listener.setAccessible(true);
        ((com.amap.api.location.AMapLocationListener) listener.get(com.lansarix.common.location.LocationManager2.getInstance())).onLocationChanged(fix);
    }

    /** Taps the topbar's right control that shows (its word or its picture, at a size); fails when neither shows. */
    public static void tapTopbarRight(com.lansarix.common.customview.Topbar bar) {
        boolean word = bar.getTv_right().isShown() && bar.getTv_right().length() > 0;
        View right = word ? bar.getTv_right() : bar.getIv_right();
        org.junit.Assert.assertTrue("the topbar's right control shows", right.isShown() && right.getWidth() > 0
                && (word || bar.getIv_right().getDrawable() != null));
        right.performClick();
    }

    /**
     * Starts an activity from the intent that the app itself sent, marshalled as Android hands it over: the new screen
     * gets copies of the extras, not the sender's own objects.
     */
    public static Activity follow(Intent intent) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        android.os.Parcel parcel = android.os.Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent sent = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, sent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** The next activity that the app started, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The text of the latest toast, plain or with the app's own toast view. */
    public static String latestToastText() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            return ShadowToast.getTextOfLatestToast();
        }
        List<String> texts = toast.getView() == null ? new ArrayList<>() : texts(toast.getView());
        return texts.isEmpty() ? null : String.join(" ", texts);
    }

    public static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The texts shown in a view tree, in order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
