/*
 * Exposes six views of the layout as public final fields: a SeekBar, four TextViews and a Topbar.
 * It also holds two bindable values: communityInfo, typed as plain Object, and a primitive
 * showPercent flag. A subclass passes the views to the constructor and implements the setters, and
 * the getters read the protected fields back.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.SeekBar;
import android.widget.TextView;
import com.lansarix.common.customview.Topbar;

/**
 * Views and variables of activity_fund_bonus.xml as the screens use them.
 */
public abstract class ActivityFundBonusBinding extends ViewDataBinding {
    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final TextView descText;

    @NonNull
    public final TextView minerPercent;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView ownerPercent;

    @NonNull
    public final Topbar topbar;

    @Bindable
    protected Object mCommunityInfo;

    /**
     * As a primitive boolean, showPercent starts out false and cannot be null. Its getter is named
     * isShowPercent.
     */
    @Bindable
    protected boolean mShowPercent;

    protected ActivityFundBonusBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SeekBar seekBar,
            TextView descText,
            TextView minerPercent,
            TextView nameText,
            TextView ownerPercent,
            Topbar topbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.seekBar = seekBar;
        this.descText = descText;
        this.minerPercent = minerPercent;
        this.nameText = nameText;
        this.ownerPercent = ownerPercent;
        this.topbar = topbar;
    }

    /**
     * Any object is accepted here, so checking its type is left to whoever reads mCommunityInfo.
     */
    public abstract void setCommunityInfo(@Nullable Object communityInfo);

    @Nullable
    public Object getCommunityInfo() {
        return mCommunityInfo;
    }

    public abstract void setShowPercent(boolean showPercent);

    public boolean isShowPercent() {
        return mShowPercent;
    }
}
