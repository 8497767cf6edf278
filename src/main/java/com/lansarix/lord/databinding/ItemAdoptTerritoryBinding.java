/*
 * Declares twenty views of an adopt-territory item and seven bindable variables, among them a
 * TerritoryFeed, three nullable Boolean flags and three strings. A subclass passes the views to
 * the constructor in a fixed order and supplies each abstract setter, while the getters here only
 * return the protected fields. All views are public and final, so callers reach them directly
 * through the binding.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.lansarix.lord.bean.response.TerritoryFeed;
import com.lansarix.lord.widget.CountDownTimerView;
import com.lansarix.lord.widget.PictureProgressBar;
import java.lang.Boolean;
import java.lang.String;

/**
 * Views and variables of item_adopt_territory_binding.xml; the implementation class writes the views.
 */
public abstract class ItemAdoptTerritoryBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox agreeCheckBox;

    @NonNull
    public final CountDownTimerView countdownView;

    @NonNull
    public final ImageView ivHeader;

    @NonNull
    public final LinearLayout layoutAd;

    /**
     * rlInvited is typed LinearLayout while rlTerritory is a TextView, so code that handles them
     * must go by these declared types.
     */
    @NonNull
    public final LinearLayout rlInvited;

    @NonNull
    public final PictureProgressBar pictureProgressBar;

    @NonNull
    public final RecyclerView rvMember;

    @NonNull
    public final RecyclerView rvManager;

    @NonNull
    public final TextView tvAdTitle;

    @NonNull
    public final TextView tvCollectionRecord;

    @NonNull
    public final TextView tvExchange;

    @NonNull
    public final TextView tvFinishAdopt;

    @NonNull
    public final TextView rlTerritory;

    @NonNull
    public final TextView tvInvite;

    @NonNull
    public final TextView tvInvitedCount;

    @NonNull
    public final TextView tvRewardTips;

    @NonNull
    public final TextView tvSellManagement;

    @NonNull
    public final TextView tvTerritoryLevel;

    @NonNull
    public final TextView tvTerritoryManagement;

    @NonNull
    public final TextView tvAddress;

    /**
     * mFeed is only stored here; this class reads none of its fields.
     */
    @Bindable
    protected TerritoryFeed mFeed;

    /**
     * The three flags are Boolean wrappers, so each can be null as well as true or false. A caller
     * that uses one as a condition must handle null, or unboxing throws a NullPointerException.
     */
    @Bindable
    protected Boolean mSelectedFlag;

    @Bindable
    protected Boolean mAgreed;

    /**
     * The label, price and diamond count are kept as ready-made strings, and no number formatting
     * happens in this class.
     */
    @Bindable
    protected String mTerritoryLabel;

    @Bindable
    protected String mPrice;

    @Bindable
    protected Boolean mExpandedFlag;

    @Bindable
    protected String mDiamondCount;

    /**
     * Parameter order is the contract with subclasses because views are matched by position, not
     * by name. Swapping two arguments of the same type, such as the two RecyclerViews or any of
     * the TextViews, compiles but binds the wrong view.
     */
    protected ItemAdoptTerritoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox agreeCheckBox,
            CountDownTimerView countdownView,
            ImageView ivHeader,
            LinearLayout layoutAd,
            LinearLayout rlInvited,
            PictureProgressBar pictureProgressBar,
            RecyclerView rvMember,
            RecyclerView rvManager,
            TextView tvAdTitle,
            TextView tvCollectionRecord,
            TextView tvExchange,
            TextView tvFinishAdopt,
            TextView rlTerritory,
            TextView tvInvite,
            TextView tvInvitedCount,
            TextView tvRewardTips,
            TextView tvSellManagement,
            TextView tvTerritoryLevel,
            TextView tvTerritoryManagement,
            TextView tvAddress) {
        super(_bindingComponent, _root, _localFieldCount);
        // The assignments run in a different order from the parameters, which has no effect
        // because each parameter goes to the field of the same name.
        this.tvAddress = tvAddress;
        this.countdownView = countdownView;
        this.ivHeader = ivHeader;
        this.layoutAd = layoutAd;
        this.agreeCheckBox = agreeCheckBox;
        this.pictureProgressBar = pictureProgressBar;
        this.rvMember = rvMember;
        this.rvManager = rvManager;
        this.tvAdTitle = tvAdTitle;
        this.tvCollectionRecord = tvCollectionRecord;
        this.tvExchange = tvExchange;
        this.tvFinishAdopt = tvFinishAdopt;
        this.rlTerritory = rlTerritory;
        this.tvInvite = tvInvite;
        this.tvInvitedCount = tvInvitedCount;
        this.tvRewardTips = tvRewardTips;
        this.tvSellManagement = tvSellManagement;
        this.tvTerritoryLevel = tvTerritoryLevel;
        this.tvTerritoryManagement = tvTerritoryManagement;
        this.rlInvited = rlInvited;
    }

    /**
     * Each setter is marked as accepting null.
     */
    public abstract void setFeed(@Nullable TerritoryFeed feed);

    @Nullable
    public TerritoryFeed getFeed() {
        return mFeed;
    }

    public abstract void setSelectedFlag(@Nullable Boolean selectedFlag);

    /**
     * The wrapper is returned as stored, so this returns null, not false, before any value has
     * been set.
     */
    @Nullable
    public Boolean getSelectedFlag() {
        return mSelectedFlag;
    }

    public abstract void setAgreed(@Nullable Boolean agreed);

    @Nullable
    public Boolean getAgreed() {
        return mAgreed;
    }

    public abstract void setTerritoryLabel(@Nullable String territoryLabel);

    @Nullable
    public String getTerritoryLabel() {
        return mTerritoryLabel;
    }

    public abstract void setPrice(@Nullable String price);

    @Nullable
    public String getPrice() {
        return mPrice;
    }

    public abstract void setExpandedFlag(@Nullable Boolean expandedFlag);

    @Nullable
    public Boolean getExpandedFlag() {
        return mExpandedFlag;
    }

    public abstract void setDiamondCount(@Nullable String diamondCount);

    @Nullable
    public String getDiamondCount() {
        return mDiamondCount;
    }
}
