/*
 * Declares the layout's three password EditTexts and three tip TextViews as non-null fields. It
 * also declares two bindable inputs, an Integer stateCode and a String stateText. A subclass
 * supplies the views through the constructor and implements the two setters that fill those
 * protected fields.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.common.customview.Topbar;

public abstract class ActivityUpdateLoginPwdBinding extends ViewDataBinding {
    @NonNull
    public final EditText etOldPwd;

    @NonNull
    public final EditText etNewPwd;

    @NonNull
    public final EditText etNewPwd2;

    @NonNull
    public final TextView tvTip1;

    @NonNull
    public final TextView tvTip2;

    @NonNull
    public final TextView tvTip3;

    /**
     * Boxed Integer, so the code may be null as well as any int value.
     */
    @Bindable
    protected Integer stateCode;

    /**
     * May be null; nothing here checks it.
     */
    @Bindable
    protected String stateText;

    /**
     * Views are matched by position, so the implementing class must pass them in exactly this
     * order.
     */
    protected ActivityUpdateLoginPwdBinding(Object _bindingComponent, View _root,
            int _localFieldCount, EditText etOldPwd, EditText etNewPwd, EditText etNewPwd2,
            Topbar topbar, TextView tvTip1, TextView tvTip2, TextView tvTip3, TextView tvTip4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etOldPwd = etOldPwd;
        this.etNewPwd = etNewPwd;
        this.etNewPwd2 = etNewPwd2;
        this.tvTip1 = tvTip1;
        this.tvTip2 = tvTip2;
        this.tvTip3 = tvTip3;
    }

    public abstract void setStateCode(@Nullable Integer statusCode);

    public abstract void setStateText(@Nullable String statusText);
}
