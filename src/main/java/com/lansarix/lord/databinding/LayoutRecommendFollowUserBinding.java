/*
 * Holds the avatar ImageView and a bindable RecommendFollowBean. setRecommendFollow is abstract,
 * so a concrete subclass must store the bean and apply it to the views.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.response.RecommendFollowBean;

public abstract class LayoutRecommendFollowUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;
  @Bindable
  protected RecommendFollowBean recommendFollow;

  protected LayoutRecommendFollowUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
  }

  public abstract void setRecommendFollow(@Nullable RecommendFollowBean recommendFollow);
}
