/*
 * Sets a TextView bold or normal from a layout binding.
 */
package com.lansarix.lord.bindingadapter;

import android.graphics.Typeface;
import android.widget.TextView;

/**
 * Text style bindings of the generated layouts.
 */
public class TextStyleBindingAdapter {

    public static void setBoldText(TextView view, boolean bold) {
        // Paint fake bold plus a typeface style; changing the paint flag alone requests no redraw,
        // hence the invalidate at the end.
        view.getPaint().setFakeBoldText(bold);
        int style = bold ? Typeface.BOLD : Typeface.NORMAL;
        view.setTypeface(Typeface.create(view.getTypeface(), style), style);
        view.invalidate();
    }
}
