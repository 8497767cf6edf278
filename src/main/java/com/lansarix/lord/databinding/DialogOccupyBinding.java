/*
 * Abstract holder for the seven text views of a dialog: title, level, price, balance, two payment
 * choices and cancel. It keeps no bindable variables, so its fields are only references to views
 * that the implementing class finds and passes in. Each field is assigned once in the constructor
 * and stays fixed for the life of the binding.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Occupy or upgrade a territory, paid with fudou or diamonds.
 */
public abstract class DialogOccupyBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.TextView tvLevel;

    @NonNull
    public final android.widget.TextView tvPrice;

    @NonNull
    public final android.widget.TextView tvBalance;

    @NonNull
    public final android.widget.TextView tvOccupyFudou;

    @NonNull
    public final android.widget.TextView tvOccupyDiamond;

    @NonNull
    public final android.widget.TextView tvCancel;

    /**
     * Argument order must match the order in which the implementing class passes slots 1 to 7; all
     * seven are TextViews, so a swap would still compile.
     */
    protected DialogOccupyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvTitle
        , android.widget.TextView tvLevel
        , android.widget.TextView tvPrice
        , android.widget.TextView tvBalance
        , android.widget.TextView tvOccupyFudou
        , android.widget.TextView tvOccupyDiamond
        , android.widget.TextView tvCancel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.tvLevel = tvLevel;
        this.tvPrice = tvPrice;
        this.tvBalance = tvBalance;
        this.tvOccupyFudou = tvOccupyFudou;
        this.tvOccupyDiamond = tvOccupyDiamond;
        this.tvCancel = tvCancel;
    }
}
