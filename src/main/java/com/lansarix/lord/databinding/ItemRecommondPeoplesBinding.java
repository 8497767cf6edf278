/*
 * Declares the binding for a recommended-person cell. It exposes the avatar view to callers and
 * holds the RecommondPeoplesBean that the abstract setter stores.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.RecommondPeoplesBean;

public abstract class ItemRecommondPeoplesBinding extends ViewDataBinding {

  @NonNull
  public final ImageView avatar;

  @Bindable
  protected RecommondPeoplesBean mRecommondPeoples;

  /**
   * Keeps the avatar reference after the base class has been given the observed-object count.
   */
  protected ItemRecommondPeoplesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
  }

  public abstract void setRecommondPeoples(@Nullable RecommondPeoplesBean recommondPeoples);

}
