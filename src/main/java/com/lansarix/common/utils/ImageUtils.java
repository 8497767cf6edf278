/*
 * Captures a view's current drawing and saves it through DensityUtils.saveBitmap, which returns
 * null instead of throwing when the write fails.
 */
package com.lansarix.common.utils;

import android.view.View;

import java.io.IOException;

public class ImageUtils {

    /**
     * 把控件截图保存为fileName(相对名保存到缓存目录)，返回文件路径
     */
    public static String captureViewToFile(View view, String fileName) throws IOException {
        return DensityUtils.saveBitmap(view.getContext(), fileName, DensityUtils.getViewBitmap(view));
    }
}
