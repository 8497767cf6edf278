/*
 * Base type for a search-user item binding. It holds the avatar and chat image views and the
 * bindable SearchUserBean, and leaves setSearchUser to a subclass that stores the bean and
 * schedules the view update.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.response.SearchUserBean;

public abstract class ItemSearchUserBinding extends ViewDataBinding {

  @NonNull
  public final ImageView avatarImageView;

  @NonNull
  public final ImageView chatImageView;

  @Bindable
  protected SearchUserBean searchUser;

  protected ItemSearchUserBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView chatImageView,
      ImageView avatarImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatImageView = chatImageView;
    this.avatarImageView = avatarImageView;
  }

  public abstract void setSearchUser(@Nullable SearchUserBean searchUser);

}
