/*
 * Input filter that removes emoji and symbol characters from what is typed or pasted, and shows a
 * toast when it removed any.
 */
package com.lansarix.lord.utils;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;

import com.lansarix.lord.R;

/**
 * Drops emoji (surrogate pairs and symbol characters) from typed text and tells the user.
 */
public class EmojiFilter implements InputFilter {
    private final Context context;

    public EmojiFilter(Context context) {
        this.context = context;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Created only when the first emoji is found, so input without emoji copies nothing and
        // the null result accepts it unchanged.
        StringBuilder sb = null;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            int type = Character.getType(c);
            // Each half of a surrogate pair is tested on its own, so both halves are dropped and
            // "a😀b" becomes "ab".
            boolean emoji = Character.isSurrogate(c) || type == Character.OTHER_SYMBOL;
            if (emoji) {
                // Copies once the characters accepted before the first emoji; later ones are
                // appended one by one.
                if (sb == null) sb = new StringBuilder(source.subSequence(start, i));
            } else if (sb != null) {
                sb.append(c);
            }
        }
        if (sb == null) return null;
        ToastUtils.show(context, context.getString(R.string.emoji_not_supported), 0);
        return sb.toString();
    }
}
