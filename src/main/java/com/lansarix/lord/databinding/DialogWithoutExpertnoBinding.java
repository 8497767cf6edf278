/*
 * Abstract binding that holds a single confirm TextView, stored once by the constructor after
 * ViewDataBinding is initialised; it declares no bindable variables, so callers reach the view
 * only through tvConfirm.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;

/**
 * Views and variables of dialog_without_expertno.xml as the screens use them.
 */
public abstract class DialogWithoutExpertnoBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvConfirm;

    protected DialogWithoutExpertnoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvConfirm = tvConfirm;
    }

}
