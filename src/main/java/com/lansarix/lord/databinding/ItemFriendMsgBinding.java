/*
 * Abstract binding for a friend message row: five views come from the subclass constructor, and
 * two bindable values are kept, a MergeBean and an int unread count. Only the count has a getter;
 * the bean sits in a protected field with just an abstract setter.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views and variables of item_friend_msg_binding.xml; the implementation class writes the views.
 */
public abstract class ItemFriendMsgBinding extends ViewDataBinding {
    /**
     * Null until a subclass assigns it; it has no getter.
     */
    @androidx.databinding.Bindable
    protected com.lansarix.lord.bean.response.MergeBean mMergeBean;
    @NonNull
    public final ImageView imgFriend;

    @NonNull
    public final TextView tvNewMsg;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView unreadCountView;

    /**
     * Primitive int, 0 until set; it cannot carry null.
     */
    @Bindable
    protected int mNewUnreadNumber;

    protected ItemFriendMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgFriend,
            TextView tvNewMsg,
            TextView tvNickname,
            TextView tvTime,
            TextView unreadCountView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgFriend = imgFriend;
        this.tvNewMsg = tvNewMsg;
        this.tvNickname = tvNickname;
        this.tvTime = tvTime;
        this.unreadCountView = unreadCountView;
    }

    /**
     * Abstract, so the concrete binding decides how a new count is shown.
     */
    public abstract void setNewUnreadNumber(int newUnreadNumber);

    public int getNewUnreadNumber() {
        return mNewUnreadNumber;
    }

    /**
     * Null is allowed; there is no matching getter.
     */
    public abstract void setMergeBean(@androidx.annotation.Nullable com.lansarix.lord.bean.response.MergeBean mergeBean);
}
