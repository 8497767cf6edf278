/*
 * Declares the binding base for a coupon-detail row. It holds four TextViews supplied by a
 * subclass constructor and a bindable coupons field that subclasses fill through the abstract
 * setter.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.DiamondCouponsDetailedBean;

public abstract class ItemDiamondCouponsDetailedBinding extends ViewDataBinding {

    @NonNull
    public final TextView fourthTextView;
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;
    @NonNull
    public final TextView thirdTextView;

    @Bindable
    protected DiamondCouponsDetailedBean coupons;

    protected ItemDiamondCouponsDetailedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView fourthTextView, TextView firstTextView, TextView secondTextView, TextView thirdTextView
    ) {
        // _localFieldCount gives the number of observable slots the subclass will register.
        super(_bindingComponent, _root, _localFieldCount);
        this.fourthTextView = fourthTextView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }

    public abstract void setDiamondCouponsDetailedBean(@Nullable DiamondCouponsDetailedBean ddc);
}
