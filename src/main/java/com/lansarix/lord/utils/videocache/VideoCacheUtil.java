/*
 * Keeps one lazily built HttpProxyCacheServer for video playback, capped at 512 MiB. It reports
 * whether the cache root exists and whether a URL has a full or partial file on disk.
 */
package com.lansarix.lord.utils.videocache;

import android.content.Context;

import com.danikula.videocache.Files;
import com.danikula.videocache.HttpProxyCacheServer;

import java.io.File;

public class VideoCacheUtil {

    private static HttpProxyCacheServer cache;

    public static boolean isCacheReady(Context context) {
        // Called for its side effect, so cache is non-null before it is used.
        getProxy(context);
        return Files.exists(cache.getCacheRoot());
    }

    public static HttpProxyCacheServer getProxy(Context context) {
        if (cache == null) {
            // The first caller's context builds the server; contexts passed on later calls are not
            // used.
            cache = createProxy(context);
        }
        return cache;
    }

    private static HttpProxyCacheServer createProxy(Context context) {
        HttpProxyCacheServer.Builder builder = new HttpProxyCacheServer.Builder(context);
        builder.maxCacheSize(512L * 1024L * 1024L);
        return builder.build();
    }

    public static boolean isUrlCached(Context context, String url) {
        getProxy(context);
        File cacheFile = cache.getCacheFile(url);
        File partialCache = cache.getTempCacheFile(url);
        // A partially downloaded temp file also counts as cached.
        return Files.exists(cacheFile.getAbsolutePath()) || Files.exists(partialCache.getAbsolutePath());
    }

}
