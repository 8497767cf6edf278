/*
 * Typed holder for the refund confirmation dialog's two text views, tvLeft and tvRight. The layout
 * binds no variables, so callers only get these references, which the subclass constructor fills
 * in once.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;

/**
 * Views and variables of dialog_confirm_apply_refund.xml as the screens use them.
 */
public abstract class DialogConfirmApplyRefundBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvLeft;

    @NonNull
    public final TextView tvRight;

    /**
     * Receives the views that the subclass found in the inflated tree; both references stay fixed
     * for the life of the binding.
     */
    protected DialogConfirmApplyRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvLeft,
            TextView tvRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
    }

}
