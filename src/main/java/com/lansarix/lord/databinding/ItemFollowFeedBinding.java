/*
 * Abstract binding for a follow-feed row: a subclass constructor hands in the avatar, follow icon
 * and title views. The two bindable values, a StatusBean and an untyped followed value, live in
 * protected fields. The getters only return those fields; assigning them is left to the abstract
 * setters.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.TextView;
import com.lansarix.lord.bean.StatusBean;

/**
 * Views and variables of item_follow_feed.xml as the screens use them.
 */
public abstract class ItemFollowFeedBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarView;

    @NonNull
    public final ImageView followIcon;

    @NonNull
    public final TextView titleText;

    @Bindable
    protected StatusBean mStatus;

    /**
     * Typed as Object, so any value or null can be bound here; getFollowed returns it unchanged.
     */
    @Bindable
    protected Object mFollowed;

    protected ItemFollowFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView avatarView,
            ImageView followIcon,
            TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.followIcon = followIcon;
        this.titleText = titleText;
    }

    /**
     * Implementations decide which views a new status reaches; null is allowed.
     */
    public abstract void setStatus(@Nullable StatusBean status);

    @Nullable
    public StatusBean getStatus() {
        return mStatus;
    }

    public abstract void setFollowed(@Nullable Object followed);

    @Nullable
    public Object getFollowed() {
        return mFollowed;
    }
}
