/*
 * Declares the views and bindable inputs of a selectable shop row: a status icon, a square shop
 * image, a right panel, and nickname, business day and shop name labels. It also holds a
 * StoreListBean and a boxed selected flag. Subclasses get the resolved views from the constructor
 * and implement the setters that store the inputs and schedule rebinds.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.response.SelectShopBean;
import com.lansarix.lord.customview.SquareImageView;

public abstract class ItemSelectShopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final SquareImageView ivShopImage;

  @NonNull
  public final RelativeLayout layoutRight;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvBusinessDay;

  @NonNull
  public final TextView tvShopName;

  @Bindable
  protected SelectShopBean.StoreListBean storeBean;

  /**
   * Boxed so it can be null; the implementation treats null as not selected.
   */
  @Bindable
  protected Boolean selected;

  protected ItemSelectShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStatus, SquareImageView ivShopImage, RelativeLayout layoutRight,
      TextView tvNickname, TextView tvBusinessDay, TextView tvShopName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStatus = ivStatus;
    this.ivShopImage = ivShopImage;
    this.layoutRight = layoutRight;
    this.tvNickname = tvNickname;
    this.tvBusinessDay = tvBusinessDay;
    this.tvShopName = tvShopName;
  }

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setStoreBean(@Nullable SelectShopBean.StoreListBean storeBean);

  public abstract void setSelected(@Nullable Boolean selected);
}
