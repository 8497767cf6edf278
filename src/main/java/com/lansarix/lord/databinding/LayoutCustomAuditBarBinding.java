/*
 * Exposes the audit bar's root LinearLayout and its two TextViews as public final fields, which
 * the protected constructor stores after forwarding the root and the observed-field count to
 * ViewDataBinding.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutCustomAuditBarBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView tvNoViolations;
    @NonNull
    public final TextView tvViolations;

    protected LayoutCustomAuditBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout, TextView tvNoViolations, TextView tvViolations) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.tvNoViolations = tvNoViolations;
        this.tvViolations = tvViolations;
    }
}
