/*
 * An InputFilter that checks each edit against the byte budget left by the text outside the
 * replaced span.
 */
package com.lansarix.lord.utils;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;

import com.lansarix.lord.R;
import com.lansarix.lord.utils.ToastUtils;

/**
 * Keeps a tag field within MAX_BYTES bytes (TextByteUtils); input past the cap is cut and a toast says so.
 */
public class ByteLengthFilter implements InputFilter {
    public static final int MAX_BYTES = 16;
    private final Context context;

    public ByteLengthFilter(Context context) {
        this.context = context;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Text kept after the edit: dest "abcd" with dstart 1 and dend 3 leaves "ad".
        String kept = dest.subSequence(0, dstart).toString() + dest.subSequence(dend, dest.length());
        int room = MAX_BYTES - TextByteUtils.getByteLength(kept);
        String input = source.subSequence(start, end).toString();
        // Returning null accepts the edit unchanged.
        if (TextByteUtils.getByteLength(input) <= room) return null;
        ToastUtils.show(context, context.getString(R.string.input_too_long), 0);
        // The toast shows on partial acceptance too. No room rejects all input; otherwise the
        // prefix up to getCutIndex is kept.
        return room <= 0 ? "" : input.substring(0, TextByteUtils.getCutIndex(input, room));
    }
}
