/*
 * Converts between bitmaps, drawables, resources and Base64 PNG text. Each method returns a new
 * value and leaves its argument as it was, except that drawableToBitmap resets the bounds of a
 * drawable that is not bitmap-backed.
 */
package com.lansarix.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * 位图处理
 */
public class BitmapUtils {

    /**
     * 按比例缩放位图，返回新位图
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, float scaleX, float scaleY) {
        if (bitmap == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        matrix.postScale(scaleX, scaleY);
        // The matrix sets the output size: a 200x100 bitmap scaled by 0.5 and 0.5 gives 100x50,
        // and true turns on filtering. Android may hand back the source object itself when nothing
        // changes, as with 1 and 1, so the source should not be recycled blindly.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * 把 Drawable 画到一张新的 ARGB_8888 位图上；没有固有尺寸时按 1x1 处理
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            Bitmap src = ((BitmapDrawable) drawable).getBitmap();
            // A copy, so the caller may recycle the result without touching the drawable's bitmap.
            return src.copy(Bitmap.Config.ARGB_8888, false);
        }
        // A drawable with no intrinsic size, such as a color drawable reporting -1, is drawn into
        // a 1x1 bitmap, because a zero or negative size cannot be allocated.
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Stretches the drawable over the whole bitmap; these bounds stay on the drawable
        // afterwards.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * 解码资源图片
     */
    public static Bitmap resourceToBitmap(Context context, int resId) {
        return BitmapFactory.decodeResource(context.getResources(), resId);
    }

    /**
     * 位图转 PNG 的 Base64 文本（不换行）
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect on the bytes produced.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
