/*
 * Glide transformation that centre-crops the bitmap to the requested size, then redraws it with
 * rounded corners of a fixed pixel radius. equals, hashCode and updateDiskCacheKey all derive from
 * the same id string and radius. As a result, cached results are shared only between equal radii.
 */
package com.lansarix.common.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class RoundTransform extends BitmapTransformation {
    private static final byte[] ID_BYTES = "com.lansarix.common.glide.GlideRoundTransform".getBytes(Key.CHARSET);

    private float radius = 0f;

    /**
     * The int radius is stored as a float in pixels and used for both corner axes.
     */
    public RoundTransform(int radius) {
        super();
        this.radius = radius;
    }

    private Bitmap cropRound(BitmapPool pool, Bitmap source) {
        // A null bitmap yields null instead of reaching the canvas.
        if (source == null) return null;

        // The result matches the cropped input's size, in ARGB_8888 so the cut corners can hold
        // transparency.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        // The shader paints the source only inside the rounded rectangle, so each corner outside
        // the radius is left unpainted.
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Instances with the same radius compare equal, in line with the hash code and cache key.
        return o instanceof RoundTransform && ((RoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return "com.lansarix.common.glide.GlideRoundTransform".hashCode() * 31 + Float.floatToIntBits(radius);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap bitmap = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return cropRound(pool, bitmap);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // Four bytes: the radius as a float.
        messageDigest.update(ByteBuffer.allocate(4).putFloat(radius).array());
    }
}
