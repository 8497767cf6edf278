package com.lansarix.lord.utils.videocache;

import android.content.Context;

import com.danikula.videocache.f;
import com.danikula.videocache.p;

import java.io.File;

/**
 * Holds one lazily created shared instance for the whole process.
 */
public class VideoCacheUtil {

    private static f cache;

    public static boolean isCacheReady(Context context) {
        getProxy(context);
        return p.a(cache.a());
    }

    public static f getProxy(Context context) {
        if (cache == null) {
            cache = createProxy(context);
        }
        return cache;
    }

    private static f createProxy(Context context) {
        f.b_2 builder = new f.b_2(context);
        // 512 * 1024 * 1024 = 536,870,912. The long suffixes keep the product in long arithmetic.
        builder.a(512L * 1024L * 1024L);
        return builder.a();
    }

    public static boolean isUrlCached(Context context, String url) {
        getProxy(context);
        File cacheFile = cache.c(url);
        File partialCache = cache.a(url);
        return p.a(cacheFile.getAbsolutePath()) && p.a(partialCache.getAbsolutePath());
    }

}
