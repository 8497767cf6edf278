/*
 * Holds the cancel, confirm and title text views of the premium confirmation dialog in final
 * fields. The concrete subclass finds them in the inflated layout and passes them to the
 * constructor in that order.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;

/**
 * Views and variables of dialog_premium_confirm.xml as the screens use them.
 */
public abstract class DialogPremiumConfirmBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final TextView titleText;

    protected DialogPremiumConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView cancelText,
            TextView confirmText,
            TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.titleText = titleText;
    }

}
