/*
 * Glide transformation that crops the bitmap to a centred square on its shorter side and draws it
 * as a circle, with an optional ring stroke inside the edge. equals, hashCode and
 * updateDiskCacheKey are all built from the same id string, border width and colour. As a result,
 * Glide reuses cached results only for matching borders.
 */
package com.lansarix.common.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class CircleTransform extends BitmapTransformation {
    private static final byte[] ID_BYTES = "com.lansarix.common.glide.GlideCircleTransform".getBytes(Key.CHARSET);
    private float borderWidth;
    private int borderColor;

    private Paint borderPaint;
    private Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * 创建一个圆形图片并添加宽度为borderWidth 颜色为borderColor的边
     */
    public CircleTransform(float borderWidth, @ColorInt int borderColor) {
        // A width of zero or less leaves both border fields at zero and borderPaint null, so no
        // ring is drawn.
        if (borderWidth > 0) {
            this.borderWidth = borderWidth;
            this.borderColor = borderColor;

            borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            borderPaint.setColor(borderColor);
            borderPaint.setStrokeWidth(borderWidth);
            borderPaint.setStyle(Paint.Style.STROKE);
        }
    }

    private Bitmap cropCircle(BitmapPool pool, Bitmap source) {
        // width and height here are the x and y offsets of the centred square: a 200×100 source
        // gives size 100 with offsets 50 and 0.
        final int size = Math.min(source.getWidth(), source.getHeight());

        final int width = (source.getWidth() - size) / 2;
        final int height = (source.getHeight() - size) / 2;

        Bitmap squared = Bitmap.createBitmap(source, width, height, size, size);

        // The result is size by size in ARGB_4444, whatever outWidth and outHeight ask for; the
        // pool may supply a reused bitmap.
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_4444);
        if (result == null) {
            result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_4444);
        }
        Canvas canvas = new Canvas(result);
        fillPaint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // rotation serves as both the centre coordinate and the radius, so the circle touches all
        // four edges.
        float rotation = (float) (size / 2d);
        canvas.drawCircle(rotation, rotation, rotation, fillPaint);

        if (borderPaint != null) {
            // Pulling the radius in by half the stroke keeps the ring inside the bitmap: size 100
            // and width 4 give radius 48, so the stroke runs from 46 to 50.
            float radius = size / 2f - borderWidth / 2;
            canvas.drawCircle(rotation, rotation, radius, borderPaint);
        }
        squared.recycle();
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Instances with the same border compare equal, in line with the hash code and cache key.
        return o instanceof CircleTransform && ((CircleTransform) o).borderWidth == borderWidth
                && ((CircleTransform) o).borderColor == borderColor;
    }

    @Override
    public int hashCode() {
        return ("com.lansarix.common.glide.GlideCircleTransform".hashCode() * 31 + Float.floatToIntBits(borderWidth)) * 31 + borderColor;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // Eight bytes: four for the float width, then four for the int colour.
        messageDigest.update(ByteBuffer.allocate(8).putFloat(borderWidth).putInt(borderColor).array());
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return cropCircle(pool, toTransform);
    }
}
