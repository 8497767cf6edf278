/*
 * Builds the chat SDK options. It takes the notification config from the user's stored settings,
 * saving the default from DemoCache on first use. It supplies an empty vendor push config and
 * picks a cache folder that prefers external storage.
 */
package com.lansarix.lord.nim;

import android.content.Context;
import android.os.Environment;

import com.lansarix.lord.nim.config.preference.UserPreferences;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.mixpush.MixPushConfig;

/**
 * Chat SDK options: notification config, vendor push config and cache folder.
 */
public class NimSDKOptionConfig {

    public static void initStatusBarNotificationConfig(SDKOptions options) {
        // A stored config wins. When none is stored, or the stored one cannot be parsed, the
        // default is saved so later reads find it.
        StatusBarNotificationConfig config = UserPreferences.getStatusConfig();
        if (config == null) {
            config = DemoCache.getNotificationConfig();
            UserPreferences.setStatusConfig(config);
        }
        options.statusBarNotificationConfig = config;
    }

    /** No vendor push channel is configured; messages arrive over the chat link only. */
    public static MixPushConfig buildMixPushConfig() {
        return new MixPushConfig();
    }

    public static String getAppCacheDir(Context context) {
        String dir = null;
        // External cache is used only when storage is mounted and the directory is available.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) && context.getExternalCacheDir() != null) {
            dir = context.getExternalCacheDir().getAbsolutePath();
        }
        // Falls back to the app's internal cache directory.
        return dir != null ? dir : context.getCacheDir().getAbsolutePath();
    }
}
