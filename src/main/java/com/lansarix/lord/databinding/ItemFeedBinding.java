/*
 * Declares the binding contract for a feed item layout. It holds a bindable FeedBean and fifteen
 * final view references, from the forward view and avatar image through the image grid and the two
 * texts. The constructor assigns each reference once, so callers can reach every view directly.
 * The component, the root view and the local field count pass straight to ViewDataBinding, and a
 * concrete subclass supplies setFeed.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.response.FeedBean;
import com.lansarix.lord.customview.FeedForwardView;
import com.lansarix.lord.widget.ninegridview.preview.NineGridViewGroup;

public abstract class ItemFeedBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected FeedBean feed;
    /**
     * Public and final, so the reference cannot be swapped after construction. forwardView and
     * forwardLayout are kept as separate references of different types.
     */
    @NonNull
    public final FeedForwardView forwardView;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView likeImage;
    @NonNull
    public final ImageView moreImage;
    @NonNull
    public final ImageView shareImage;
    @NonNull
    public final ImageView commentImage;
    @NonNull
    public final RelativeLayout mediaLayout;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final RelativeLayout bottomLayout;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final RelativeLayout footerLayout;
    @NonNull
    public final LinearLayout forwardLayout;
    @NonNull
    public final NineGridViewGroup imageGrid;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final TextView contentText;

    /**
     * Each view parameter is stored exactly as given, so the subclass must pass the views in this
     * parameter order. The base class receives only the component, the root and the local field
     * count.
     */
    protected ItemFeedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FeedForwardView forwardView, ImageView avatarImage, ImageView likeImage, ImageView moreImage, ImageView shareImage, ImageView commentImage, RelativeLayout mediaLayout, RelativeLayout contentLayout, RelativeLayout bottomLayout, RelativeLayout headerLayout, RelativeLayout footerLayout, LinearLayout forwardLayout, NineGridViewGroup imageGrid, TextView nicknameText, TextView contentText) {
        super(_bindingComponent, _root, _localFieldCount 
            );
        this.forwardView = forwardView;
        this.avatarImage = avatarImage;
        this.likeImage = likeImage;
        this.moreImage = moreImage;
        this.shareImage = shareImage;
        this.commentImage = commentImage;
        this.mediaLayout = mediaLayout;
        this.contentLayout = contentLayout;
        this.bottomLayout = bottomLayout;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.forwardLayout = forwardLayout;
        this.imageGrid = imageGrid;
        this.nicknameText = nicknameText;
        this.contentText = contentText;
    }
    /**
     * Abstract: the subclass decides how the bean reaches the feed field and when the views are
     * redrawn.
     */
    public abstract void setFeed(@Nullable FeedBean Feed);

}
