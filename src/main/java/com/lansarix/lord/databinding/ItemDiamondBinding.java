/*
 * Declares the bindable diamond bean and the number and price text views of a diamond item,
 * leaving setDiamond abstract for the implementation.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.DiamondsBean;

public abstract class ItemDiamondBinding extends ViewDataBinding {

    /**
     * Holds the bean last passed to setDiamond, which executeBindings reads to fill the row.
     */
    @Bindable
    protected DiamondsBean diamond;
    @NonNull
    public final android.widget.TextView numberText;

    @NonNull
    public final android.widget.TextView priceText;

    protected ItemDiamondBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llItemView
        , android.widget.TextView numberText
        , android.widget.TextView priceText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.numberText = numberText;
        this.priceText = priceText;
    }
    public abstract void setDiamond(@Nullable DiamondsBean Diamond);
}
