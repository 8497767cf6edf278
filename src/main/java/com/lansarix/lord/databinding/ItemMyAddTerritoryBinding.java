/*
 * Exposes the three image views and four text views of a territory row as final fields, set once
 * from views passed to the constructor, plus one bindable MyAddResidentBean. setResident is
 * abstract, so a subclass decides how a new resident is applied. getResident simply returns the
 * protected mResident field.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.TextView;
import com.lansarix.lord.bean.MyAddResidentBean;

/**
 * Views and variables of item_my_add_territory_binding.xml; the implementation class writes the views.
 */
public abstract class ItemMyAddTerritoryBinding extends ViewDataBinding {
    @NonNull
    public final ImageView mItemIcon;

    @NonNull
    public final ImageView levelIcon;

    @NonNull
    public final ImageView mLevelFlag;

    @NonNull
    public final TextView mItemCount4;

    @NonNull
    public final TextView mItemTag;

    @NonNull
    public final TextView mItemCount;

    @NonNull
    public final TextView mItemCount2;

    @Bindable
    protected MyAddResidentBean mResident;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields can be
     * watched; the views arrive already resolved, in this positional order.
     */
    protected ItemMyAddTerritoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView mItemIcon,
            ImageView levelIcon,
            ImageView mLevelFlag,
            TextView mItemCount4,
            TextView mItemTag,
            TextView mItemCount,
            TextView mItemCount2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mItemIcon = mItemIcon;
        this.levelIcon = levelIcon;
        this.mLevelFlag = mLevelFlag;
        this.mItemCount4 = mItemCount4;
        this.mItemTag = mItemTag;
        this.mItemCount = mItemCount;
        this.mItemCount2 = mItemCount2;
    }

    /**
     * getResident returns mResident, so it shows a new bean only once the implementation of this
     * setter assigns that field.
     */
    public abstract void setResident(@Nullable MyAddResidentBean resident);

    @Nullable
    public MyAddResidentBean getResident() {
        return mResident;
    }
}
