// Stand-in for ShareSDK Platform (MobSDK vendor SDK, not served by Maven Central): a share target named by
// its client app package; sharing answers locally (error when the client is not installed, else cancel).
package cn.sharesdk.framework;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

public abstract class Platform {
    public static final int ACTION_SHARE = 9;

    private PlatformActionListener listener;

    public abstract String getName();

    /** Package of the client app that this platform shares through. */
    protected abstract String getClientPackage();

    public PlatformActionListener getPlatformActionListener() {
        return listener;
    }

    public void setPlatformActionListener(PlatformActionListener l) {
        listener = l;
    }

    public boolean isClientValid(Context context) {
        if (context == null) return false;
        try {
            context.getPackageManager().getPackageInfo(getClientPackage(), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Reports the outcome to l on the main thread: no client → onError, otherwise the user returns → onCancel. */
    public void share(Context context, final PlatformActionListener l) {
        if (l == null) return;
        final boolean installed = isClientValid(context);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!installed) {
                    l.onError(Platform.this, ACTION_SHARE, new IllegalStateException(getName() + "ClientNotExistException"));
                } else {
                    l.onCancel(Platform.this, ACTION_SHARE);
                }
            }
        });
    }
}
