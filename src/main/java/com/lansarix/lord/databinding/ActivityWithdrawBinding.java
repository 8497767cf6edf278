/*
 * Declares the withdraw screen's public view fields and two bindable values: mAccountName, a
 * String, and mChecked, a nullable Boolean. A concrete subclass supplies the setters, which mark
 * dirty bits and request rebinds.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWithdrawBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etAccount;
    @NonNull
    public final android.widget.EditText etName;
    @NonNull
    public final android.widget.EditText etAmount;
    @NonNull
    public final android.widget.TextView tvTipContent;
    @NonNull
    public final android.widget.TextView tvAccountLabel;
    @NonNull
    public final android.widget.TextView tvWithdrawButton;
    @NonNull
    public final android.widget.TextView tvTipTitle;
    @NonNull
    public final com.lansarix.common.customview.Topbar topbar;
    @NonNull
    public final android.widget.ImageView ivReduceFee;
    @Bindable
    protected String mAccountName;
    /**
     * Being a Boolean rather than a boolean, this can be null, and the implementing class treats
     * null as false.
     */
    @Bindable
    protected Boolean mChecked;

    protected ActivityWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText edZhifubaoAccount, android.widget.EditText edZhifubaoName, android.widget.ImageView ivReduceFeeIcon, android.widget.EditText thisWithdrawMoney, com.lansarix.common.customview.Topbar topbar, android.widget.TextView tvAccountLabel, android.widget.TextView tvTipContent, android.widget.TextView tvTipTitle, android.widget.TextView tvWithdrawButton, android.widget.TextView tvZhifubaoAccount) {
        super(_bindingComponent, _root, _localFieldCount);
        // Parameter and field names differ: etAccount and etName take edZhifubaoAccount and
        // edZhifubaoName, ivReduceFee takes ivReduceFeeIcon, and etAmount takes thisWithdrawMoney.
        // Any change to the parameter order must stay aligned with the casts in the subclass
        // constructor.
        this.etAccount = edZhifubaoAccount;
        this.etName = edZhifubaoName;
        this.ivReduceFee = ivReduceFeeIcon;
        this.etAmount = thisWithdrawMoney;
        this.topbar = topbar;
        this.tvAccountLabel = tvAccountLabel;
        this.tvTipTitle = tvTipTitle;
        this.tvTipContent = tvTipContent;
        this.tvWithdrawButton = tvWithdrawButton;
    }
    public abstract void setAccountName(@Nullable String accountName);

    public abstract void setChecked(@Nullable Boolean checked);
}
