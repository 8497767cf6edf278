/*
 * Abstract binding for a dialog with two TextViews, exposed as public final fields and set once in
 * the constructor. It declares no bound variables, so all behaviour for these views lives outside
 * this binding.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;

/**
 * Views and variables of dialog_cancel_demand.xml as the screens use them.
 */
public abstract class DialogCancelDemandBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvPutBack;

    protected DialogCancelDemandBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvDelete,
            TextView tvPutBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDelete = tvDelete;
        this.tvPutBack = tvPutBack;
    }

}
