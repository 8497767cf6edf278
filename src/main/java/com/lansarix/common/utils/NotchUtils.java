/*
 * Reports whether the display has a cutout and asks certain vendor systems to lay window content
 * into it. On API 28 and above, hasNotch uses the platform DisplayCutout from the root window
 * insets. Below that, it picks a vendor-specific check from the lowercased Build.MANUFACTURER,
 * mostly reached through reflection. addNotchFlag has no API-level check and acts only for the two
 * vendor groups it matches. Both methods catch every reflection failure and print it, so callers
 * see false or no change instead of an exception.
 */
package com.lansarix.common.utils;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import java.lang.reflect.Method;
import java.util.Locale;

/**
 * 刘海屏判断与全屏延伸到刘海区域
 */
public class NotchUtils {

    public static boolean hasNotch(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            View decor = activity.getWindow().getDecorView();
            // getRootWindowInsets returns null until the decor view is attached to a window, so
            // calling this too early yields false even on a device with a cutout.
            WindowInsets insets = decor.getRootWindowInsets();
            DisplayCutout cutout = insets == null ? null : insets.getDisplayCutout();
            return cutout != null;
        }
        // A null manufacturer becomes "", so no branch below matches and the result is false.
        // Locale.ROOT keeps the lowercasing independent of the user's language.
        String m = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(Locale.ROOT);
        try {
            if (m.contains("huawei") || m.contains("honor")) {
                Class<?> c = activity.getClassLoader().loadClass("com.huawei.android.util.HwNotchSizeUtil");
                // The method is static, so the receiver passed to invoke is ignored. The result is
                // cast straight to Boolean.
                return (Boolean) c.getMethod("hasNotchInScreen").invoke(c);
            } else if (m.contains("xiaomi")) {
                Class<?> c = Class.forName("android.os.SystemProperties");
                // Reads the system property through the hidden SystemProperties class with a
                // default of 0. Only a value of exactly 1 counts as a notch.
                return (Integer) c.getMethod("getInt", String.class, int.class).invoke(null, "ro.miui.notch", 0) == 1;
            } else if (m.contains("oppo")) {
                return activity.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
            } else if (m.contains("vivo")) {
                Class<?> c = activity.getClassLoader().loadClass("android.util.FtFeature");
                return (Boolean) c.getMethod("isFeatureSupport", int.class).invoke(c, 0x00000020);
            }
        } catch (Exception e) {
            // A missing class or method, or a failed cast, ends up here and falls through to
            // return false.
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 让窗口内容延伸到刘海区域(华为、小米的系统接口)
     */
    public static void addNotchFlag(Window window) {
        String m = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(Locale.ROOT);
        try {
            if (m.contains("huawei") || m.contains("honor")) {
                Class<?> c = Class.forName("com.huawei.android.view.LayoutParamsEx");
                // The vendor wrapper is built around the window's current attributes and the flag
                // is added through it. updateViewLayout then pushes the decor view's layout params
                // to the window manager so the change takes effect.
                Object ex = c.getConstructor(android.view.WindowManager.LayoutParams.class).newInstance(window.getAttributes());
                c.getMethod("addHwFlags", int.class).invoke(ex, 0x00010000);
                window.getWindowManager().updateViewLayout(window.getDecorView(), window.getDecorView().getLayoutParams());
            } else if (m.contains("xiaomi")) {
                Method method = Window.class.getMethod("addExtraFlags", int.class);
                // addExtraFlags is not public Window API, so it is looked up by reflection. The
                // three bits are ORed into one int and applied in a single call.
                method.invoke(window, 0x00000100 | 0x00000200 | 0x00000400);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
