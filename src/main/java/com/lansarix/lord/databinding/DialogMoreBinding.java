/*
 * Abstract holder for a dialog layout's three text views, cancel, report and share, exposed as
 * public final fields with no bindable variables.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;

/**
 * Views and variables of dialog_more.xml as the screens use them.
 */
public abstract class DialogMoreBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvReport;

    @NonNull
    public final TextView tvShare;

    /**
     * Each view reference is set once here and never changes; _localFieldCount goes up to
     * ViewDataBinding unchanged.
     */
    protected DialogMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvCancel,
            TextView tvReport,
            TextView tvShare) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvReport = tvReport;
        this.tvShare = tvShare;
    }

}
