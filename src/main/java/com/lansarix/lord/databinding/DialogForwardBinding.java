/*
 * Holds the three text views of one dialog layout as public final fields, so screens reach them
 * without lookups; a subclass supplies the views and the base ViewDataBinding manages rebinding.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;

/**
 * Views and variables of dialog_forward.xml as the screens use them.
 */
public abstract class DialogForwardBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvClose;

    @NonNull
    public final TextView tvFirstOption;

    @NonNull
    public final TextView tvSecondOption;

    /**
     * The fields are set once here and never reassigned, so callers must pass the views in this
     * order.
     */
    protected DialogForwardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvClose,
            TextView tvFirstOption,
            TextView tvSecondOption) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvClose = tvClose;
        this.tvFirstOption = tvFirstOption;
        this.tvSecondOption = tvSecondOption;
    }

}
