/*
 * Builds a new SimpleDateFormat on each call, since that class is not thread-safe, and formats
 * with the default locale and time zone.
 */
package com.lansarix.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateFormatUtils {

    /**
     * 按pattern格式化毫秒时间
     */
    public static String format(long timeMillis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(timeMillis));
    }
}
