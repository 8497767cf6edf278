// Stand-in for StatusBarUtil (com.jaeger.library, not served by Maven Central): transparent status bar over the
// content, and dark/light status bar icons.
package com.jaeger.library;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.util.Map;
import java.util.WeakHashMap;

public class StatusBarUtil {
    private static final String FAKE_TRANSLUCENT_VIEW_TAG = "StatusBarUtil.fake";
    private static final Map<View, Boolean> OFFSET_DONE = new WeakHashMap<>();

    public static void setTransparentForImageView(Activity activity, View needOffsetView) {
        setTranslucentForImageView(activity, 0, needOffsetView);
    }

    /** Lays the content under a transparent status bar, dims it with a black view of statusBarAlpha, and moves
     * needOffsetView down by the status bar height. */
    public static void setTranslucentForImageView(Activity activity, int statusBarAlpha, View needOffsetView) {
        // Does nothing below Lollipop, while StatusBarUtil also handles KitKat through a
        // translucent status bar.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return;
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        int height = getStatusBarHeight(activity);
        ViewGroup content = activity.findViewById(android.R.id.content);
        View fake = content.findViewWithTag(FAKE_TRANSLUCENT_VIEW_TAG);
        if (fake == null && statusBarAlpha > 0) {
            fake = new View(activity);
            fake.setTag(FAKE_TRANSLUCENT_VIEW_TAG);
            content.addView(fake, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }
        if (fake != null) {
            fake.setVisibility(statusBarAlpha > 0 ? View.VISIBLE : View.GONE);
            fake.setBackgroundColor(Color.argb(statusBarAlpha, 0, 0, 0));
        }
        if (needOffsetView != null && !OFFSET_DONE.containsKey(needOffsetView)
                && needOffsetView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) needOffsetView.getLayoutParams();
            lp.topMargin += height;
            needOffsetView.setLayoutParams(lp);
            OFFSET_DONE.put(needOffsetView, true);
        }
    }

    /** Light icons, for a dark status bar background. */
    public static void setDarkMode(Activity activity) {
        setLightStatusBarFlag(activity, false);
    }

    /** Dark icons, for a light status bar background. */
    public static void setLightMode(Activity activity) {
        setLightStatusBarFlag(activity, true);
    }

    private static void setLightStatusBarFlag(Activity activity, boolean light) {
        // Only the standard light status bar flag is toggled, from Marshmallow up; StatusBarUtil
        // also makes MIUI and Flyme specific calls for dark icons.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return;
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        flags = light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
    }

    private static int getStatusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
