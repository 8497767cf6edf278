/*
 * Declares the data binding for a transaction record list item: it exposes an icon view and a
 * title view and holds three bindable values, a territory trade bean, a keyword and a count. A
 * subclass supplies the views through the constructor and implements the three setters.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.response.TerritoryTradeBean;

public abstract class ItemTransactionRecordBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    protected TerritoryTradeBean mTerritoryTrade;
    @Bindable
    protected String mKeyword;
    /**
     * Boxed, so the count can be null as well as a number.
     */
    @Bindable
    protected Integer mCount;

    /**
     * Stores the icon and title views passed in by the subclass; _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected ItemTransactionRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
    }

    public abstract void setTerritoryTrade(@Nullable TerritoryTradeBean territoryTrade);

    public abstract void setCount(@Nullable Integer count);

    public abstract void setKeyword(@Nullable String keyword);
}
