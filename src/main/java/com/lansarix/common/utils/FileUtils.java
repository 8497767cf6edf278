/*
 * Picks storage directories, preferring external app storage, and copies or moves files by
 * streaming the bytes when a rename cannot be used.
 */
package com.lansarix.common.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件复制、移动与缓存目录
 */
public class FileUtils {

    /**
     * 缓存目录：优先外部缓存
     */
    public static File getCacheDir(Context context) {
        File dir = context.getExternalCacheDir();
        // The external cache is null when shared storage is unavailable, so the internal cache
        // directory is used then.
        return dir != null ? dir : context.getCacheDir();
    }

    /**
     * 图片目录：应用外部图片目录，不可用时为缓存目录下images
     */
    public static File getImageDir(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(getCacheDir(context), "images");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public static void copyFile(File src, File dest) throws IOException {
        File parent = dest.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // Opening the output stream creates or truncates dest. Both streams close even when the
        // copy throws, and the data moves 8 KB at a time.
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        }
    }

    /**
     * 移动文件：先尝试重命名，失败则复制后删除源文件
     */
    public static void moveFile(File src, File dest) throws IOException {
        // renameTo fails across file systems, among other cases, and copy-then-delete covers that.
        // If the copy throws, src stays where it was.
        if (src.renameTo(dest)) {
            return;
        }
        copyFile(src, dest);
        src.delete();
    }
}
