/*
 * Reports whether location services are on by asking the system LocationManager whether the GPS
 * provider or the network provider is enabled.
 */
package com.lansarix.lord.utils;

import android.content.Context;
import android.location.LocationManager;

public class LocationUtils {

    /**
     * 判端定位服务是否开启
     *
     * @param context
     * @return true 表示开启
     */
    public static final boolean isLocationEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        // getting GPS status
        boolean gps_status = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

        // getting network status
        boolean network_status = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        // Either provider alone is enough; the result is false only when both are disabled.
        return gps_status || network_status;
    }

}
