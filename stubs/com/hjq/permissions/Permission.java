// Stand-in for XXPermissions Permission (com.hjq.permissions, not served by Maven Central): permission names.
package com.hjq.permissions;

public final class Permission {
    public static final String CAMERA = "android.permission.CAMERA";
    public static final String WRITE_EXTERNAL_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";
}
