/*
 * Works like LogUtils under its own tag, again turning a null message into the text null.
 */
package com.lansarix.common.utils;

import android.util.Log;

/**
 * 日志
 */
public class LogUtils2 {
    private static final String TAG = "LogUtils2";

    public static void logDebug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void logError(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
