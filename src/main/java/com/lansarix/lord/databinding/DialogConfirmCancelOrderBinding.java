/*
 * Typed holder for the order-cancel confirmation dialog, exposing its cancel and confirm text
 * views. The layout has no variables, so callers work on these views directly.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;

/**
 * Views and variables of dialog_confirm_cancel_order.xml as the screens use them.
 */
public abstract class DialogConfirmCancelOrderBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    /**
     * Filled once from the subclass's scan of the inflated tree; both references stay fixed
     * afterwards.
     */
    protected DialogConfirmCancelOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvCancel,
            TextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

}
