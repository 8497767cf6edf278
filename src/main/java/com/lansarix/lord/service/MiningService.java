/*
 * A started, unbound service that runs a self-reposting Runnable on the main looper.
 * onStartCommand may first promote it to the foreground; the first start then reads the interval
 * and posts tick, which bumps rounds and posts itself again. running keeps repeated start commands
 * from adding a second chain, and onDestroy removes the callbacks and clears it.
 */
package com.lansarix.lord.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.core.app.NotificationCompat;

import com.lansarix.common.db.manager.MiningManager;
import com.lansarix.common.dbbean.Mining;
import com.lansarix.lord.R;

/**
 * Keeps mining while the app runs: it wakes every interval of today's Mining row and counts the
 * rounds. Started in the background (the extra set by MainPresenter) it runs in the foreground
 * with a notification, as Android 8 requires.
 */
public class MiningService extends Service {
    private static final String CHANNEL_ID = "mining";
    private static final int NOTIFICATION_ID = 1001;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Default used when there is no Mining row or its interval is not above 0.
     */
    private long interval = MiningManager.TIME_MINING_INTERVAL;
    private int rounds;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            rounds++;
            // Reposts with the current interval; a changed Mining row is not picked up, since
            // interval is read only on the first start.
            handler.postDelayed(this, interval);
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // intent can be null when the system restarts a sticky service, so that restart stays out
        // of the foreground.
        if (intent != null && intent.getBooleanExtra("intentkey_background_start", false)) {
            startForeground(NOTIFICATION_ID, buildNotification());
        }
        if (!running) {
            running = true;
            Mining mining = MiningManager.select();
            if (mining != null && mining.getInterval() > 0) interval = mining.getInterval();
            handler.postDelayed(tick, interval);
        }
        return START_STICKY;
    }

    /**
     * Counts rounds of this instance only; a recreated service starts again from 0.
     */
    public int getRounds() {
        return rounds;
    }

    private Notification buildNotification() {
        NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && nm != null) {
            nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
        }
        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.logo_square)
                .setContentTitle(getString(R.string.app_name))
                .setOngoing(true)
                .build();
    }

    @Override
    public void onDestroy() {
        // Without this the tick chain would keep running on the main looper after the service is
        // gone.
        handler.removeCallbacks(tick);
        running = false;
        stopForeground(true);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
