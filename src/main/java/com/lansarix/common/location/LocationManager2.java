/*
 * Process-wide singleton that wraps one AMap location client running in continuous, high-accuracy
 * mode at a fixed interval. init must run first: it creates the client and attaches the internal
 * callback, and until then startLocation does nothing. Each successful fix overwrites the cached
 * city, city code, address and coordinates, and the last raw result, and is then forwarded to
 * every registered listener. Failed fixes are only logged, so the getters keep returning the
 * previous successful values, or their empty and zero defaults before the first one.
 */
package com.lansarix.common.location;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.lansarix.rx.utils.BLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 定位管理器
 */

public class LocationManager2 {

    /**
     * Volatile, so the double-checked lock in getInstance never hands out a half-built instance to
     * another thread.
     */
    private static volatile LocationManager2 instance = null;

    private LocationManager2() {
    }

    /**
     * The lock is taken only while instance is still null, so calls after the first creation
     * return without synchronizing.
     */
    public static LocationManager2 getInstance() {
        if (instance == null) {
            synchronized (LocationManager2.class) {
                if (instance == null) {
                    instance = new LocationManager2();
                }
            }
        }
        return instance;
    }

    /*************************
     * 高德定位
     ************************************/
    private AMapLocationClientOption clientOption = null;
    private AMapLocationClient client;
    private boolean initialized;
    /**
     * Ten seconds between fixes; it is read only when init builds the client option, so changing
     * it later has no effect.
     */
    private int interval = 10 * 1000;
    /**
     * Becomes true on the first successful fix and is never reset to false.
     */
    private boolean located;

    public String getCity() {
        return city;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    private double latitude;
    private double longitude;

    public boolean isInitialized() {
        return initialized;
    }

    public boolean isLocated() {
        return located;
    }

    /**
     * Does nothing before init, because client is null, and also does nothing if the client is
     * already running.
     */
    public void startLocation() {
        if (client != null && !client.isStarted()) {
            client.startLocation();
        }
    }

    public String getCityCode() {
        return cityCode;
    }

    /**
     * Removes only the first entry equal to listener; a listener added twice is still notified
     * once afterwards.
     */
    public void removeListener(AMapLocationListener listener) {
        if (listeners != null) {
            listeners.remove(listener);
        }
    }

    private String city = "";
    private String cityCode = "";
    private String address = "";

    private List<AMapLocationListener> listeners = new ArrayList<>();

    private AMapLocation lastLocation;

    public AMapLocation getLastLocation() {
        return lastLocation;
    }

    /**
     * A second call returns at once, so the Context from the first call is the one the client
     * keeps. The option is applied before the callback is attached, so the client is fully
     * configured before any result can arrive.
     */
    public void init(Context context) {
        if (initialized) return;
        client = new AMapLocationClient(context);
        clientOption = new AMapLocationClientOption();
        //设置定位模式为高精度模式
        clientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔,单位毫秒
        clientOption.setInterval(interval);
        //连续定位
        clientOption.setOnceLocation(false);
        client.setLocationOption(clientOption);
        initialized = true;
        client.setLocationListener(locationListener);
    }

    /**
     * No duplicate check is made, so adding the same listener twice means it is called twice for
     * each fix.
     */
    public void addListener(AMapLocationListener listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        this.listeners.add(listener);
    }

    public String getAddress() {
        return address;
    }


    /**
     * Internal callback that init registers with the client. It updates the cached fields first,
     * so listeners that read the getters see the new fix.
     */
    private AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                    located = true;
                    // 定位成功回调信息，设置相关消息
                    lastLocation = amapLocation ;
                    city = amapLocation.getCity();//获取城市
                    cityCode = amapLocation.getCityCode();//获取城市编码
                    address = amapLocation.getAddress();//获取当前定位地址
                    longitude = amapLocation.getLongitude();//获取经度
                    latitude = amapLocation.getLatitude();//获取纬度
                    if (listeners != null) {
                        // Listeners must not add or remove themselves from inside
                        // onLocationChanged, because the for-each loop over the ArrayList would
                        // then throw ConcurrentModificationException.
                        for (AMapLocationListener listener : listeners) {
                            listener.onLocationChanged(amapLocation);
                        }
                    }
                } else {
                    //定位失败
                    BLog.e("OfLocationManager", "location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());
                }
            } else {
                BLog.e("OfLocationManager", "定位结果:amapLocation为null");
            }
        }
    };



}
