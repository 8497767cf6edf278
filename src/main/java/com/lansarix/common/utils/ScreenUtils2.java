/*
 * Pass-through to DensityUtils for dp-to-pixel conversion, screen size, dimension lookup and
 * capturing a view as a bitmap. saveViewAsImage chains two of these: it renders the view with
 * getViewBitmap, then hands the bitmap and the target File to DensityUtils.writeBitmap. Any
 * IOException propagates to the caller.
 */
package com.lansarix.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import java.io.File;
import java.io.IOException;

/**
 * 尺寸换算、屏幕尺寸及截图保存
 */
public class ScreenUtils2 {

    public static int dp2px(Context context, float dp) {
        return DensityUtils.dp2px(context, dp);
    }

    public static int dp2px(float dp) {
        return DensityUtils.dp2px(dp);
    }

    public static int getScreenWidth() {
        return DensityUtils.getScreenWidth();
    }

    public static int getScreenHeight() {
        return DensityUtils.getScreenHeight();
    }

    public static int getDimen(int dimenRes) {
        return DensityUtils.getDimensionPixelSize(dimenRes);
    }

    public static Bitmap getViewBitmap(View view) {
        return DensityUtils.getViewBitmap(view);
    }

    public static String saveViewAsImage(View view, String path) throws IOException {
        // The path string is wrapped in a File. The returned string is whatever writeBitmap
        // returns.
        return DensityUtils.writeBitmap(getViewBitmap(view), new File(path));
    }

    public static String saveImage(Context context, String fileName, Bitmap bitmap) throws IOException {
        // The storage location and the returned string are decided by DensityUtils.saveBitmap.
        return DensityUtils.saveBitmap(context, fileName, bitmap);
    }
}
