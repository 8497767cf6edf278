/*
 * Holds the public views and bindable state for the advertisement placing screen: a product, a
 * duration and a submit flag, whose setters a subclass implements to refresh the views. Product
 * and duration can be read back through getters that return the last value set, or null before any
 * set.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPlaceAdvertisementBinding extends ViewDataBinding {

  @Bindable
  protected com.lansarix.lord.bean.response.ProductBean mProduct;
  @Bindable
  protected com.lansarix.lord.bean.response.AdvertisementDurationBean mDuration;
  /**
   * Decides, together with a non-null product and duration, whether submitting is enabled; null
   * counts as false.
   */
  @Bindable
  protected java.lang.Boolean mSubmitEnabled;

  @NonNull
  public final android.widget.ImageView ivBox;
  @NonNull
  public final com.lansarix.lord.customview.SquareImageView ivProduct;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvDuration;

  /**
   * Takes the views resolved by the subclass; ivBox, ivProduct and rvDuration become public
   * fields.
   */
  protected ActivityPlaceAdvertisementBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView ivBox
      , com.lansarix.lord.customview.SquareImageView ivProduct
      , com.lansarix.common.customview.Topbar layoutTopBar
      , androidx.recyclerview.widget.RecyclerView rvDuration
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBox = ivBox;
        this.ivProduct = ivProduct;
        this.rvDuration = rvDuration;
    }
    public abstract void setProduct(@Nullable com.lansarix.lord.bean.response.ProductBean Product);

    @Nullable
    public com.lansarix.lord.bean.response.ProductBean getProduct() {
        return mProduct;
    }
    public abstract void setDuration(@Nullable com.lansarix.lord.bean.response.AdvertisementDurationBean Duration);

    @Nullable
    public com.lansarix.lord.bean.response.AdvertisementDurationBean getDuration() {
        return mDuration;
    }
    public abstract void setSubmitEnabled(@Nullable java.lang.Boolean SubmitEnabled);
}
