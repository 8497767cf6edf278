package com.lansarix.lord.utils;

import java.nio.charset.Charset;

/**
 * Byte length of text as the server counts it (GBK: two bytes for a Chinese character).
 */
public class TextByteUtils {
    private static final Charset GBK = Charset.forName("GBK");

    public static int getByteLength(String text) {
        return text == null ? 0 : text.getBytes(GBK).length;
    }

    /**
     * Index at which text must be cut so that the part before it fits in maxBytes.
     */
    public static int getCutIndex(String text, int maxBytes) {
        if (text == null) return 0;
        int bytes = 0;
        for (int i = 0; i < text.length(); i++) {
            bytes += String.valueOf(text.charAt(i)).getBytes(GBK).length;
            if (bytes > maxBytes) return i;
        }
        return text.length();
    }
}
