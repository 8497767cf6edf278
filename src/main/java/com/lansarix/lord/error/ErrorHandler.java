/*
 * Turns a map search result code into a short Chinese toast message.
 */
package com.lansarix.lord.error;

import android.content.Context;

import com.lansarix.common.utils.ToastUtils;

/**
 * 地图搜索（逆地理编码等）错误码提示
 */
public class ErrorHandler {

    public static void showError(Context context, int rCode) {
        String msg;
        // Codes outside the two listed groups get the generic failure text with the code in
        // brackets, so 2000 shows 查询失败(2000).
        switch (rCode) {
            case 1802:
            case 1804:
            case 1806:
                msg = "网络连接异常";
                break;
            case 1001:
            case 1002:
            case 1008:
                msg = "地图服务鉴权失败";
                break;
            default:
                msg = "查询失败(" + rCode + ")";
                break;
        }
        ToastUtils.showToast(context, msg);
    }
}
