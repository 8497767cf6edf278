/*
 * Decrypts Base64 text with AES in CBC mode with PKCS5 padding, then Base64-decodes the result
 * again to get the final string. Any failure returns the input unchanged.
 */
package com.lansarix.encryte;

import android.text.TextUtils;
import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesDecryptor {
    public static String decryptAesWithKey(String str, String str2) {
        // Empty input, and the literal text null in any letter case, pass through untouched.
        if (TextUtils.isEmpty(str) || "null".equals(str.toLowerCase())) {
            return str;
        }
        try {
            byte[] decode = Base64.decode(str, 0);
            SecretKeySpec secretKeySpec = new SecretKeySpec(str2.getBytes("UTF-8"),
                    "AES");
            Cipher instance = Cipher.getInstance("AES/CBC/PKCS5Padding", "");
            // Mode 2 is Cipher.DECRYPT_MODE.
            instance.init(2, secretKeySpec, new
                    IvParameterSpec("".
                    getBytes()));
            return new String(Base64.decode(new String(instance.doFinal(decode)), 0));
        } catch (Exception e) {
            return str;
        }
    }

    public static String decryptAes(String str) {
        return decryptAesWithKey(str, "");
    }
}
