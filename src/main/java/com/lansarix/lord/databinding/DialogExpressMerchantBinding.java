/*
 * Base binding for dialog_express_merchant exposing two TextViews and a RecyclerView as final
 * fields, with no bindable variables; the Impl subclass finds them and passes them in.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * List of express merchants to pick from.
 */
public abstract class DialogExpressMerchantBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMerchant;

    @NonNull
    public final android.widget.TextView tvCancel;

    protected DialogExpressMerchantBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvTitle
        , androidx.recyclerview.widget.RecyclerView rvMerchant
        , android.widget.TextView tvCancel
    ) {
        // Fields are set once after the superclass constructor; nothing here sets up the
        // RecyclerView's adapter or layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.rvMerchant = rvMerchant;
        this.tvCancel = tvCancel;
    }
}
