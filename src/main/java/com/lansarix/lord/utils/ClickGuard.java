package com.lansarix.lord.utils;

import android.os.SystemClock;

/**
 * Lets one tap through per interval, so a double tap does not start the same work twice.
 */
public class ClickGuard {
    private static final long INTERVAL = 800;
    private static long lastClick;

    public static synchronized boolean canClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClick < INTERVAL) return false;
        lastClick = now;
        return true;
    }
}
