/*
 * Exposes the layout's three password EditTexts, the CheckBox paired with each, and the Topbar as
 * non-null fields. The constructor passes the binding component, root and local field count to
 * ViewDataBinding and stores these seven views. The implementing class finds and casts them from
 * the inflated layout.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lansarix.common.customview.Topbar;

public abstract class ActivityUpdateCapitalPwdBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbOldPwd;

    @NonNull
    public final CheckBox cbPwd;

    @NonNull
    public final CheckBox cbPwd2;

    @NonNull
    public final EditText etOldPwd;

    @NonNull
    public final EditText etPwd;

    @NonNull
    public final EditText etPwd2;

    @NonNull
    public final Topbar topbar;

    /**
     * Arguments are matched by position, so the implementing class must pass views in exactly this
     * order: cbOldPwd, cbPwd, cbPwd2, then the three EditTexts.
     */
    protected ActivityUpdateCapitalPwdBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CheckBox cbOldPwd, CheckBox cbPwd, CheckBox cbPwd2,
            EditText etOldPwd, EditText etPwd, EditText etPwd2, Topbar topbar, TextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbOldPwd = cbOldPwd;
        this.cbPwd = cbPwd;
        this.cbPwd2 = cbPwd2;
        this.etOldPwd = etOldPwd;
        this.etPwd = etPwd;
        this.etPwd2 = etPwd2;
        this.topbar = topbar;
    }
}
