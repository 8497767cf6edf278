/*
 * Turns text into a black-and-white QR bitmap, optionally with a logo drawn over its centre, and
 * keeps recent results in a small process-wide cache. createQrCode checks its input, looks up the
 * cache, encodes with ZXing, copies the module matrix into ARGB pixels, stamps the logo and then
 * stores the bitmap under a key built from the arguments.
 */
package com.lansarix.zxing.encode;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.LruCache;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * 生成二维码图片（可在中间叠加 logo），按 cacheKey 缓存生成结果
 */
public class QrCodeEncoder {

    /**
     * Shared by all callers. With the default entry size of one, it holds at most 8 bitmaps and
     * evicts the least recently used.
     */
    private static final LruCache<String, Bitmap> CACHE = new LruCache<>(8);

    /**
     * @param content    二维码内容
     * @param cacheKey   缓存键，为空时不缓存
     * @param width      宽（像素）
     * @param height     高（像素）
     * @param logo       中间的 logo，可为空
     * @param withMargin 是否保留四周白边
     */
    public static Bitmap createQrCode(String content, String cacheKey, int width, int height, Bitmap logo, boolean withMargin) {
        // Empty content or a non-positive size gives null before any cache lookup.
        if (TextUtils.isEmpty(content) || width <= 0 || height <= 0) return null;
        // The key is built from cacheKey, size, logo presence and margin flag, so calls that agree
        // on these get the same bitmap. For example, "u1" at 300x300 with a logo and a margin
        // gives "u1_300x300_truetrue".
        String key = TextUtils.isEmpty(cacheKey) ? null : cacheKey + "_" + width + "x" + height + "_" + (logo != null) + withMargin;
        if (key != null) {
            Bitmap cached = CACHE.get(key);
            // A cached bitmap is returned as is, so callers share it. A recycled entry counts as a
            // miss and is overwritten at the end.
            if (cached != null && !cached.isRecycled()) return cached;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        // 有 logo 时用最高纠错等级，遮挡部分仍可识别
        hints.put(EncodeHintType.ERROR_CORRECTION, logo != null ? ErrorCorrectionLevel.H : ErrorCorrectionLevel.M);
        // The quiet zone is counted in modules: 2 keeps a thin white border, and 0 lets the code
        // touch the bitmap edges.
        hints.put(EncodeHintType.MARGIN, withMargin ? 2 : 0);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException e) {
            // Encoding failures, such as content too large for the chosen error-correction level,
            // give null and nothing is cached.
            return null;
        }
        // The size is read back from the matrix because it can exceed the requested size when the
        // code needs more modules than fit.
        int w = matrix.getWidth(), h = matrix.getHeight();
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                pixels[y * w + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        if (logo != null) {
            // The logo square is one fifth of the shorter side and centred. A 300x300 code gives a
            // 60-pixel square at 120,120, and the whole logo is scaled into it.
            int size = Math.min(w, h) / 5;
            int left = (w - size) / 2, top = (h - size) / 2;
            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(logo, null, new Rect(left, top, left + size, top + size), null);
        }
        if (key != null) CACHE.put(key, bitmap);
        return bitmap;
    }
}
