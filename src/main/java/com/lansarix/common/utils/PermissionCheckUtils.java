/*
 * Checks runtime permissions and requests only the ones not yet granted. Every request uses one
 * shared request code, so the Activity's onRequestPermissionsResult can recognise the reply.
 */
package com.lansarix.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermissionCheckUtils {

    /**
     * Passed with every request and handed back in the Activity's result callback.
     */
    public static final int REQUEST_CODE_PERMISSIONS = 100;

    public static boolean hasPermission(Context context, String permission) {
        // A null context counts as not granted instead of throwing.
        return context != null && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 申请尚未授予的权限(context须为Activity)
     */
    public static void requestPermissions(Context context, String[] permissions) {
        // A request needs an Activity, so any other context is ignored silently and nothing is
        // asked.
        if (!(context instanceof Activity)) {
            return;
        }
        java.util.List<String> missing = new java.util.ArrayList<>();
        for (String p : permissions) {
            if (!hasPermission(context, p)) missing.add(p);
        }
        // When every permission is already granted, no request is made and no result callback
        // follows.
        if (!missing.isEmpty()) {
            ActivityCompat.requestPermissions((Activity) context, missing.toArray(new String[0]), REQUEST_CODE_PERMISSIONS);
        }
    }
}
