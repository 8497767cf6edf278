/*
 * Static wrappers over android.util.Log that drop every call while the public rootLogOn flag is
 * false. The one-argument forms use the tag BLog.
 */
package com.lansarix.rx.utils;

import android.util.Log;

/**
 * 日志工具，rootLogOn 为 false 时不输出任何日志
 */
public class BLog {
    private static final String TAG = "BLog";

    /**
     * 日志总开关，发行版中要关闭
     */
    public static boolean rootLogOn = true;

    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        if (rootLogOn) {
            // String.valueOf turns a null message into the text null.
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        if (rootLogOn) {
            Log.e(tag, String.valueOf(msg));
        }
    }
}
