/*
 * Tells whether the manufacturer name matches one of the vendor groups that NotchUtils checks with
 * vendor-specific APIs before Android 9.
 */
package com.lansarix.common.utils;

import android.os.Build;

import java.util.Locale;

public class RomUtils {

    /**
     * Android 9以前自带刘海屏适配接口的厂商系统(华为、小米、OPPO、vivo)
     */
    public static boolean isNotchRom() {
        // A null manufacturer becomes "" and gives false. Matching uses contains, so any
        // manufacturer name that includes one of these substrings counts.
        String m = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(Locale.ROOT);
        return m.contains("huawei") || m.contains("honor") || m.contains("xiaomi")
                || m.contains("oppo") || m.contains("vivo");
    }
}
