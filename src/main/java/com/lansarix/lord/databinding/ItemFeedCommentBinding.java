/*
 * Declares the views and bindable inputs of a feed comment item layout for the data binding
 * library. A subclass receives the ten views through the constructor, and implements the four
 * abstract setters that take the comment, the selected and expanded flags and the count.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.response.FeedCommentBean;

public abstract class ItemFeedCommentBinding extends ViewDataBinding {

    @NonNull
    public final ImageView moreImage;
    @NonNull
    public final ImageView shareImage;
    @NonNull
    public final ImageView roleIcon;
    @NonNull
    public final RelativeLayout headLayout;
    @NonNull
    public final RelativeLayout forwardLayout;
    @NonNull
    public final RelativeLayout layoutCount;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView likeText;
    @NonNull
    public final TextView commentCountText;
    /**
     * The inputs are boxed, nullable types, so null is a possible value separate from false or 0.
     */
    @Bindable
    protected FeedCommentBean mComment;
    @Bindable
    protected Boolean mSelected;
    @Bindable
    protected Boolean mExpanded;
    @Bindable
    protected Integer mCount;

    protected ItemFeedCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView moreImage
        , ImageView shareImage
        , ImageView roleIcon
        , RelativeLayout headLayout
        , RelativeLayout forwardLayout
        , RelativeLayout layoutCount
        , TextView contentText
        , TextView timeText
        , TextView likeText
        , TextView commentCountText
        ) {
        // _localFieldCount goes straight to ViewDataBinding, which keeps that many slots for
        // observed objects; the views are stored as given in the public final fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.moreImage = moreImage;
        this.shareImage = shareImage;
        this.roleIcon = roleIcon;
        this.headLayout = headLayout;
        this.forwardLayout = forwardLayout;
        this.layoutCount = layoutCount;
        this.contentText = contentText;
        this.timeText = timeText;
        this.likeText = likeText;
        this.commentCountText = commentCountText;
    }
    public abstract void setComment(@Nullable FeedCommentBean comment);

    public abstract void setSelected(@Nullable Boolean Selected);

    public abstract void setCount(@Nullable Integer Count);

    public abstract void setExpanded(@Nullable Boolean Expanded);

}
