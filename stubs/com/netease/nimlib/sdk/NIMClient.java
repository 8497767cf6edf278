// Stands in for the NetEase NIM SDK (not served): same API, local in-memory behaviour.
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.sdk.auth.LoginInfo;

public class NIMClient {
    public static void init(Context context, LoginInfo info, SDKOptions options) {
        NimEngine.get().init(context, info, options);
    }

    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> clazz) {
        if (clazz.isInstance(NimEngine.get())) {
            return (T) NimEngine.get();
        }
        throw new IllegalArgumentException("no service " + clazz.getName());
    }

    /**
     * No server link exists: the engine's status turns LOGINED as soon as an account and token are
     * given.
     */
    public static StatusCode getStatus() {
        return NimEngine.get().status;
    }

    public static void toggleNotification(boolean on) {
        NimEngine.get().notificationOn = on;
    }

    public static void updateStatusBarNotificationConfig(StatusBarNotificationConfig config) {
        NimEngine.get().notificationConfig = config;
    }
}
