/*
 * Sends debug and error lines under one fixed tag; String.valueOf turns a null message into the
 * text null.
 */
package com.lansarix.common.utils;

import android.util.Log;

/**
 * 日志
 */
public class LogUtils {
    private static final String TAG = "LogUtils";

    public static void log(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void logError(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
