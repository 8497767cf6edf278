/*
 * Gives screens final references to a close image and five text views of one dialog layout; the
 * subclass supplies them in constructor order and the base ViewDataBinding handles rebinding.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views and variables of dialog_fudou_price_changed.xml as the screens use them.
 */
public abstract class DialogFudouPriceChangedBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvDollarAmount;

    @NonNull
    public final TextView tvExtraAction;

    @NonNull
    public final TextView tvFudouAmount;

    @NonNull
    public final TextView tvPrimaryAction;

    @NonNull
    public final TextView tvSecondaryAction;

    /**
     * The parameters are positional and five of them are TextViews, so a swap among those compiles
     * without error but assigns the wrong view; the subclass passes slots 1 to 6 in this order.
     */
    protected DialogFudouPriceChangedBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivClose,
            TextView tvDollarAmount,
            TextView tvExtraAction,
            TextView tvFudouAmount,
            TextView tvPrimaryAction,
            TextView tvSecondaryAction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvDollarAmount = tvDollarAmount;
        this.tvExtraAction = tvExtraAction;
        this.tvFudouAmount = tvFudouAmount;
        this.tvPrimaryAction = tvPrimaryAction;
        this.tvSecondaryAction = tvSecondaryAction;
    }

}
