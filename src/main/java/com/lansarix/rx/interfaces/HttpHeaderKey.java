/*
 * Lower-case HTTP header names. RetrofitManager implements this interface and sends the seven
 * documented keys on every request.
 */
package com.lansarix.rx.interfaces;

public interface HttpHeaderKey {
    /**
     * 版本号
     */
    String VERSION_CODE = "versioncode";
    /**
     * 版本名
     */
    String VERSION_NAME = "versionname";
    /**
     * 平台
     */
    String PLATFORM = "platform";
    /**
     * 操作系统
     */
    String OSVERSION = "osversion";
    /**
     * 设备名字
     */
    String DEVICE_NAME = "devicename";
    /**
     * 手机品牌
     */
    String PHONE_BRAND = "phonebrand";
    /**
     * 时间时间戳
     */
    String TIME_STAMP = "timestamp";

    /**
     * RetrofitManager does not add these keys itself; a subclass must put them in the map returned
     * by getCustomHeaders.
     */
    String DEVICE_ID = "deviceid";
    String TOKEN = "token";
    String MAC = "mac";
    String UID = "uid";
    String LNG = "lng";
    String LAT = "lat";
    String IMEI = "imei";
    String APP_NAME = "appname";
    String UDID = "udid";
}
