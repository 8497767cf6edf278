/*
 * Converts strings to and from lowercase hex through the native enCode and deCode routines from
 * native-lib. Plaintext is wrapped in Base64 on the way in and unwrapped on the way out, so
 * decrypt expects exactly the hex that encrypt produces. The static block loads the library on
 * first use of the class, before either native method can run.
 */
package com.lansarix.encryte;

import android.text.TextUtils;
import android.util.Base64;

public class SM4 {

    static {
        System.loadLibrary("native-lib");
    }

    private static native byte[] enCode(String str);

    private static native String deCode(byte[] bArr);

    public static String decrypt(String content) {
        // Null, empty or the literal null yields an empty string, unlike encrypt, which returns
        // its input.
        if (!TextUtils.isEmpty(content) && !"null".equals(content.toLowerCase())) {
            byte[] enCodeBytes;
            try {
                // Text containing a brace is returned as is, without any decoding.
                if (content.contains("{")) {
                    return content;
                }
                enCodeBytes = hexToBytes(content.replaceAll(" ", ""));
                // hexToBytes returns null for any character outside lowercase hex, so uppercase
                // hex input falls back to returning content.
                if (enCodeBytes == null || enCodeBytes.length == 0) {
                    return content;
                }
                return new String(Base64.decode(deCode(enCodeBytes), 0));  // 解密
            } catch (Exception e) {
                return content;
            }
        } else {
            return "";
        }
    }

    // Native encryption, returned as a lowercase hex string
    private static String encryptNative(String content) {
        if (TextUtils.isEmpty(content)) {
            return content;
        }
        return bytesToHex(enCode(content));
    }

    public static String encrypt(String content) {
        if (TextUtils.isEmpty(content)) {
            return content;
        }
        return encryptNative(new String(Base64.encode(content.getBytes(), 0)));
    }

    private static byte[] hexToBytes(String hexString) {
        if (hexString == null || "".equals(hexString)) {
            return null;
        }
        // An odd trailing character is dropped: a length of 5 gives 2 bytes.
        int length = hexString.length() / 2;
        char[] ch = hexString.toCharArray();
        byte[] data = new byte[length];
        for (int i = 0; i < length; i++) {
            int hexIndex = i * 2;
            int sixIndex1 = "0123456789abcdef".indexOf(ch[hexIndex]);
            int sixIndex2 = "0123456789abcdef".indexOf(ch[hexIndex + 1]);
            if (sixIndex1 == -1 || sixIndex2 == -1) {
                return null;
            }
            // The high nibble comes first: "a5" gives 10<<4 | 5 = 165, stored as byte -91.
            data[i] = (byte) (sixIndex2 | (sixIndex1 << 4));
        }
        return data;
    }

    private static String bytesToHex(byte[] data) {
        char[] DIGITS = "0123456789abcdef".toCharArray();
        StringBuilder out = new StringBuilder("");
        for (int i = 0; i < data.length; i++) {
            // Masking with 240 before shifting avoids sign extension: byte -91 & 240 is 160, and
            // shifting gives 10, so 'a' is written, then '5'.
            out.append(DIGITS[(data[i] & 240) >> 4]);
            out.append(DIGITS[data[i] & 15]);
        }
        return out.toString().trim();
    }
}
