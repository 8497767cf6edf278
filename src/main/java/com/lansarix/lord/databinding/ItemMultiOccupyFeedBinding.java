/*
 * Abstract feed-item binding that declares the avatar, icon, name and label views and a container
 * layout. It also holds two bindable values, a StatusBean and a Boolean flag, with an abstract
 * setter for each.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.StatusBean;

public abstract class ItemMultiOccupyFeedBinding extends ViewDataBinding {
    public final LinearLayout mainLayout;
  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView labelView;

  @Bindable
  protected StatusBean mStatus;

  /**
   * A boxed Boolean, so it can be null as well as true or false.
   */
  @Bindable
  protected Boolean mStatusFlag;

  protected ItemMultiOccupyFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarView, ImageView iconView, LinearLayout container, TextView nameView,
      TextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
        this.mainLayout = container;
    this.avatarView = avatarView;
    this.iconView = iconView;
    this.container = container;
    this.nameView = nameView;
    this.labelView = labelView;
  }

  public abstract void setStatus(@Nullable StatusBean Status);

  public abstract void setStatusFlag(@Nullable Boolean StatusFlag);
}
