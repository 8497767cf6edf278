/*
 * Static holder for the application context and for one logout callback, where a later
 * registration replaces the earlier one; getApplicationContext returns null until init runs.
 */
package com.lansarix.rx;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lansarix.rx.interfaces.OnForceLogoutCallBack;

/**
 * rx 模块入口：保存应用 Context 和强制登出回调。
 */
public class RRModule {
    private static Context applicationContext;
    private static boolean debug;
    private static OnForceLogoutCallBack forceLogoutCallBack;

    public static void init(Context context, boolean isDebug) {
        // Keeps the application context, not the context that was passed in.
        applicationContext = context.getApplicationContext();
        debug = isDebug;
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }

    public static void registerForceLogoutCallBack(OnForceLogoutCallBack callBack) {
        forceLogoutCallBack = callBack;
    }

    /**
     * token 失效时由 BaseObserver 调用，在主线程通知登出回调
     */
    public static void forceLogout() {
        // Copied to a local so the null check and the call use the same callback even if another
        // thread registers a new one. Off the main thread, the call is posted to the main looper.
        final OnForceLogoutCallBack callBack = forceLogoutCallBack;
        if (callBack == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            callBack.onLogout();
        } else {
            new Handler(Looper.getMainLooper()).post(callBack::onLogout);
        }
    }
}
