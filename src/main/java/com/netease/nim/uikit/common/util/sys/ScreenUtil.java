/*
 * Converts dp to pixels with the system display density, adding 0.5 so the cast rounds instead of
 * truncating: 10 dp at density 2.75 gives 27.5 + 0.5, so 28.
 */
package com.netease.nim.uikit.common.util.sys;

import android.content.res.Resources;

public class ScreenUtil {
    public static int dip2px(float dipValue) {
        return (int) (dipValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
