package com.lansarix.lord.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.URLSpan;
import android.util.Patterns;

import java.util.regex.Matcher;

/**
 * Makes the web addresses in a text clickable; the emoticon spans already in it stay.
 */
public class TextSpanUtils {
    public static SpannableString formatText(SpannableString text, Context context) {
        if (text == null) return null;
        Matcher m = Patterns.WEB_URL.matcher(text);
        while (m.find()) {
            String url = m.group();
            if (!url.startsWith("http")) url = "http://" + url;
            text.setSpan(new URLSpan(url), m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }
}
