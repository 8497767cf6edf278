/*
 * Exposes the phone-number layout's three edit texts, two text views, and four plain View
 * references for the back, agreement, submit and privacy-policy controls. No bindable variables
 * are declared, so these fields are the binding's whole surface.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.EditText;
import android.widget.TextView;

/**
 * Views and variables of fragment_complete_phone_number.xml as the screens use them.
 */
public abstract class FragmentCompletePhoneNumberBinding extends ViewDataBinding {
    @NonNull
    public final EditText etPhone;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final EditText etPassword;

    @NonNull
    public final TextView tvGetCode;

    @NonNull
    public final TextView tvTitle;

    /**
     * Typed as plain View, so callers get only View methods, such as click listeners and
     * visibility, without casting.
     */
    @NonNull
    public final View btnBack;

    @NonNull
    public final View btnAgreement;

    @NonNull
    public final View btnSubmit;

    @NonNull
    public final View btnPrivacyPolicy;

    /**
     * The nine views are stored in the same order they come from the subclass's bindings array,
     * slots 1 to 9.
     */
    protected FragmentCompletePhoneNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etPhone,
            EditText etCode,
            EditText etPassword,
            TextView tvGetCode,
            TextView tvTitle,
            View btnBack,
            View btnAgreement,
            View btnSubmit,
            View btnPrivacyPolicy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPhone = etPhone;
        this.etCode = etCode;
        this.etPassword = etPassword;
        this.tvGetCode = tvGetCode;
        this.tvTitle = tvTitle;
        this.btnBack = btnBack;
        this.btnAgreement = btnAgreement;
        this.btnSubmit = btnSubmit;
        this.btnPrivacyPolicy = btnPrivacyPolicy;
    }

}
