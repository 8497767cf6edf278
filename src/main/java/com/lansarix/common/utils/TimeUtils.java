/*
 * Formats timestamps and durations and measures time left until a moment using server time from
 * TimeManager. As in DateUtils, a 10-digit value is read as seconds and other values as
 * milliseconds. Durations use padTwoDigits to give fixed-width fields.
 */
package com.lansarix.common.utils;

import com.lansarix.rx.TimeManager;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 时间工具类
 */
public class TimeUtils {
    /**
     * 格式化时间
     *
     *            1565918640
     *            mm:ss
     */
    public static String formatTime(long time, String format) {
        if (String.valueOf(time).length() == 10) {
            time *= 1000;
        }
        return new SimpleDateFormat(format).format(new Date(time));
    }

    /**
     * 获取当前时间（毫秒)
     *
     * @return 如1565918640411
     */
    public static long now() {
        return System.currentTimeMillis();
    }

    /**
     * 补0工具
     */
    public static String padTwoDigits(long value) {
        // Pads only values from 0 to 9, e.g. 7 becomes "07", while 12 and -3 are returned
        // unchanged.
        return (value >= 0 && value < 10) ? "0" + Long.toString(value) : "" + Long.toString(value);
    }

    /**
     * 时长（秒），格式化为 00:00:00
     *
     * @param seconds 秒
     */
    public static String formatDuration(long seconds) {
        // Zero or negative input gives "00:00" rather than a negative time.
        if (seconds <= 0) {
            return "00:00";
        }

        String text;
        long minutes = seconds / 60;
        // Under an hour the result is mm:ss, e.g. 125 s gives "02:05".
        if (minutes < 60) {
            seconds %= 60;
            text = padTwoDigits(minutes) + ":" + padTwoDigits(seconds);
        } else {
            long hours = minutes / 60;
            minutes %= 60;
            // From an hour up, a day count and hh:mm:ss follow. For example, 90061 s has 1501
            // minutes and 25 hours, giving "1天 01:01:01"; the seconds field is 90061 − 90000 − 60
            // = 1.
            text = (hours / 24) + "天 " + padTwoDigits(hours % 24) + ":" + padTwoDigits(minutes) + ":" + padTwoDigits(seconds - (3600 * hours) - (60 * minutes));
        }

        return text;
    }

    /**
     * 传入一个时间点，获取距离当前时间的差,返回秒
     *
     * @param time 毫秒or秒
     */
    public static long getRemainingSeconds(long time) {
        // Zero is taken as "no time given" and returns 0 right away.
        if (time == 0) {
            return 0;
        }
        if (String.valueOf(time).length() == 10) {
            time *= 1000;
        }
        // Measured against the server clock kept by TimeManager, not the device clock.
        long delta = time - TimeManager.getInstance().getServiceTime();

        if (delta <= 0) {
            return 0;
        }

        // Truncated to whole seconds, e.g. 1999 ms left gives 1; times already past give 0.
        return delta / 1000;
    }

    /**
     * 获取当前年
     */
    public static String getCurrentYear() {
        // Uses the device clock and default time zone, unlike getRemainingSeconds.
        return new SimpleDateFormat("yyyy").format(new Date());
    }
}
