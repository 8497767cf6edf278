// Stand-in for Aliyun RPSDK utils.UIUtils (vendor SDK, not served by Maven Central).
package com.alibaba.security.rp.utils;

import android.content.Context;

public class UIUtils {
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
