/*
 * Declares a details bean and three text views (amount, time and note) for one diamond record row.
 * The implementation supplies setDetails and fills the views.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.DiamondDetailsBean;

public abstract class ItemDiamondDetailsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView numberText;

    @NonNull
    public final android.widget.TextView timeText;

    @NonNull
    public final android.widget.TextView noteText;
    /**
     * Set through setDetails, which the implementation pairs with a dirty flag and a change
     * notification.
     */
    @Bindable
    protected DiamondDetailsBean details;

    protected ItemDiamondDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView numberText
        , android.widget.TextView timeText
        , android.widget.TextView noteText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.numberText = numberText;
        this.timeText = timeText;
        this.noteText = noteText;
    }
    public abstract void setDetails(@Nullable DiamondDetailsBean Details);
}
