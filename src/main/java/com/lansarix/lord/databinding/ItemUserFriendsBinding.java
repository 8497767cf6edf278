/*
 * Declares the public view handles and the bindable user for the friends-list item layout. The
 * implementation supplies setUser and fills these views from the user. The constructor stores the
 * views it is given once the base ViewDataBinding is set up with the local field count.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.common.beans.common.UserBean;

public abstract class ItemUserFriendsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final android.widget.ImageView ivLeaderBadge;
    @NonNull
    public final android.widget.TextView tvRelable;
    @NonNull
    public final android.widget.TextView tvStartRecommend;
    @NonNull
    public final android.widget.TextView tvNickname;
  /**
   * Current user from setUser, possibly null. A null user binds null relation and nickname texts
   * and hides the leader badge.
   */
  @Bindable
    protected UserBean mUser;

    protected ItemUserFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivAvatar
        , android.widget.ImageView ivLeaderBadge
        , android.widget.TextView tvRelable
        , android.widget.TextView tvStartRecommend
        , android.widget.TextView tvTag
        , android.widget.TextView tvNickname
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivLeaderBadge = ivLeaderBadge;
        this.tvRelable = tvRelable;
        this.tvStartRecommend = tvStartRecommend;
        this.tvNickname = tvNickname;
    }
    public abstract void setUser(@Nullable UserBean user);

}
