/*
 * Colours the first occurrence of a keyword inside a text with a colour resource. The work is done
 * once in the constructor, and the result is read through getSpannable.
 */
package com.lansarix.lord.utils;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

public class KeywordHighlighter {
    private Context context;
    private String text, keyword;
    private int color;
    private SpannableStringBuilder spannable;
    private int start = 0, end = 0;

    public KeywordHighlighter(Context context, String text, String keyword, int color) {
        this.context = context;
        this.text = text;
        this.keyword = keyword;
        this.color = color;
        highlight();
    }

    private KeywordHighlighter highlight() {
        // Only the first match is coloured: for "hello world" and "world", start is 6 and end is
        // 11. With an empty text or keyword, or no match, spannable stays null.
        if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(keyword) && text.contains(keyword)) {
            start = text.indexOf(keyword);   // 起始位置
            end = start + keyword.length();      // 结束位置
            spannable = new SpannableStringBuilder(text);
            // Until this line the color field holds a resource id; here it is replaced by the
            // resolved colour value.
            color = context.getResources().getColor(color);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);  // 设置指定字体颜色
            spannable.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }
        return null;
    }

    /**
     * Returns null when nothing was highlighted.
     */
    public SpannableStringBuilder getSpannable() {
        if (spannable != null) {
            return spannable;
        }
        return null;
    }
}
