/*
 * Reads and writes the notification toggle and the status bar config in a shared preferences file
 * per chat account. The config is stored as JSON and parsed back with fastjson. DemoCache must
 * already hold the context and account.
 */
package com.lansarix.lord.nim.config.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.lansarix.lord.nim.DemoCache;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;

/**
 * Chat notification settings of this user, kept in shared preferences.
 */
public class UserPreferences {
    private static final String KEY_NOTIFICATION_TOGGLE = "sb_notify_toggle";
    private static final String KEY_STATUS_BAR_NOTIFICATION_CONFIG = "KEY_STATUS_BAR_NOTIFICATION_CONFIG";

    private static SharedPreferences getSharedPreferences() {
        // The file name includes the account, so "abc" uses "Demo.abc". With no account set the
        // name ends in "null".
        return DemoCache.getContext().getSharedPreferences("Demo." + DemoCache.getAccount(), Context.MODE_PRIVATE);
    }

    public static boolean getNotificationToggle() {
        // Defaults to on when never set.
        return getSharedPreferences().getBoolean(KEY_NOTIFICATION_TOGGLE, true);
    }

    public static void setNotificationToggle(boolean on) {
        // apply writes asynchronously; the in-memory value changes at once.
        getSharedPreferences().edit().putBoolean(KEY_NOTIFICATION_TOGGLE, on).apply();
    }

    public static StatusBarNotificationConfig getStatusConfig() {
        String json = getSharedPreferences().getString(KEY_STATUS_BAR_NOTIFICATION_CONFIG, null);
        // A missing key and unparsable JSON both return null, which NimSDKOptionConfig treats as a
        // signal to use the default.
        if (json == null) return null;
        try {
            return JSON.parseObject(json, StatusBarNotificationConfig.class);
        } catch (Exception e) {
            return null;
        }
    }

    public static void setStatusConfig(StatusBarNotificationConfig config) {
        // Null is ignored and keeps whatever was stored before.
        if (config == null) return;
        getSharedPreferences().edit().putString(KEY_STATUS_BAR_NOTIFICATION_CONFIG, JSON.toJSONString(config)).apply();
    }
}
