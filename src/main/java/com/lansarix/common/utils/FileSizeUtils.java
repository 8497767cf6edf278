/*
 * Converts a file's byte length into B, KB, MB or GB using powers of 1024.
 */
package com.lansarix.common.utils;

import java.io.File;

/**
 * 文件大小换算
 */
public class FileSizeUtils {
    public static final int SIZETYPE_B = 1;
    public static final int SIZETYPE_KB = 2;
    public static final int SIZETYPE_MB = 3;
    public static final int SIZETYPE_GB = 4;

    /**
     * @param sizeType 1:B 2:KB 3:MB 4:GB
     */
    public static double getFileSize(File file, int sizeType) {
        // A null or missing file counts as 0 bytes.
        long size = file == null || !file.exists() ? 0 : file.length();
        switch (sizeType) {
            case SIZETYPE_KB:
                return size / 1024.0;
            case SIZETYPE_MB:
                return size / (1024.0 * 1024);
            case SIZETYPE_GB:
                return size / (1024.0 * 1024 * 1024);
            // An unrecognised sizeType, like SIZETYPE_B, returns the raw byte count; 1536 bytes
            // give 1.5 in KB.
            default:
                return size;
        }
    }

    public static double getFileSize(String path, int sizeType) {
        return getFileSize(path == null ? null : new File(path), sizeType);
    }
}
