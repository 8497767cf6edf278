/*
 * Abstract binding for one reliable-person entry: it exposes the avatar view and holds the
 * bindable UserBean that setUser in the implementation assigns, observes and binds.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.common.beans.common.UserBean;

public abstract class ItemMoreReliablePeopleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @Bindable
  protected UserBean mUser;

  protected ItemMoreReliablePeopleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView avatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
  }

  public abstract void setUser(@Nullable UserBean User);
}
