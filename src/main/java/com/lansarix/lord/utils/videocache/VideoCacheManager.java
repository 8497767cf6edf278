/*
 * Warms the video proxy cache for neighbouring items in a feed. Callers register URLs with their
 * list position; resumePreload starts a background read for each task ahead of the current
 * position in the scroll direction, and pausePreload cancels those reads while leaving the tasks
 * registered. Both maps are guarded by the instance lock, and one executor thread runs the reads
 * one after another.
 */
package com.lansarix.lord.utils.videocache;

import android.content.Context;

import com.danikula.videocache.HttpProxyCacheServer;
import com.lansarix.lord.application.DefaultApplication;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Preloads the first PRELOAD_BYTES of the videos next to the one playing through the cache proxy,
 * so the next swipe starts from the local cache.
 */
public class VideoCacheManager {
    /**
     * 524288 bytes, enough for the start of a video.
     */
    private static final int PRELOAD_BYTES = 512 * 1024;
    private static VideoCacheManager instance;
    private final HttpProxyCacheServer proxy;
    /**
     * One thread downloads one URL at a time, in submission order.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /** url -> position, in insertion order */
    private final Map<String, Integer> tasks = new LinkedHashMap<>();
    /**
     * Futures of submitted reads by URL; an entry means the URL is queued or being read.
     */
    private final Map<String, Future<?>> running = new LinkedHashMap<>();

    private VideoCacheManager(Context context) {
        proxy = DefaultApplication.getProxyCache(context);
    }

    public static synchronized VideoCacheManager getInstance(Context context) {
        if (instance == null) instance = new VideoCacheManager(context.getApplicationContext());
        return instance;
    }

    public String getProxyUrl(String url) {
        return url == null ? null : proxy.getProxyUrl(url);
    }

    public synchronized void addPreloadTask(String url, int position) {
        // Cached URLs are not registered; adding a URL again changes its position but keeps its
        // place in the order.
        if (url == null || proxy.isCached(url)) return;
        tasks.put(url, position);
    }

    public synchronized void removePreloadTask(String url) {
        tasks.remove(url);
        Future<?> f = running.remove(url);
        // cancel(true) interrupts a read in progress, and the read loop checks for that.
        if (f != null) f.cancel(true);
    }

    public synchronized void removeAllPreloadTask() {
        tasks.clear();
        for (Future<?> f : running.values()) f.cancel(true);
        running.clear();
    }

    /** Starts the tasks ahead of position in the scroll direction. */
    public synchronized void resumePreload(int position, boolean backward) {
        for (Map.Entry<String, Integer> e : tasks.entrySet()) {
            int p = e.getValue();
            // With position 5, going forward makes tasks at 6 and 7 ahead; going backward makes
            // those at 3 and 4 ahead.
            boolean ahead = backward ? p < position : p > position;
            if (ahead && !running.containsKey(e.getKey())) {
                final String url = e.getKey();
                // The array lets the task compare against its own Future; self[0] and the running
                // entry are set before the task can take the lock, because this method still holds
                // it.
                final Future<?>[] self = new Future<?>[1];
                self[0] = executor.submit(() -> {
                    preload(url);
                    synchronized (this) {
                        // Removes the entry only if it is still this task's, so a newer submission
                        // of the same URL is left alone.
                        if (running.get(url) == self[0]) running.remove(url);
                    }
                });
                running.put(url, self[0]);
            }
        }
    }

    /** Stops the tasks ahead of position, so the playing video gets the bandwidth. */
    public synchronized void pausePreload(int position, boolean backward) {
        for (Map.Entry<String, Integer> e : tasks.entrySet()) {
            int p = e.getValue();
            boolean ahead = backward ? p < position : p > position;
            // Cancelled tasks stay in tasks, so a later resumePreload starts them again.
            Future<?> f = ahead ? running.remove(e.getKey()) : null;
            if (f != null) f.cancel(true);
        }
    }

    public synchronized void release() {
        removeAllPreloadTask();
    }

    private void preload(String url) {
        HttpURLConnection conn = null;
        try {
            // Reading through the proxy URL makes the proxy fetch and store the bytes; the data
            // read here is discarded.
            conn = (HttpURLConnection) new URL(proxy.getProxyUrl(url)).openConnection();
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(5000);
            InputStream in = conn.getInputStream();
            byte[] buf = new byte[8192];
            int total = 0, n;
            // Stops at PRELOAD_BYTES, end of stream or interruption; reading in 8192-byte chunks
            // can go past the limit by up to one chunk.
            while (total < PRELOAD_BYTES && !Thread.currentThread().isInterrupted() && (n = in.read(buf)) != -1) {
                total += n;
            }
            in.close();
        } catch (Exception ignored) {
        } finally {
            // Runs on success, failure or interruption, so each read releases its connection.
            if (conn != null) conn.disconnect();
        }
    }
}
