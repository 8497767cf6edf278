/*
 * Declares the data binding for a territory trade list item: it exposes eight views that outside
 * code can reach directly and holds three bindable values, a keyword, a mine flag and a territory
 * trade bean. The subclass ItemTerritoryTradeBindingImpl passes the resolved views up through the
 * constructor. It implements the three setters, each of which stores its value, marks it dirty and
 * schedules a rebind.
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

public abstract class ItemTerritoryTradeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivEdit;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView ivLevel;
    @NonNull
    public final TextView tvIndex;
    @NonNull
    public final TextView tvDelete;
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final TextView tvAction;
    @NonNull
    public final TextView tvReliableValue;
    @Bindable
    protected String mKeyword;
    /**
     * Boxed so it can be null; the implementation unboxes null as false, so a null flag shows the
     * same views as a false one.
     */
    @Bindable
    protected Boolean mIsMine;
    @Bindable
    protected TerritoryTradeBean mTerritoryTrade;

    /**
     * Each view argument is stored as given; _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected ItemTerritoryTradeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivEdit, ImageView ivAvatar, ImageView ivLevel, TextView tvIndex, TextView tvDelete, TextView tvNickname, TextView tvAction, TextView tvReliableValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEdit = ivEdit;
        this.ivAvatar = ivAvatar;
        this.ivLevel = ivLevel;
        this.tvIndex = tvIndex;
        this.tvDelete = tvDelete;
        this.tvNickname = tvNickname;
        this.tvAction = tvAction;
        this.tvReliableValue = tvReliableValue;
    }

    public abstract void setTerritoryTrade(@Nullable TerritoryTradeBean territoryTrade);

    public abstract void setMine(@Nullable Boolean isMine);

    public abstract void setKeyword(@Nullable String keyword);
}
