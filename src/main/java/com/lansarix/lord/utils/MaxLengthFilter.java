/*
 * Length-capping input filter that keeps as much of an insertion as fits and toasts the formatted
 * limit when it cuts.
 */
package com.lansarix.lord.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.Toast;

import com.lansarix.common.utils.ResourceUtils;

/**
 * Caps input at maxLength characters; the message (a format with %d) is shown when input is cut.
 */
public class MaxLengthFilter implements InputFilter {
    private final int maxLength;
    private final int messageRes;

    public MaxLengthFilter(int maxLength, int messageRes) {
        this.maxLength = maxLength;
        this.messageRes = messageRes;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Room left once the replaced range is removed: max 10, a field of 8 and nothing selected
        // leave 2, so typing 5 characters keeps the first 2.
        int keep = maxLength - (dest.length() - (dend - dstart));
        // Returning null accepts the input unchanged.
        if (keep >= end - start) return null;
        Toast.makeText(ResourceUtils.getContext(), ResourceUtils.getContext().getString(messageRes, maxLength), Toast.LENGTH_SHORT).show();
        if (keep <= 0) return "";
        return source.subSequence(start, start + keep);
    }
}
