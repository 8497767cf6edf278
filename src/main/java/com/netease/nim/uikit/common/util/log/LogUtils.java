/*
 * Writes error and debug lines under one fixed tag; String.valueOf turns a null message into the
 * text "null" instead of failing.
 */
package com.netease.nim.uikit.common.util.log;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "NimUIKit";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
