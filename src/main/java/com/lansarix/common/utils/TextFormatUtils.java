/*
 * Turns server text that contains HTML tags and line breaks into a styled CharSequence for
 * display.
 */
package com.lansarix.common.utils;

import android.os.Build;
import android.text.Html;

public class TextFormatUtils {

    /**
     * 把服务端返回的带html标签/换行的文本转为可显示文本
     */
    public static CharSequence format(String text) {
        if (text == null) {
            // Null input gives empty text instead of a crash.
            return "";
        }
        // Both the two-character sequence backslash-n and real newlines become <br/>, because HTML
        // parsing would otherwise collapse them into spaces.
        String html = text.replace("\\n", "<br/>").replace("\n", "<br/>");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // API 24 and above need an explicit mode; legacy mode matches the older
            // single-argument call below.
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(html);
    }
}
