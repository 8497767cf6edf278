/*
 * Holds typed references to the six text views of the pay-type dialog in final fields, so screens
 * can set texts and click handlers without looking views up by id. The concrete subclass finds the
 * views in the inflated layout and passes them to the protected constructor, which only stores
 * them.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Pay type choice.
 */
public abstract class DialogPayTypeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.TextView tvContent;

    @NonNull
    public final android.widget.TextView tvWechat;

    @NonNull
    public final android.widget.TextView tvAlipay;

    @NonNull
    public final android.widget.TextView tvOther;

    @NonNull
    public final android.widget.TextView tvCancel;

    protected DialogPayTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvTitle
        , android.widget.TextView tvContent
        , android.widget.TextView tvWechat
        , android.widget.TextView tvAlipay
        , android.widget.TextView tvOther
        , android.widget.TextView tvCancel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
        this.tvWechat = tvWechat;
        this.tvAlipay = tvAlipay;
        this.tvOther = tvOther;
        this.tvCancel = tvCancel;
    }
}
