/*
 * Declares the view fields and bindable state for a login screen: phone, password and
 * verification-code inputs, an IP view, a password view, an agreement check box and text links,
 * plus an observable selected-country index and a CountryCodeInfo. The views are passed in through
 * the constructor, and the two abstract setters are left for a subclass to implement, with the
 * protected @Bindable fields available to hold their values.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.response.CountryCodeInfo;
import com.lansarix.lord.customview.IPView;
import com.lansarix.lord.customview.PasswordView;

public abstract class ActivityNewLoginBinding extends ViewDataBinding {
    /**
     * The constructor assigns this the same view as verifyCodeEditText, so both fields are handles
     * on one EditText.
     */
    public final EditText etCode;

    @NonNull
    public final EditText phoneEditText;
    @NonNull
    public final EditText passwordEditText;
    @NonNull
    public final EditText verifyCodeEditText;
    @NonNull
    public final IPView ipView;
    @NonNull
    public final ImageView clearPhoneImage;
    @NonNull
    public final ImageView togglePasswordImage;
    @NonNull
    public final LinearLayout thirdPartyLoginLayout;
    @NonNull
    public final RelativeLayout passwordLayout;
    @NonNull
    public final PasswordView passwordView;

    @NonNull
    public final RelativeLayout codeLayout;
    @NonNull
    public final ScrollView loginScrollView;
    @NonNull
    public final CheckBox agreementCheckBox;
    @NonNull
    public final TextView forgotPasswordText;
    @NonNull
    public final TextView registerText;
    @NonNull
    public final TextView loginText;
    @NonNull
    public final TextView policyText;

    /**
     * Protected so an implementing subclass's setter can store it; no getter is declared for it
     * here, unlike countryCodeInfo.
     */
    @Bindable
    protected ObservableInt selectedCountryIndex;

    public abstract void setSelectedCountryIndex(@Nullable ObservableInt selectedCountryIndex);

    @Bindable
    protected CountryCodeInfo countryCodeInfo;

    public abstract void setCountryCodeInfo(@Nullable CountryCodeInfo mCountryCodeInfo);

    /**
     * Returns the field as it currently stands; null until something assigns it.
     */
    @Nullable
    public CountryCodeInfo getCountryCodeInfo() {
        return this.countryCodeInfo;
    }

    /**
     * Views arrive in a fixed positional order that callers must match; there is no separate
     * etCode parameter because that field reuses verifyCodeEditText.
     */
    protected ActivityNewLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      EditText phoneEditText, EditText passwordEditText, EditText verifyCodeEditText,
                                      IPView ipView,
                                      ImageView clearPhoneImage, ImageView togglePasswordImage, LinearLayout thirdPartyLoginLayout,
                                      RelativeLayout passwordLayout,
                                      PasswordView passwordView, RelativeLayout codeLayout, ScrollView loginScrollView,
                                      CheckBox agreementCheckBox, TextView forgotPasswordText, TextView registerText, TextView loginText, TextView policyText) {
        // _localFieldCount tells the base class how many observable slots to reserve for
        // registrations made later.
        super(_bindingComponent, _root, _localFieldCount);
        this.etCode = verifyCodeEditText;
        this.phoneEditText = phoneEditText;
        this.passwordEditText = passwordEditText;
        this.verifyCodeEditText = verifyCodeEditText;
        this.ipView = ipView;
        this.clearPhoneImage = clearPhoneImage;
        this.togglePasswordImage = togglePasswordImage;
        this.thirdPartyLoginLayout = thirdPartyLoginLayout;
        this.passwordLayout = passwordLayout;
        this.passwordView = passwordView;
        this.codeLayout = codeLayout;
        this.loginScrollView = loginScrollView;
        this.agreementCheckBox = agreementCheckBox;
        this.forgotPasswordText = forgotPasswordText;
        this.registerText = registerText;
        this.loginText = loginText;
        this.policyText = policyText;
    }
}
