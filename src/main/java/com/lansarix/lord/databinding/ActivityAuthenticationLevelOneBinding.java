/*
 * Declares the first-level authentication screen's binding: a checkbox, two text fields and three
 * plain views found by id, set once by the subclass constructor; with no layout variables, screens
 * work on these views directly.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.CheckBox;
import android.widget.TextView;

/**
 * Views and variables of activity_authentication_level_one.xml as the screens use them.
 */
public abstract class ActivityAuthenticationLevelOneBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbAgree;

    @NonNull
    public final TextView etIdNumber;

    @NonNull
    public final TextView etName;

    /**
     * The three buttons are typed as View, so View methods such as click listeners need no cast.
     */
    @NonNull
    public final View btnAgreement;

    @NonNull
    public final View btnSubmit;

    @NonNull
    public final View btnPrivacyPolicy;

    /**
     * Parameters follow the field order; the subclass casts each from its mapped slot.
     */
    protected ActivityAuthenticationLevelOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox cbAgree,
            TextView etIdNumber,
            TextView etName,
            View btnAgreement,
            View btnSubmit,
            View btnPrivacyPolicy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbAgree = cbAgree;
        this.etIdNumber = etIdNumber;
        this.etName = etName;
        this.btnAgreement = btnAgreement;
        this.btnSubmit = btnSubmit;
        this.btnPrivacyPolicy = btnPrivacyPolicy;
    }

}
