/*
 * True only for a non-null activity that is neither finishing nor already destroyed.
 */
package com.lansarix.common.utils;

import android.app.Activity;

/**
 * Activity状态判断
 */
public class ActivityUtils {

    /**
     * Activity存在且未结束、未销毁时返回true
     */
    public static boolean isSupported(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
