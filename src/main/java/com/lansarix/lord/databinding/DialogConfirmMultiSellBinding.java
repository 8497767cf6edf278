/*
 * Exposes the cancel, confirm and content text views of the multi-sell confirm dialog, so screens
 * can set text and click handlers on them directly. The Impl subclass finds the views and passes
 * them to this constructor.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;

/**
 * Views and variables of dialog_confirm_multi_sell.xml as the screens use them.
 */
public abstract class DialogConfirmMultiSellBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvContent;

    /**
     * The three views arrive in slot order 1 to 3 from the subclass and are stored once in final
     * fields.
     */
    protected DialogConfirmMultiSellBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvCancel,
            TextView tvConfirm,
            TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
    }

}
