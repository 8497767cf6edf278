/*
 * Parses numeric text leniently: null or unparseable input returns the caller's default instead of
 * throwing.
 */
package com.lansarix.common.utils;

public class NumberUtils {

    /**
     * 解析失败或为空时返回defaultValue
     */
    public static double parseDouble(String text, double defaultValue) {
        if (text == null) return defaultValue;
        try {
            // The text is trimmed first, so " 3.5 " gives 3.5, while "" throws and yields
            // defaultValue.
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static int parseInt(String text, int defaultValue) {
        if (text == null) return defaultValue;
        try {
            // Values outside the int range, such as "3000000000", also throw and yield the
            // default.
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
