/*
 * Static holders for the application context, the signed-in chat account and a lazily built
 * default status bar notification config. setContext must run before getContext is used, for
 * example by UserPreferences.
 */
package com.lansarix.lord.nim;

import android.content.Context;

import com.lansarix.lord.R;
import com.lansarix.lord.activity.MainActivity;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;

/**
 * Application context and signed-in chat account, kept for the chat part.
 */
public class DemoCache {
    /**
     * Holds only an application context, never an activity, because setContext unwraps it.
     */
    private static Context context;
    private static String account;
    private static StatusBarNotificationConfig notificationConfig;

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context context) {
        DemoCache.context = context.getApplicationContext();
    }

    public static String getAccount() {
        return account;
    }

    /**
     * Passing null clears the account.
     */
    public static void setAccount(String account) {
        DemoCache.account = account;
    }

    /** Default status bar notification: opens the main screen, ring and vibrate on. */
    public static synchronized StatusBarNotificationConfig getNotificationConfig() {
        // Built on the first call, then the same instance is returned; synchronized so concurrent
        // first calls build only one.
        if (notificationConfig == null) {
            notificationConfig = new StatusBarNotificationConfig();
            notificationConfig.notificationEntrance = MainActivity.class;
            notificationConfig.notificationSmallIconId = R.drawable.logo_square;
            notificationConfig.ring = true;
            notificationConfig.vibrate = true;
        }
        return notificationConfig;
    }
}
