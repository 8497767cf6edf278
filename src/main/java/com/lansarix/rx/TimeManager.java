/*
 * One shared clock that estimates server time by adding the time elapsed on the boot clock since
 * the last sync, so changes to the device wall clock do not shift it.
 */
package com.lansarix.rx;

import android.os.SystemClock;

/**
 * 服务器时间：记录校准时的服务器时间和本地开机时长，之后按本地流逝的时间推算。未校准时返回本地时间。
 */
public class TimeManager {
    private static final TimeManager INSTANCE = new TimeManager();

    private long serverTimeAtSync;
    private long elapsedAtSync;
    private boolean synced;

    private TimeManager() {
    }

    public static TimeManager getInstance() {
        return INSTANCE;
    }

    /**
     * @param serverMillTimes 服务器时间，单位毫秒
     */
    public synchronized void initServerTime(long serverMillTimes) {
        serverTimeAtSync = serverMillTimes;
        elapsedAtSync = SystemClock.elapsedRealtime();
        synced = true;
    }

    /**
     * 当前的服务器时间，单位毫秒
     */
    public synchronized long getServiceTime() {
        if (!synced) {
            return System.currentTimeMillis();
        }
        // For example, synced to 1,000,000 at elapsed 5,000, it returns 1,003,000 at elapsed
        // 8,000.
        return serverTimeAtSync + (SystemClock.elapsedRealtime() - elapsedAtSync);
    }
}
