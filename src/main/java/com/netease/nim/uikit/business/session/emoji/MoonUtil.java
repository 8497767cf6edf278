/*
 * Turns emoji tags in text into inline ImageSpans, either over a whole string for display or over
 * only the freshly typed range of an input box. Both paths find candidates with one regex and ask
 * EmojiManager for the image. A tag that has no image stays plain text.
 */
package com.netease.nim.uikit.business.session.emoji;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 把文字中的 [xx] 表情替换成图片
 */
public class MoonUtil {
    /**
     * Matches a bracketed run of one to eight characters with no brackets inside. For example,
     * "[smile]" in "hi[smile]" spans offsets 2 to 9, and "[[a]" yields only "[a]".
     */
    private static final Pattern PATTERN = Pattern.compile("\\[[^\\[\\]]{1,8}\\]");
    private static final float DEF_SCALE = 0.6f;

    public static void identifyFaceExpression(Context context, View textView, String value, int align) {
        if (textView instanceof TextView) {
            ((TextView) textView).setText(replaceEmoticons(context, value, DEF_SCALE, align));
        }
    }

    public static SpannableString replaceEmoticons(Context context, String value, float scale, int align) {
        SpannableString s = new SpannableString(value == null ? "" : value);
        Matcher m = PATTERN.matcher(s);
        while (m.find()) {
            Drawable d = EmojiManager.getDrawable(context, m.group());
            if (d != null) {
                // The span is square and sized from the image height, e.g. a 100 px tall image at
                // scale 0.6 becomes 60x60.
                int size = (int) (d.getIntrinsicHeight() * scale);
                d.setBounds(0, 0, size, size);
                s.setSpan(new ImageSpan(d, align), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return s;
    }

    /** 在输入框中把刚输入的 [start, start+count) 范围内的表情换成图片 */
    public static void replaceEmoticons(Context context, Editable editable, int start, int count) {
        // Skips empty edits and ranges that no longer fit the text. A tag counts only if it lies
        // wholly inside the inserted range, as when the picker inserts a key in one piece.
        if (count <= 0 || editable.length() < start + count) return;
        Matcher m = PATTERN.matcher(editable.subSequence(start, start + count));
        while (m.find()) {
            Drawable d = EmojiManager.getDrawable(context, m.group());
            if (d != null) {
                int size = (int) (d.getIntrinsicHeight() * DEF_SCALE);
                d.setBounds(0, 0, size, size);
                // Match offsets are relative to the subsequence, so start is added back. For
                // example, start 5 with a match at 0..4 gives a span over 5..9.
                editable.setSpan(new ImageSpan(d, ImageSpan.ALIGN_BOTTOM), start + m.start(), start + m.end(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }
}
