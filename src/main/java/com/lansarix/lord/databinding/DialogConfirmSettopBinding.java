/*
 * Exposes the cancel and confirm text views of the settop confirm dialog and holds an int topCount
 * variable. The setter is left to the Impl subclass, which also marks the value dirty.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;

/**
 * Views and variables of dialog_confirm_settop.xml as the screens use them.
 */
public abstract class DialogConfirmSettopBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    /**
     * Starts at 0 until setTopCount is called, and getTopCount returns it exactly as stored.
     */
    @Bindable
    protected int mTopCount;

    protected DialogConfirmSettopBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvCancel,
            TextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

    public abstract void setTopCount(int topCount);

    public int getTopCount() {
        return mTopCount;
    }
}
