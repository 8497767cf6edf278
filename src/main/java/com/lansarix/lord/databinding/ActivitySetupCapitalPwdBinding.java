/*
 * Abstract binding for a layout with a verification-code field, two password fields each paired
 * with a checkbox, and a send-code text. The subclass finds the views and hands them to the
 * constructor, which keeps six of them as public final fields for the screen's code to use
 * directly.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lansarix.common.customview.Topbar;

public abstract class ActivitySetupCapitalPwdBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox cbPwd;
    @NonNull
    public final CheckBox cbPwd2;
    @NonNull
    public final EditText etCode;
    @NonNull
    public final EditText etPwd;
    @NonNull
    public final EditText etPwd2;
    @NonNull
    public final TextView tvSendcode;

    /**
     * Views arrive in the order the subclass reads them from its bindings array. localFieldCount
     * goes straight to ViewDataBinding, and the subclass passes 0 because it observes no fields.
     */
    protected ActivitySetupCapitalPwdBinding(Object bindingComponent, View root, int localFieldCount, CheckBox cbPwd, CheckBox cbPwd2, EditText etCode, EditText etPwd, EditText etPwd2, Topbar layoutTopbar, TextView tvConfirm, TextView tvSendcode) {
        super(bindingComponent, root, localFieldCount);
        this.cbPwd = cbPwd;
        this.cbPwd2 = cbPwd2;
        this.etCode = etCode;
        this.etPwd = etPwd;
        this.etPwd2 = etPwd2;
        this.tvSendcode = tvSendcode;
    }

}
