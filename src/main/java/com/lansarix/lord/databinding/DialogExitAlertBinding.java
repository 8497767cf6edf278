/*
 * Declares the cancel view of an exit-alert dialog and a bindable message string; the message is
 * kept in mMessage for getMessage, and the implementation writes it to a text view.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of dialog_exit_alert.xml as the screens use them.
 */
public abstract class DialogExitAlertBinding extends ViewDataBinding {
    @NonNull
    public final View cancelView;

    /**
     * mMessage is the source of the dialog's visible text in the implementation.
     */
    @Bindable
    protected String mMessage;

    protected DialogExitAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View cancelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelView = cancelView;
    }

    public abstract void setMessage(@Nullable String message);

    @Nullable
    public String getMessage() {
        return mMessage;
    }
}
