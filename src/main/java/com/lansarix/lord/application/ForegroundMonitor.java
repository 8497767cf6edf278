/*
 * Tracks whether any of the app's activities is in the foreground by listening to activity resume
 * and pause events, and notifies registered listeners when that state changes. A resume marks the
 * app as foreground at once and cancels any pending background check. A pause schedules a check
 * 600 ms later that reports background only if no activity resumed in the meantime. A single
 * instance is created, and registered with the Application, on the first getInstance call.
 */
package com.lansarix.lord.application;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 前台、后台监听的类
 */
public class ForegroundMonitor implements Application.ActivityLifecycleCallbacks {
    private static ForegroundMonitor instance;
    /**
     * Last state reported to listeners. isPaused is true from a pause until the next resume.
     */
    private boolean isForeground = false;
    private boolean isPaused = true;
    /**
     * The no-argument Handler binds to the Looper of the thread that creates the monitor, so it
     * must be created on a thread that has one.
     */
    private Handler handler = new Handler();
    /**
     * Copy-on-write lets listeners be added while a notification loop is iterating.
     */
    private List<ForegroundListener> listeners =
            new CopyOnWriteArrayList<ForegroundListener>();
    private Runnable pendingRunnable;

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        isPaused = false;
        // Listeners hear only transitions. For example, if activity A pauses and B resumes within
        // 600 ms, the pending check is removed and isForeground is still true, so onForeground is
        // not sent again.
        boolean wasBackground = !isForeground;
        isForeground = true;
        if (pendingRunnable != null) {
            handler.removeCallbacks(pendingRunnable);
        }
        if (wasBackground) {
            Iterator<ForegroundListener> iterator = listeners.iterator();
            while (iterator.hasNext()) {
                ForegroundListener l = iterator.next();
                try {
                    // Exceptions from a listener are swallowed, so one listener cannot stop the
                    // others from being notified.
                    l.onForeground();
                } catch (Exception exc) {
                }
            }
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        isPaused = true;
        if (pendingRunnable != null) {
            handler.removeCallbacks(pendingRunnable);
        }
        // 延迟判断，避免页面切换时误判为进入后台
        handler.postDelayed(pendingRunnable = new Runnable() {
            @Override
            public void run() {
                // isPaused is false if an activity resumed. The isForeground check stops a second
                // background report.
                if (isForeground && isPaused) {
                    isForeground = false;
                    Iterator<ForegroundListener> iterator = listeners.iterator();
                    while (iterator.hasNext()) {
                        ForegroundListener l = iterator.next();
                        try {
                            l.onBackground();
                        } catch (Exception exc) {
                        }
                    }
                }
            }
        }, 600);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }


    /**
     * 获取单例，首次调用时注册到 Application 的生命周期回调
     *
     * @return The singleton Monitor.
     */
    public static ForegroundMonitor getInstance(Application application) {
        // Only the first caller's application is registered; later arguments are ignored.
        if (instance == null) {
            instance = new ForegroundMonitor();
            application.registerActivityLifecycleCallbacks(instance);
        }
        return instance;
    }

    public void addListener(ForegroundListener listener) {
        listeners.add(listener);
    }

    public interface ForegroundListener {
        public void onForeground();

        public void onBackground();
    }

}
