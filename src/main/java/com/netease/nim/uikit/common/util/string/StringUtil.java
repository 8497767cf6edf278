/*
 * Treats null, empty and whitespace-only text as empty; for example "  " counts as empty.
 */
package com.netease.nim.uikit.common.util.string;

public class StringUtil {
    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }
}
