/*
 * Compares each click with the previous one through static fields shared across the whole app.
 */
package com.lansarix.common.utils;

import android.view.View;

/**
 * 防止快速重复点击
 */
public class ClickUtils {
    private static final long MIN_INTERVAL = 500;
    private static long lastClickTime;
    private static int lastViewId = View.NO_ID;

    /**
     * 同一个控件 500ms 内的第二次点击视为重复点击
     */
    public static boolean isFastDoubleClick(View view) {
        long now = System.currentTimeMillis();
        int id = view == null ? View.NO_ID : view.getId();
        // Every call restarts the window, even one that is rejected, so taps on one view at 0, 300
        // and 600 ms make the last two count as fast.
        boolean fast = id == lastViewId && now - lastClickTime < MIN_INTERVAL;
        lastClickTime = now;
        lastViewId = id;
        return fast;
    }
}
