/*
 * Shows map-related messages as long toasts. showAmapError turns an AMap result code into a
 * readable Chinese message. For each known code it throws an AMapException carrying that text, and
 * the surrounding catch shows the text. Any unlisted code shows a generic query-failed toast with
 * the number appended. The other two methods show a given string or string resource directly.
 */
package com.lansarix.lord.error;

import android.content.Context;
import android.widget.Toast;

import com.amap.api.services.core.AMapException;

public class MapErrorToast {
    public static void showToast(Context ctx, String info) {
        Toast.makeText(ctx, info, Toast.LENGTH_LONG).show();
    }

    /**
     * Returns nothing and lets no exception out, because each known code's exception is caught at
     * the end of the method. Example: rCode 1002 throws an exception carrying the
     * key-invalid-or-expired text, and the catch shows it. rCode 1805 has no branch, so it shows
     * the query-failed prefix followed by 1805.
     */
    public static void showAmapError(Context ctx, int rCode) {
        try {
            // Codes 1001 to 1013 cover signature, key, quota, request frequency, IP, domain and
            // permission problems.
            if (rCode == 1001) {
                throw new AMapException("用户签名未通过");
            } else if (rCode == 1002) {
                throw new AMapException("用户key不正确或过期");
            } else if (rCode == 1003) {
                throw new AMapException("请求服务不存在");
            } else if (rCode == 1004) {
                throw new AMapException("访问已超出日访问量");
            } else if (rCode == 1005) {
                throw new AMapException("用户访问过于频繁");
            } else if (rCode == 1006) {
                throw new AMapException("用户IP无效");
            } else if (rCode == 1007) {
                throw new AMapException("用户域名无效");
            } else if (rCode == 1008) {
                throw new AMapException("用户MD5安全码未通过");
            } else if (rCode == 1009) {
                throw new AMapException("请求key与绑定平台不符");
            } else if (rCode == 1010) {
                throw new AMapException("IP访问超限");
            } else if (rCode == 1011) {
                throw new AMapException("服务不支持https请求");
            } else if (rCode == 1012) {
                throw new AMapException("权限不足，服务请求被拒绝");
            } else if (rCode == 1013) {
                throw new AMapException("开发者删除了key，key被删除后无法正常使用");
            } else if (rCode == 1100) {
                throw new AMapException("请求服务响应错误");
            } else if (rCode == 1101) {
                throw new AMapException("引擎返回数据异常");
            } else if (rCode == 1102) {
                throw new AMapException("服务端请求链接超时");
            } else if (rCode == 1103) {
                throw new AMapException("读取服务结果超时");
            } else if (rCode == 1200) {
                throw new AMapException("请求参数非法");
            } else if (rCode == 1201) {
                throw new AMapException("缺少必填参数");
            } else if (rCode == 1202) {
                throw new AMapException("请求协议非法");
            } else if (rCode == 1203) {
                throw new AMapException("其他未知错误");
            } else if (rCode == 1800) {
                throw new AMapException("没有对应的错误");
            } else if (rCode == 1801) {
                throw new AMapException("协议解析错误 - ProtocolException");
            } else if (rCode == 1802) {
                throw new AMapException("socket 连接超时 - SocketTimeoutException");
            } else if (rCode == 1803) {
                throw new AMapException("url异常 - MalformedURLException");
            } else if (rCode == 1804) {
                throw new AMapException("未知主机 - UnKnowHostException");
            } else if (rCode == 1806) {
                throw new AMapException("http或socket连接失败 - ConnectionException");
            } else if (rCode == 1900) {
                throw new AMapException("未知错误");
            } else if (rCode == 1901) {
                throw new AMapException("无效的参数 - IllegalArgumentException");
            } else if (rCode == 1902) {
                throw new AMapException("IO 操作异常 - IOException");
            } else if (rCode == 1903) {
                throw new AMapException("空指针异常 - NullPointException");
            } else if (rCode == 2000) {
                throw new AMapException("tableID格式不正确不存在");
            } else if (rCode == 2001) {
                throw new AMapException("ID不存在");
            } else if (rCode == 2002) {
                throw new AMapException("服务器维护中");
            } else if (rCode == 2003) {
                throw new AMapException("key对应的tableID不存在");
            } else if (rCode == 2100) {
                throw new AMapException("找不到对应的userid信息,请检查您提供的userid是否存在");
            } else if (rCode == 2101) {
                throw new AMapException("App key未开通“附近”功能,请注册附近KEY");
            } else if (rCode == 2200) {
                throw new AMapException("已开启自动上传");
            } else if (rCode == 2201) {
                throw new AMapException("USERID非法");
            } else if (rCode == 2202) {
                throw new AMapException("NearbyInfo对象为空");
            } else if (rCode == 2203) {
                throw new AMapException("两次单次上传的间隔低于7秒");
            } else if (rCode == 2204) {
                throw new AMapException("Point为空，或与前次上传的相同");
            } else if (rCode == 3000) {
                throw new AMapException("规划点（包括起点、终点、途经点）不在中国陆地范围内");
            } else if (rCode == 3001) {
                throw new AMapException("规划点（起点、终点、途经点）附近搜不到路");
            } else if (rCode == 3002) {
                throw new AMapException("路线计算失败，通常是由于道路连通关系导致");
            } else if (rCode == 3003) {
                throw new AMapException("起点终点距离过长");
            } else if (rCode == 4000) {
                throw new AMapException("短串分享认证失败");
            } else if (rCode == 4001) {
                throw new AMapException("短串请求失败");
            } else {
                // Unlisted codes skip the exception path and show the prefix with the raw code,
                // for example the prefix followed by 999.
                Toast.makeText(ctx, "查询失败：" + rCode, Toast.LENGTH_LONG).show();
            }

        } catch (Exception e) {
            // Reached by every listed code; shows the message given to the exception's
            // constructor.
            Toast.makeText(ctx, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Same as showToast, but the toast resolves the string resource ID.
     */
    public static void showToastResId(Context context, int msgResId) {
        Toast.makeText(context, msgResId, Toast.LENGTH_LONG).show();
    }

}
