/*
 * Declares the comment-header views that callers can reach by name and the bindable comment that a
 * concrete subclass renders into them.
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

import com.lansarix.lord.bean.response.CommentBean;

public abstract class ItemCommentHeadBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAnimationOne;
    @NonNull
    public final ImageView ivAnimationTwo;
    @NonNull
    public final ImageView ivBadge;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView ivReply;
    @NonNull
    public final RelativeLayout layoutDouNum;
    @NonNull
    public final RelativeLayout layoutHead;
    @NonNull
    public final RelativeLayout layoutZuanNum;
    @NonNull
    public final TextView tvFudouNum;
    @NonNull
    public final TextView tvZuanNum;
    /**
     * Holds the comment last passed to setComment, which the binding pass reads.
     */
    @Bindable
    protected CommentBean mComment;

    /**
     * Receives views already resolved by the subclass. _localFieldCount is how many observable
     * objects the binding tracks; ItemCommentHeadBindingImpl passes one, for the comment.
     */
    protected ItemCommentHeadBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAnimationOne, ImageView ivAnimationTwo, ImageView ivBadge, ImageView ivAvatar, ImageView ivReply, RelativeLayout layoutDouNum, RelativeLayout layoutHead, RelativeLayout layoutZuanNum, TextView tvFudouNum, TextView tvZuanNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAnimationOne = ivAnimationOne;
        this.ivAnimationTwo = ivAnimationTwo;
        this.ivBadge = ivBadge;
        this.ivAvatar = ivAvatar;
        this.ivReply = ivReply;
        this.layoutDouNum = layoutDouNum;
        this.layoutHead = layoutHead;
        this.layoutZuanNum = layoutZuanNum;
        this.tvFudouNum = tvFudouNum;
        this.tvZuanNum = tvZuanNum;
    }

    /**
     * ItemCommentHeadBindingImpl stores the comment, marks it dirty and schedules a rebind; null
     * is accepted.
     */
    public abstract void setComment(@Nullable CommentBean comment);
}
