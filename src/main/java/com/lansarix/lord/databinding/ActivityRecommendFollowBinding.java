/*
 * Holds public references to a layout's icon image, its followed and unfollowed containers and
 * their text views, and has no bindable variables; a subclass locates the views and passes them to
 * the constructor.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 推荐关注店铺.
 */
public abstract class ActivityRecommendFollowBinding extends ViewDataBinding {
    public final ImageView ivHeader;
    public final RelativeLayout layoutRoot;

    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final RelativeLayout layoutFollowed;
    @NonNull
    public final RelativeLayout layoutUnfollowed;
    @NonNull
    public final TextView tvFollow;
    @NonNull
    public final TextView tvFollowed;
    @NonNull
    public final TextView tvUnfollow;

    /**
     * Stores each view argument after the base constructor has received the observable slot count;
     * the fields are final, so the views stay fixed for the binding's life.
     */
    protected ActivityRecommendFollowBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, ImageView ivBanner, RelativeLayout layoutFollowed, RelativeLayout layoutUnfollowed, TextView tvFollow, TextView tvFollowed, TextView tvUnfollow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHeader = ivIcon;
        this.layoutRoot = layoutUnfollowed;
        this.ivIcon = ivIcon;
        this.layoutFollowed = layoutFollowed;
        this.layoutUnfollowed = layoutUnfollowed;
        this.tvFollow = tvFollow;
        this.tvFollowed = tvFollowed;
        this.tvUnfollow = tvUnfollow;
    }
}
