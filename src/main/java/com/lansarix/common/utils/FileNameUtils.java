/*
 * Builds a 21-character name from a 17-digit millisecond timestamp plus a zero-padded random
 * number, so 42 becomes 0042.
 */
package com.lansarix.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

public class FileNameUtils {

    private static final Random RANDOM = new Random();

    /**
     * 生成不带扩展名的唯一文件名：时间戳+4位随机数
     */
    public static String generateName() {
        return new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(new Date())
                + String.format(Locale.US, "%04d", RANDOM.nextInt(10000));
    }
}
