/*
 * Base holder for a territory feed row; it keeps the level icon and two text views found by the
 * subclass, plus the TerritoryFeed that the subclass writes into them.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.response.TerritoryFeed;

public abstract class ItemYuanbaoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView levelIcon;

    /**
     * Assigned only through setTerritoryFeed, and read by the subclass on each binding pass.
     */
    @Bindable
    protected TerritoryFeed mTerritoryFeed;

    /**
     * Captured by id only; no expression in the subclass writes to it.
     */
    @NonNull
    public final TextView territoryLevelText;

    @NonNull
    public final TextView numberText;

    protected ItemYuanbaoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView levelIcon
        , TextView territoryLevelText
        , TextView numberText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.levelIcon = levelIcon;
        this.territoryLevelText = territoryLevelText;
        this.numberText = numberText;
    }
    public abstract void setTerritoryFeed(@Nullable TerritoryFeed territoryFeed);

}
