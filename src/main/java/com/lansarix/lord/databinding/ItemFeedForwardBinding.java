/*
 * Declares the abstract binding for a forward-list row: three public view references and a
 * bindable FeedForwardListBean, whose setter the subclass supplies.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.response.FeedForwardListBean;

public abstract class ItemFeedForwardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final ImageView thumbView;

  @NonNull
  public final RelativeLayout headLayout;

  /**
   * Protected so the subclass can read it in executeBindings after setFeedForward stores it.
   */
  @Bindable
  protected FeedForwardListBean feedForward;

  protected ItemFeedForwardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarView, ImageView thumbView, RelativeLayout headLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.thumbView = thumbView;
    this.headLayout = headLayout;
  }

  public abstract void setFeedForward(@Nullable FeedForwardListBean feedForward);
}
