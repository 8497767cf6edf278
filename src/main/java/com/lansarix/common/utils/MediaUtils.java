/*
 * Asks the media store for image paths sorted newest first and keeps only the first row.
 */
package com.lansarix.common.utils;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

public class MediaUtils {

    /**
     * 相册中最新一张图片的路径，没有或无权限时返回null
     */
    public static String getLatestImagePath(Context context) {
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
        } catch (Exception e) {
            // Any failure, such as a SecurityException without storage permission, is printed and
            // becomes null. The cursor still closes, and try-with-resources skips a null cursor.
            e.printStackTrace();
        }
        return null;
    }
}
