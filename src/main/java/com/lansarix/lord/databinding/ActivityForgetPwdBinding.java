/*
 * Holds the views of the forgot-password layout, five EditText inputs and three TextViews,
 * together with the ObservableInt variable registType. A subclass fills the views through the
 * protected constructor and implements setRegistType, while getRegistType returns the stored
 * ObservableInt, which is null until set.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.ObservableInt;

/**
 * Views and variables of activity_forget_pwd.xml as the screens use them.
 */
public abstract class ActivityForgetPwdBinding extends ViewDataBinding {
    @NonNull
    public final EditText etEmail;

    @NonNull
    public final EditText etEmailCode;

    @NonNull
    public final EditText etPassword;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final EditText etPhoneCode;

    @NonNull
    public final TextView btnSubmit;

    @NonNull
    public final TextView tvEmailCode;

    @NonNull
    public final TextView tvPhoneCode;

    /**
     * An ObservableInt rather than an int, so the layout can follow later changes to its value
     * without setRegistType being called again.
     */
    @Bindable
    protected ObservableInt mRegistType;

    protected ActivityForgetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etEmail,
            EditText etEmailCode,
            EditText etPassword,
            EditText etPhone,
            EditText etPhoneCode,
            TextView btnSubmit,
            TextView tvEmailCode,
            TextView tvPhoneCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etEmail = etEmail;
        this.etEmailCode = etEmailCode;
        this.etPassword = etPassword;
        this.etPhone = etPhone;
        this.etPhoneCode = etPhoneCode;
        this.btnSubmit = btnSubmit;
        this.tvEmailCode = tvEmailCode;
        this.tvPhoneCode = tvPhoneCode;
    }

    public abstract void setRegistType(@Nullable ObservableInt registType);

    @Nullable
    public ObservableInt getRegistType() {
        return mRegistType;
    }
}
