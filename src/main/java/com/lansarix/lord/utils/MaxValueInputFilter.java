/*
 * Numeric input filter that checks the whole text an edit would produce against an upper bound.
 */
package com.lansarix.lord.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.Toast;

import com.lansarix.common.utils.ResourceUtils;

/**
 * Refuses input that would make the number in the field larger than maxValue, with a message.
 */
public class MaxValueInputFilter implements InputFilter {
    private final double maxValue;
    private final int messageRes;

    public MaxValueInputFilter(double maxValue, int messageRes) {
        this.maxValue = maxValue;
        this.messageRes = messageRes;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Text after the edit: the part before the replaced range, the new input, then the rest of
        // the field.
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        // An empty field or a lone decimal point is let through, so the user can clear the field
        // or begin a decimal.
        if (result.isEmpty() || ".".equals(result)) return null;
        try {
            // With maxValue 100, typing 3 after 12 gives 123, which is refused with a toast.
            if (Double.parseDouble(result) <= maxValue) return null;
        } catch (NumberFormatException e) {
            // Text that does not parse as a number is refused without a message.
            return "";
        }
        Toast.makeText(ResourceUtils.getContext(), messageRes, Toast.LENGTH_SHORT).show();
        return "";
    }
}
