/*
 * Declares the binding base for a store recommendation row. It holds the cover image view, the
 * title view and the bindable image URL and store bean. A concrete subclass implements both
 * setters, tracks changes and writes the views.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.RecommendStoreListBean;

public abstract class ItemRecommendStoreBinding extends ViewDataBinding {
  @Bindable
  protected String mImageUrl;
  @Bindable
  protected RecommendStoreListBean mStore;
  @NonNull
  public final ImageView coverImg;
  @NonNull
  public final TextView titleView;

  protected ItemRecommendStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImg, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImg = coverImg;
    this.titleView = titleView;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  public abstract void setStore(@Nullable RecommendStoreListBean store);
}
