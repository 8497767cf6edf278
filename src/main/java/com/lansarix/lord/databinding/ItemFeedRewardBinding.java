/*
 * Declares the binding for a reward row. It exposes the badge and avatar image views and the head
 * layout as public final fields handed in by the subclass constructor, and it keeps the bindable
 * FeedRewardListBean that the abstract setReward must store and bind.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.response.FeedRewardListBean;

public abstract class ItemFeedRewardBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView avatar;
    @NonNull
    public final android.widget.ImageView badgeIcon;
    @Bindable
    protected FeedRewardListBean mReward;
    @NonNull
    public final android.widget.RelativeLayout headLayout;

    protected ItemFeedRewardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView badgeIcon, ImageView avatar, RelativeLayout headLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeIcon = badgeIcon;
        this.avatar = avatar;
        this.headLayout = headLayout;
    }

    public abstract void setReward(@Nullable FeedRewardListBean Reward);
}
