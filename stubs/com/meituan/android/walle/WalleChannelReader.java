// Stand-in for Walle (com.meituan.android.walle, not served by Maven Central): the channel comes from the
// manifest meta-data "walle_channel" (APK signing-block channels do not exist here), else the default.
package com.meituan.android.walle;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class WalleChannelReader {
    public static String getChannel(Context context, String defaultChannel) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.getString("walle_channel") != null) return info.metaData.getString("walle_channel");
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return defaultChannel;
    }
}
