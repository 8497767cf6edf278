/*
 * Declares typed fields for the capital password dialog's views: the password field and its
 * checkbox, the retrieve-password row and its text, and the cancel and confirm texts. A subclass
 * fills these from the mapped layout through the protected constructor.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogInputCapitalPwdBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbPwd;
    @NonNull
    public final EditText etPwd;
    @NonNull
    public final RelativeLayout layoutRetrievePwd;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvRetrievePwd;

    protected DialogInputCapitalPwdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox cbPwd
        , android.widget.EditText etPwd
        , android.widget.RelativeLayout layoutRetrievePwd
        , android.widget.TextView tvCancel
        , android.widget.TextView tvConfirm
        , android.widget.TextView tvRetrievePwd
    ) {
        // _localFieldCount is the number of observable fields the subclass tracks;
        // DialogInputCapitalPwdBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.cbPwd = cbPwd;
        this.etPwd = etPwd;
        this.layoutRetrievePwd = layoutRetrievePwd;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvRetrievePwd = tvRetrievePwd;
    }

}
