/*
 * Declares the binding for the territory price dialog. It keeps the price input and a price text
 * view, plus one bindable ObservableText whose text field the implementation shows in both views
 * and writes back from the input.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.response.ObservableText;

/**
 * 设置领地价格
 */

public abstract class DialogTerritoryPriceBinding extends ViewDataBinding {

    @NonNull
    public final EditText priceInput;
    @NonNull
    public final TextView priceText;
    /**
     * Set through setObservableText in the implementation. Its text field feeds both priceInput
     * and priceText.
     */
    @Bindable
    protected ObservableText observableText;

    protected DialogTerritoryPriceBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout content, EditText priceInput, TextView fudou,
        ImageView ivClose, View line, TextView tvConfirm, TextView tvPriceTitle,
        TextView priceText, View viewTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.priceInput = priceInput;
        this.priceText = priceText;
    }
}
