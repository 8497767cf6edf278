/*
 * Turns timestamps into display text and calendar parts, using the device's default time zone and
 * locale. Any timestamp whose decimal form has exactly 10 digits is taken as seconds and scaled to
 * milliseconds; all others are used as milliseconds. formatRelativeTime picks a wording from how
 * far the time lies behind the current clock and falls back to formatDate for older times.
 */
package com.lansarix.common.utils;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 时间工具类
 */
@SuppressLint("SimpleDateFormat")
public class DateUtils {
    /**
     * Plain holder for calendar parts; month is 1-based (January is 1), unlike Calendar.MONTH.
     */
    public static class YearMonthDay {
        public int year;
        public int month;
        public int day;

        public YearMonthDay(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }
    }

    /**
     * 格式化时间
     *
     * @param time    1565918640
     * @param pattern yyyy-MM-dd HH:mm
     */
    public static String formatDate(long time, String pattern) {
        // Ten digits means seconds, e.g. 1565918640 becomes 1565918640000 ms; an 11- or 13-digit
        // value is left as milliseconds.
        if (String.valueOf(time).length() == 10) {
            time *= 1000;
        }
        return new SimpleDateFormat(pattern).format(new Date(time));
    }

    /**
     * 转换年月日
     *
     * @param time
     */
    public static YearMonthDay toYearMonthDay(long time) {
        if (String.valueOf(time).length() == 10) {
            time *= 1000;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // Calendar.MONTH counts from 0, so 1 is added to give 1 to 12.
        return new YearMonthDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * 格式化日期
     *
     * @param time 1565918640
     *             yyyy-MM-dd HH:mm:ss
     */
    public static String formatDateTime(long time) {
        return formatDate(time, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 格式化为相对时间，如 刚刚、n分钟以前、n小时以前、昨天
     *
     * @param time 毫秒时间戳
     */
    public static String formatRelativeTime(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(System.currentTimeMillis());

        if (calendar.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
            // 相差超过一天显示日期，相差一天显示昨天
            int dayDiff = today.get(Calendar.DAY_OF_YEAR) - calendar.get(Calendar.DAY_OF_YEAR);
            // Two or more calendar days back in the same year shows month-day and time without the
            // year.
            if (dayDiff > 1) {
                return formatDate(time, "MM-dd HH:mm");
            } else if (dayDiff == 1) {
                return "昨天 " + formatDate(time, "HH:mm");
            } else {
                // Whole hours between now and the time, rounded down. A time later than now gives
                // a negative difference, which falls through to "刚刚".
                int hourDiff = (int) ((today.getTimeInMillis() - calendar.getTimeInMillis()) / (60 * 60 * 1000));
                if (hourDiff >= 1) {
                    return hourDiff + "小时以前";
                } else {
                    int minuteDiff = (int) ((today.getTimeInMillis() - calendar.getTimeInMillis()) / (60 * 1000));
                    if (minuteDiff >= 1) {
                        return minuteDiff + "分钟以前";
                    } else {
                        return "刚刚";
                    }
                }
            }
        } else {
            // Any other calendar year, earlier or later, shows the full date with the year.
            return formatDate(time, "yyyy-MM-dd HH:mm");
        }
    }

}
