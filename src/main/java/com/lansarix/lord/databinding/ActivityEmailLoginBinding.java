/*
 * Gives the email login screens typed access to their input fields and buttons, plus an observable
 * login-type value. The subclass decides how that value is shown.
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
 * Views and variables of activity_email_login.xml as the screens use them.
 */
public abstract class ActivityEmailLoginBinding extends ViewDataBinding {
    @NonNull
    public final EditText codeInput;

    @NonNull
    public final EditText emailInput;

    @NonNull
    public final EditText passwordInput;

    @NonNull
    public final TextView loginButton;

    @NonNull
    public final TextView sendCodeButton;

    /**
     * An ObservableInt, so the subclass can react when its value changes as well as when a new
     * instance is set.
     */
    @Bindable
    protected ObservableInt mLoginType;

    protected ActivityEmailLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText codeInput,
            EditText emailInput,
            EditText passwordInput,
            TextView loginButton,
            TextView sendCodeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeInput = codeInput;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.loginButton = loginButton;
        this.sendCodeButton = sendCodeButton;
    }

    /**
     * Implementations store the value and start a rebind.
     */
    public abstract void setLoginType(@Nullable ObservableInt loginType);

    @Nullable
    public ObservableInt getLoginType() {
        return mLoginType;
    }
}
