/*
 * Short aliases for the string lookups in ResourceUtils; formatString passes its varargs on as
 * format arguments.
 */
package com.lansarix.common.utils;

/**
 * 字符串资源读取
 */
public class ResUtils {

    public static String getString(int resId) {
        return ResourceUtils.getString(resId);
    }

    public static String formatString(int resId, Object... args) {
        return ResourceUtils.getString(resId, args);
    }
}
