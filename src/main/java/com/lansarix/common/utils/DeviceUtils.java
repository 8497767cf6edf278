/*
 * Collects device identifiers and properties, and caches each in a static field after the first
 * lookup. MAC lookup takes one of three routes chosen by API level: WifiManager, reading a sysfs
 * file, or scanning network interfaces. getUuid derives a stable id from Build fields and stores
 * it through PrefsHelper, so PrefsHelper must have its context set first. Other helpers check for
 * hardware keys, build a model name and inject a synthetic tap into a view.
 */
package com.lansarix.common.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Locale;
import java.util.UUID;

/**
 * 用于获取设备信息的工具类
 */
public class DeviceUtils {
    /**
     * Filled from preferences or from Build fields on the first getUuid call; it stays in memory
     * for the process's lifetime.
     */
    private static String uuidCache;

    /**
     * Starts empty, and an empty value means "not yet found", so a lookup that yields null or ""
     * is retried on the next call.
     */
    private static String macCache = "";

    /**
     * Null means no request has been made yet; "" means a request is pending or returned nothing.
     */
    private static String oaidCache;

    /**
     * 设备OAID：首次调用时异步向友盟获取，获取到之前返回空串
     */
    public static String getOaid(Context context) {
        // Set to "" before the async request so that repeated calls do not start more requests.
        // The callback later replaces it, turning a null id into "".
        if (oaidCache == null) {
            oaidCache = "";
            com.umeng.commonsdk.UMConfigure.getOaid(context.getApplicationContext(), id -> oaidCache = id == null ? "" : id);
        }
        return oaidCache;
    }



    /**
     * 判断是否能获取虚拟按键存在
     *
     * @param context
     */
    public static boolean hasNoHardwareKeys(Context context) {
        // True only when the device has neither a permanent menu key nor a hardware back key.
        boolean hasMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey();
        boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
        return !hasMenuKey && !hasBackKey;
    }


    /**
     * 获取设备的MAC地址
     */
    public static String getMacAddress(Context context) {
        if (!TextUtils.isEmpty(macCache)) {
            return macCache;
        }
        // Below API 23 the value comes from WifiManager, on API 23–24 from the sysfs file, and
        // from API 24 on by scanning the wlan0 interface.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            macCache = getWifiMacAddress(context);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            macCache = getMacFromSysFile();
        } else {
            macCache = getWlanMacAddress();
        }
        return macCache;
    }

    /**
     * 获取wifi Mac 地址
     *
     * @param context
     * @return
     */
    @SuppressLint("MissingPermission")
    public static String getWifiMacAddress(Context context) {
        if (context == null) {
            return "";
        }
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo winfo = null;
        try {
            winfo = wifi.getConnectionInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String mac = null;
        // Returns null when the connection info can't be had, including when getConnectionInfo
        // threw.
        if (winfo == null) {
            return mac;
        }
        if (null != winfo) {
            mac = winfo.getMacAddress();
            if (!TextUtils.isEmpty(mac)) {
                // Upper-cased with a fixed locale so that the hex letters don't depend on the
                // device language.
                mac = mac.toUpperCase(Locale.ENGLISH);
            }
        }
        return mac;
    }

    /**
     * 根据设备参数生成唯一id，并缓存在SharedPreferences中
     *
     * @return 设备唯一id，如 17cf86f9-094c-8eb8-8222-eedab59e606a
     */
    public static String getUuid() {
        if (!TextUtils.isEmpty(uuidCache)) {
            return uuidCache;
        }
        // Reads the id persisted by an earlier run; only when none is stored is a new one derived
        // below.
        uuidCache = PrefsHelper.getInstance().getValue("UUID", "");
        if (!TextUtils.isEmpty(uuidCache)) {
            return uuidCache;
        }
        // Builds "35" plus one digit per Build field (its length mod 10), giving a 15-character
        // string. For example, a BRAND of length 6 adds "6".
        StringBuilder sb = new StringBuilder();
        sb.append("35");
        sb.append(Build.BOARD.length() % 10);
        sb.append(Build.BRAND.length() % 10);
        sb.append(Build.CPU_ABI.length() % 10);
        sb.append(Build.DEVICE.length() % 10);
        sb.append(Build.DISPLAY.length() % 10);
        sb.append(Build.HOST.length() % 10);
        sb.append(Build.ID.length() % 10);
        sb.append(Build.MANUFACTURER.length() % 10);
        sb.append(Build.MODEL.length() % 10);
        sb.append(Build.PRODUCT.length() % 10);
        sb.append(Build.TAGS.length() % 10);
        sb.append(Build.TYPE.length() % 10);
        sb.append(Build.USER.length() % 10);
        String serial;
        try {
            // SERIAL is read by reflection; any failure falls back to the fixed text "serial", so
            // the id then rests on the Build digits alone.
            serial = Build.class.getField("SERIAL").get(null).toString();
        } catch (Exception exception) {
            serial = "serial";
        }
        // The two int hash codes are widened to the UUID's high and low 64-bit halves, so the same
        // inputs always give the same id.
        uuidCache = new UUID(sb.toString().hashCode(), serial.hashCode()).toString();
        PrefsHelper.getInstance().putValue("UUID", uuidCache);
        return uuidCache;
    }


    /**
     * 通过 wlan0 网卡获取MAC地址
     *
     * @return Mac Address
     */
    public static String getWlanMacAddress() {
        try {
            // Only the interface named wlan0 (any case) is examined; the first match decides the
            // result.
            for (final NetworkInterface netInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!netInterface.getName().equalsIgnoreCase("wlan0")) continue;
                final byte[] macBytes = netInterface.getHardwareAddress();
                if (macBytes == null) {
                    return "";
                }
                final StringBuilder builder = new StringBuilder();
                for (byte b : macBytes) {
                    // Each byte is printed as two upper-case hex digits followed by a colon, and
                    // the trailing colon is then removed, e.g. "AA:BB:CC:DD:EE:FF".
                    builder.append(String.format("%02X:", b));
                }

                if (builder.length() > 0) {
                    builder.deleteCharAt(builder.length() - 1);
                }

                return builder.toString();
            }

        } catch (Exception ignored) {
        }

        // Reached when no wlan0 interface exists or enumeration throws; it differs from the ""
        // returned when wlan0 has no hardware address.
        return "00";

    }

    /**
     * 读取系统文件获取 wlan0 的MAC地址
     */
    public static String getMacFromSysFile() {
        String macAddress = null;
        Process process = null;
        LineNumberReader inputStream = null;

        try {
            // Runs cat on the wlan0 address file and keeps only the first line, trimmed; the
            // result is null if there is no output or an IOException occurs.
            process = Runtime.getRuntime().exec("cat /sys/class/net/wlan0/address");
            InputStreamReader ir = new InputStreamReader(process.getInputStream());
            inputStream = new LineNumberReader(ir);
            String line = "";
            while (line != null) {
                line = inputStream.readLine();
                if (line != null) {
                    macAddress = line.trim();
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
            if (process != null) {
                process.destroy();
            }
        }

        return macAddress;

    }

    public static String getDeviceModel() {
        // Avoids repeating the brand: MODEL "Acme X1" with BRAND "Acme" gives "Acme X1", while
        // MODEL "X1" gives "Acme X1".
        if (Build.MODEL.contains(Build.BRAND)) {
            return Build.MODEL;
        } else {
            return Build.BRAND + " " + Build.MODEL;
        }
    }

    /**
     * Dispatches a DOWN and then an UP event with the same timestamp, 5 px right of and below the
     * view's on-screen top-left corner.
     */
    public static void simulateTap(View view) {
        //模拟点击
        long now = SystemClock.uptimeMillis();
        int[] position = new int[2];
        view.getLocationOnScreen(position);
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, position[0] + 5, position[1] + 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, position[0] + 5, position[1] + 5, 0));
    }


}
