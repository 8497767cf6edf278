/*
 * Text view fixed to one line that cuts long text with an ellipsis at the end.
 */
package com.lansarix.lord.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One-line leads name that ends with "..." when too long.
 */
public class CustomLeadsnameView extends AppCompatTextView {
    public CustomLeadsnameView(Context context) {
        // Delegates so views built in code get the same single-line setup as inflated ones.
        this(context, null);
    }

    public CustomLeadsnameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine();
        setEllipsize(android.text.TextUtils.TruncateAt.END);
    }
}
