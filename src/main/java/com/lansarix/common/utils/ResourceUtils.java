/*
 * Resolves strings, colors and string arrays through the application context held by
 * BaseApplication, so callers need no Context of their own. Every lookup goes through getContext.
 */
package com.lansarix.common.utils;

import android.content.Context;
import android.content.res.Resources;

import androidx.core.content.ContextCompat;

import com.lansarix.common.application.BaseApplication;

/**
 * 通过应用上下文读取资源
 */
public class ResourceUtils {

    public static Context getContext() {
        // Because the application context is used, color lookups follow the application's theme
        // and configuration, not an Activity's.
        return BaseApplication.getInstance().getApplicationContext();
    }

    public static Resources getResources() {
        return getContext().getResources();
    }

    public static String getString(int resId) {
        return getContext().getString(resId);
    }

    public static String getString(int resId, Object... formatArgs) {
        // The arguments fill the string's placeholders the way String.format does; for example,
        // "%1$d items" with 3 gives "3 items".
        return getContext().getString(resId, formatArgs);
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(getContext(), resId);
    }

    public static String[] getStringArray(int resId) {
        return getResources().getStringArray(resId);
    }
}
