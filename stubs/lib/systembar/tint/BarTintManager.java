// Stand-in for the in-house system-bar tint module lib.systembar.tint.BarTintManager (named by the sources, absent from
// the tree): a coloured view drawn behind a translucent status bar, and one behind a translucent navigation bar (API 19-20).
package lib.systembar.tint;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BarTintManager {
    private final View statusBarTintView;
    private final View navigationBarTintView;

    public BarTintManager(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
        statusBarTintView = new View(activity);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        lp.gravity = Gravity.TOP;
        statusBarTintView.setVisibility(View.GONE);
        decor.addView(statusBarTintView, lp);
        id = activity.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        height = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
        navigationBarTintView = new View(activity);
        lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        lp.gravity = Gravity.BOTTOM;
        navigationBarTintView.setVisibility(View.GONE);
        decor.addView(navigationBarTintView, lp);
    }

    public void setStatusBarTintEnabled(boolean enabled) {
        statusBarTintView.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    public void setStatusBarTintColor(int color) {
        statusBarTintView.setBackgroundColor(color);
    }

    public void setNavigationBarTintEnabled(boolean enabled) {
        navigationBarTintView.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    public void setNavigationBarTintColor(int color) {
        navigationBarTintView.setBackgroundColor(color);
    }
}
