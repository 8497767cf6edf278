/*
 * Abstract holder for a password dialog's title, its password EditText, and its forget, cancel and
 * confirm text views as fixed public fields; it holds no bindable variables.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Capital password input.
 */
public abstract class DialogPasswordBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.EditText etPassword;

    @NonNull
    public final android.widget.TextView tvForget;

    @NonNull
    public final android.widget.TextView tvCancel;

    @NonNull
    public final android.widget.TextView tvConfirm;

    /**
     * The order title, password field, forget, cancel, confirm matches the implementing class's
     * slots 1 to 5; only etPassword differs in type, so swapping two text views would still
     * compile.
     */
    protected DialogPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvTitle
        , android.widget.EditText etPassword
        , android.widget.TextView tvForget
        , android.widget.TextView tvCancel
        , android.widget.TextView tvConfirm
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.etPassword = etPassword;
        this.tvForget = tvForget;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }
}
