/*
 * Decides day or night from the device clock and switches an AMap between its normal and night
 * types.
 */
package com.lansarix.lord.utils;

import android.content.Context;

import com.amap.api.maps.AMap;

import java.util.Calendar;

/**
 * Day/night map style. Night is from 18:00 to 6:00 local time.
 */
public class MapUtils {

    public static boolean isNightTime() {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // Hours 18 through 23 and 0 through 5 count as night; 6 is already day.
        return hour >= 18 || hour < 6;
    }

    public static boolean shouldUseLightMode() {
        return !isNightTime();
    }

    public static void setMapStyle(Context context, AMap map, boolean night) {
        if (map == null) return;
        map.setMapType(night ? AMap.MAP_TYPE_NIGHT : AMap.MAP_TYPE_NORMAL);
    }
}
