/*
 * Base binding for a story reply row. It keeps the avatar, level badge, two animation images,
 * three relative layouts and the content, fudou and diamond text views that a subclass passes in.
 * It also stores the StoryCommentBean that the subclass's setStoryComment writes for its binding
 * pass.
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

import com.lansarix.lord.bean.response.StoryCommentBean;

public abstract class ItemStoryReplyBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivAnimationOne;

    @NonNull
    public final ImageView ivAnimationTwo;

    @NonNull
    public final ImageView ivLevelBadge;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final RelativeLayout layoutDouNum;

    @NonNull
    public final RelativeLayout layoutHead;

    @NonNull
    public final RelativeLayout layoutZuanNum;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvFudouNum;

    @NonNull
    public final TextView tvDiamondNum;

    /**
     * The subclass sets this before it requests a rebind, so the binding pass reads the current
     * comment. It may be null, in which case every bound value falls back to null or 0.
     */
    @Bindable
    protected StoryCommentBean mStoryComment;

    /**
     * A subclass must pass the views in exactly this order, because each parameter is stored into
     * the field of the same name.
     */
    protected ItemStoryReplyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAnimationOne, ImageView ivAnimationTwo, ImageView ivLevelBadge, ImageView ivAvatar, RelativeLayout layoutDouNum, RelativeLayout layoutHead, RelativeLayout layoutZuanNum, TextView tvContent, TextView tvFudouNum, TextView tvDiamondNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAnimationOne = ivAnimationOne;
        this.ivAnimationTwo = ivAnimationTwo;
        this.ivLevelBadge = ivLevelBadge;
        this.ivAvatar = ivAvatar;
        this.layoutDouNum = layoutDouNum;
        this.layoutHead = layoutHead;
        this.layoutZuanNum = layoutZuanNum;
        this.tvContent = tvContent;
        this.tvFudouNum = tvFudouNum;
        this.tvDiamondNum = tvDiamondNum;
    }

    public abstract void setStoryComment(@Nullable StoryCommentBean storyComment);
}
