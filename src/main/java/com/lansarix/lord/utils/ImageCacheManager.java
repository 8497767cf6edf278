package com.lansarix.lord.utils;

import android.graphics.Bitmap;

/**
 * Hands one bitmap (a snapshot of a view) from one screen to the next.
 */
public class ImageCacheManager {
    private static final ImageCacheManager INSTANCE = new ImageCacheManager();
    private Bitmap bitmap;

    public static ImageCacheManager getInstance() {
        return INSTANCE;
    }

    public void setBitmap(Bitmap bitmap) {
        if (this.bitmap != null && this.bitmap != bitmap && !this.bitmap.isRecycled()) this.bitmap.recycle();
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void clear() {
        if (bitmap != null && !bitmap.isRecycled()) bitmap.recycle();
        bitmap = null;
    }
}
