/*
 * Abstract binding for a recommended-store list item: it holds the delete button and avatar image
 * views and the bound shop bean, and a concrete subclass implements setShop to store the bean and
 * write its fields into the row's views.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.RecommondShopsBean;

public abstract class ItemLordRecommendStoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBtnDel;

  @NonNull
  public final ImageView avatar;

  /**
   * Read by the subclass on each rebind; null is allowed and clears the row's texts.
   */
  @Bindable
  protected RecommondShopsBean shop;

  protected ItemLordRecommendStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBtnDel, ImageView avatar, TextView recommendManText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBtnDel = ivBtnDel;
    this.avatar = avatar;
  }

  public abstract void setShop(@Nullable RecommondShopsBean shop);
}
