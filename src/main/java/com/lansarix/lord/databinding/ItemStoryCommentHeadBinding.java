/*
 * Holds the story comment header views that outside code can reach, and the StoryCommentBean being
 * shown. ItemStoryCommentHeadBindingImpl passes these views in from its mapped bindings array and
 * implements setComment to store the bean and refresh them.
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

public abstract class ItemStoryCommentHeadBinding extends ViewDataBinding {

    @Bindable
    protected StoryCommentBean mComment;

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
    public final TextView tvFudou;
    @NonNull
    public final TextView tvDiamond;


    /**
     * localFieldCount is the number of observable objects the implementation tracks, which is two
     * in ItemStoryCommentHeadBindingImpl.
     */
    protected ItemStoryCommentHeadBinding(Object bindingComponent, View root, int localFieldCount,
                                          ImageView ivBadge, ImageView ivAvatar, ImageView ivReply,
                                          RelativeLayout layoutDouNum, RelativeLayout layoutHead,
                                          RelativeLayout layoutZuanNum, TextView tvFudou, TextView tvDiamond) {
        super(bindingComponent, root, localFieldCount);
        this.ivBadge = ivBadge;
        this.ivAvatar = ivAvatar;
        this.ivReply = ivReply;
        this.layoutDouNum = layoutDouNum;
        this.layoutHead = layoutHead;
        this.layoutZuanNum = layoutZuanNum;
        this.tvFudou = tvFudou;
        this.tvDiamond = tvDiamond;
    }

    public abstract void setComment(@Nullable StoryCommentBean comment);

}
