/*
 * Holds the three TextViews of the dialog, cancel, confirm and content, as public final fields so
 * callers can reach them without a view lookup. The subclass supplies them from the inflated view
 * tree.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;

/**
 * Views and variables of dialog_kyc_confirm.xml as the screens use them.
 */
public abstract class DialogKycConfirmBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final TextView contentText;

    /**
     * The views arrive already resolved by the subclass, and no lookup happens here.
     */
    protected DialogKycConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView cancelText,
            TextView confirmText,
            TextView contentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.contentText = contentText;
    }

}
