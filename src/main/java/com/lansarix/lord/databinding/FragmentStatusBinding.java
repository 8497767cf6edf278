/*
 * Declares the status screen's binding, exposing the badge and avatar images and holding a
 * bindable UserBean that the concrete subclass renders into them. setUser is abstract, so the
 * subclass can also observe the user for changes. The constructor keeps two of the views it
 * receives.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.common.beans.common.UserBean;

public abstract class FragmentStatusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivAvatar;

  @Bindable
  protected UserBean user;

  protected FragmentStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBadge, ImageView ivAvatar, FrameLayout layoutFragment,
      RelativeLayout layoutTopbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBadge = ivBadge;
    this.ivAvatar = ivAvatar;
  }

  public abstract void setUser(@Nullable UserBean user);
}
