/*
 * Opens the system app-details screen for this app, where the user can change its permissions.
 */
package com.lansarix.common.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class SettingsUtils {

    /**
     * 打开本应用的系统设置页(权限设置)
     */
    public static void openAppSettings(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The "package:<name>" data URI chooses which app's details page opens.
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        // NEW_TASK allows starting from a non-Activity context such as the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
