// Stand-in for the in-house status-bar module lib.statusbar.util.StatusBarUtils (named by the sources, absent from the
// tree): status bar colour/translucency and dark/light status bar icons.
package lib.statusbar.util;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.util.Map;
import java.util.WeakHashMap;

public class StatusBarUtils {
    private static final Map<View, Boolean> OFFSET_DONE = new WeakHashMap<>();

    /** Transparent status bar drawn over the content, dimmed to alpha (0-255); offsetView moves below it. */
    public static void setTranslucent(Activity activity, int alpha, View offsetView) {
        setStatusBarColor(activity, Color.argb(alpha, 0, 0, 0), offsetView);
    }

    /** Colours the status bar and lays the content under it; offsetView moves down by the status bar height. */
    public static void setStatusBarColor(Activity activity, int color, View offsetView) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return;
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (offsetView != null && !OFFSET_DONE.containsKey(offsetView)
                && offsetView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) offsetView.getLayoutParams();
            lp.topMargin += id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
            offsetView.setLayoutParams(lp);
            OFFSET_DONE.put(offsetView, true);
        }
    }

    /** Light icons, for a dark background. */
    public static void setDarkMode(Activity activity) {
        setLightIcons(activity, false);
    }

    /** Dark icons, for a light background. */
    public static void setLightMode(Activity activity) {
        setLightIcons(activity, true);
    }

    public static void setDarkStatusBar(Activity activity) {
        setDarkMode(activity);
    }

    public static void setLightStatusBar(Activity activity) {
        setLightMode(activity);
    }

    private static void setLightIcons(Activity activity, boolean darkIcons) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return;
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(darkIcons ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
