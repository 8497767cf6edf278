/*
 * Reads screen dimensions from display metrics and caches them in static fields, and finds the
 * status-bar height by reflecting on an internal platform dimension resource.
 */
package com.lansarix.common.utils;

import android.content.Context;

import java.lang.reflect.Field;

/**
 * 屏幕相关的工具类
 */
public class ScreenUtils {
    /**
     * 0 means "not read yet"; after the first read the values stay fixed for the process, even if
     * the display later reports different sizes.
     */
    public static int widthCache, heightCache;

    /**
     * 获取屏幕高度
     *
     * @param context
     */
    public static int getScreenHeight(Context context) {
        if (heightCache == 0) {
            heightCache = context.getResources().getDisplayMetrics().heightPixels;
        }
        return heightCache;
    }

    /**
     * 获取屏幕宽度
     *
     * @param context
     */
    public static int getScreenWidth(Context context) {
        if (widthCache == 0) {
            widthCache = context.getResources().getDisplayMetrics().widthPixels;
        }
        return widthCache;
    }

    /**
     * 获取状态栏高度
     *
     * @param context
     */
    public static int getStatusBarHeight(Context context) {
        Class<?> c;

        Object obj;

        Field field;

        int x;

        int statusBarHeight = -1;

        try {

            // Reflection on the platform's internal dimension class finds the resource id, and the
            // app's resources then convert it to pixels.
            c = Class.forName("com.android.internal.R$dimen");

            obj = c.newInstance();

            field = c.getField("status_bar_height");

            x = Integer.parseInt(field.get(obj).toString());

            statusBarHeight = context.getResources().getDimensionPixelSize(x);

        } catch (Exception e) {

            e.printStackTrace();

        }

        // -1 signals that the lookup failed.
        return statusBarHeight;
    }
}
