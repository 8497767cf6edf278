/*
 * Base binding for a territory list item. It keeps the select checkbox, cover image, content
 * layout, nested territory list and several text views. It also declares four bindable values, a
 * TerritoryFeed, a checked flag, a name string and an expanded flag, whose setters a concrete
 * subclass must supply.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lansarix.lord.bean.response.TerritoryFeed;

public abstract class ItemTerritoriesBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox cbSelect;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final LinearLayout layoutContent;

    @NonNull
    public final RecyclerView rvTerritories;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvLeader;

    @NonNull
    public final TextView tvSummary;

    @Bindable
    protected TerritoryFeed mTerritory;

    /**
     * This and mExpanded are boxed Booleans that may be null, so unboxing either one without a
     * null check throws NullPointerException.
     */
    @Bindable
    protected Boolean mChecked;

    @Bindable
    protected String mTerritoryName;

    @Bindable
    protected Boolean mExpanded;

    // leadingTextView and trailingTextView are passed in but not kept as fields
    protected ItemTerritoriesBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbSelect, ImageView ivCover, LinearLayout layoutContent, RecyclerView rvTerritories, TextView leadingTextView, TextView tvCount, TextView tvDate, TextView tvStatus, TextView tvLeader, TextView trailingTextView, TextView tvSummary) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbSelect = cbSelect;
        this.ivCover = ivCover;
        this.layoutContent = layoutContent;
        this.rvTerritories = rvTerritories;
        this.tvCount = tvCount;
        this.tvDate = tvDate;
        this.tvStatus = tvStatus;
        this.tvLeader = tvLeader;
        this.tvSummary = tvSummary;
    }

    public abstract void setTerritory(@Nullable TerritoryFeed territory);

    public abstract void setChecked(@Nullable Boolean checked);

    public abstract void setTerritoryName(@Nullable String territoryName);

    public abstract void setExpanded(@Nullable Boolean expanded);
}
