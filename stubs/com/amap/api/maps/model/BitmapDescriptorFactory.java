// Stand-in for the AMap 3D map SDK (com.amap.api.maps; the served jar loads native GL libraries): makes marker images.
package com.amap.api.maps.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class BitmapDescriptorFactory {
    static Context sContext;

    public static BitmapDescriptor fromBitmap(Bitmap image) {
        return image == null ? null : new BitmapDescriptor(image);
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        if (sContext == null) return null;
        Drawable d = ContextCompat.getDrawable(sContext, resourceId);
        if (d == null) return null;
        int w = Math.max(1, d.getIntrinsicWidth()), h = Math.max(1, d.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        d.setBounds(0, 0, w, h);
        d.draw(new Canvas(bitmap));
        return new BitmapDescriptor(bitmap);
    }

    /** Called by the map view so resources can be read. */
    public static void init(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
