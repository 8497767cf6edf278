/*
 * Declares the public view handles and the bindable user for the send-list item layout. The
 * implementation supplies setUser, which turns the user into view state. The constructor only
 * stores the views it receives after the base ViewDataBinding is set up with the local field
 * count.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.common.beans.common.UserBean;

public abstract class ItemUserForSendBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivChat;
    @NonNull
    public final android.widget.ImageView ivHead;
    @NonNull
    public final android.widget.ImageView ivMore;
    @NonNull
    public final android.widget.LinearLayout layoutTag;
    @NonNull
    public final android.widget.TextView tvTag1;
    @NonNull
    public final android.widget.TextView tvTag2;
  /**
   * Latest user passed to setUser, possibly null. A null user binds a null nickname and hides the
   * leader view.
   */
  @Bindable
    protected UserBean mUser;

    protected ItemUserForSendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivChat
        , android.widget.ImageView ivHead
        , android.widget.ImageView ivMore
        , android.widget.LinearLayout layoutTag
        , android.widget.TextView tvTag1
        , android.widget.TextView tvTag2
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivChat = ivChat;
        this.ivHead = ivHead;
        this.ivMore = ivMore;
        this.layoutTag = layoutTag;
        this.tvTag1 = tvTag1;
        this.tvTag2 = tvTag2;
    }
    public abstract void setUser(@Nullable UserBean user);

}
