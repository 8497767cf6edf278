/*
 * Turns server-relative media paths into full addresses under RetrofitManager.CUSTOM_IP and
 * appends OSS processing queries for thumbnails.
 */
package com.lansarix.common.utils;

import android.text.TextUtils;

import com.lansarix.rx.RetrofitManager;

/**
 * 把服务端返回的图片/视频相对路径补全为完整地址
 */
public class ImageUrlUtils {

    public static String getImageUrl(String url) {
        // Empty input and values that are already absolute or local pass through unchanged.
        if (TextUtils.isEmpty(url) || url.startsWith("http://") || url.startsWith("https://")
                || url.startsWith("file://") || url.startsWith("/storage") || url.startsWith("content://")) {
            return url;
        }
        String host = RetrofitManager.CUSTOM_IP == null ? "" : RetrofitManager.CUSTOM_IP;
        // Exactly one slash joins host and path: H/ with /a.jpg and H with a.jpg both give
        // H/a.jpg, and with a null host a.jpg becomes /a.jpg.
        if (host.endsWith("/") && url.startsWith("/")) {
            return host + url.substring(1);
        }
        if (!host.endsWith("/") && !url.startsWith("/")) {
            return host + "/" + url;
        }
        return host + url;
    }

    /**
     * 视频首帧截图（OSS 视频截帧）
     */
    public static String getVideoThumb(String url) {
        String full = getImageUrl(url);
        if (TextUtils.isEmpty(full)) return full;
        // The parameter is joined with & when the address already has a query, and with ?
        // otherwise.
        return full + (full.contains("?") ? "&" : "?") + "x-oss-process=video/snapshot,t_0,f_jpg,m_fast";
    }

    /**
     * 图片缩略图（OSS 图片缩放）
     */
    public static String getImageThumb(String url) {
        String full = getImageUrl(url);
        if (TextUtils.isEmpty(full)) return full;
        return full + (full.contains("?") ? "&" : "?") + "x-oss-process=image/resize,w_300";
    }
}
