/*
 * Holds ten TextViews of a share dialog as public final fields, stored once by the constructor in
 * the order they are passed. It has no bindable variables, so screens set click handling and
 * visibility on the fields directly.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Share targets and actions on a flash snap.
 */
public abstract class DialogShareBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvWechat;

    @NonNull
    public final android.widget.TextView tvWechatMoments;

    @NonNull
    public final android.widget.TextView tvQq;

    @NonNull
    public final android.widget.TextView tvQzone;

    @NonNull
    public final android.widget.TextView tvWeibo;

    @NonNull
    public final android.widget.TextView tvDingding;

    @NonNull
    public final android.widget.TextView tvCopyLink;

    @NonNull
    public final android.widget.TextView tvReport;

    /**
     * tvReport and tvDelete sit in the same list as the share targets; nothing here hides them, so
     * the caller decides their visibility.
     */
    @NonNull
    public final android.widget.TextView tvDelete;

    @NonNull
    public final android.widget.TextView tvCancel;

    /**
     * Arguments are positional and all ten are TextViews, so a misordered call still compiles and
     * binds each field to another view; the subclass passes slots 1 to 10 in this order.
     */
    protected DialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvWechat
        , android.widget.TextView tvWechatMoments
        , android.widget.TextView tvQq
        , android.widget.TextView tvQzone
        , android.widget.TextView tvWeibo
        , android.widget.TextView tvDingding
        , android.widget.TextView tvCopyLink
        , android.widget.TextView tvReport
        , android.widget.TextView tvDelete
        , android.widget.TextView tvCancel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvWechat = tvWechat;
        this.tvWechatMoments = tvWechatMoments;
        this.tvQq = tvQq;
        this.tvQzone = tvQzone;
        this.tvWeibo = tvWeibo;
        this.tvDingding = tvDingding;
        this.tvCopyLink = tvCopyLink;
        this.tvReport = tvReport;
        this.tvDelete = tvDelete;
        this.tvCancel = tvCancel;
    }
}
