/*
 * Classifies a path or URL as image or video by matching its lower-cased ending, query removed,
 * against two extension lists.
 */
package com.lansarix.lord.utils;

import java.util.Locale;

/**
 * Tells images from videos by the file extension of a path or URL.
 */
public class MediaTypeUtils {
    private static final String[] IMAGES = {".jpg", ".jpeg", ".png", ".gif", ".webp", ".bmp", ".heic"};
    private static final String[] VIDEOS = {".mp4", ".3gp", ".mov", ".avi", ".mkv", ".flv", ".m3u8", ".webm"};

    private static String clean(String url) {
        // Null becomes an empty string, which matches no extension, so both checks return false.
        if (url == null) return "";
        int q = url.indexOf('?');
        return (q >= 0 ? url.substring(0, q) : url).toLowerCase(Locale.ROOT);
    }

    private static boolean endsWith(String url, String[] exts) {
        String u = clean(url);
        for (String e : exts) if (u.endsWith(e)) return true;
        return false;
    }

    public static boolean isImage(String url) {
        return endsWith(url, IMAGES);
    }

    public static boolean isVideo(String url) {
        return endsWith(url, VIDEOS);
    }
}
