/*
 * Declares the views and bindable inputs of a selectable goods row: a status icon, a square
 * product image, a price block, a right-hand panel and three text labels. Subclasses receive these
 * views already resolved from the constructor. They implement the three setters, which store the
 * inputs and schedule a rebind.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.response.SelectGoodsBean;
import com.lansarix.lord.customview.SquareImageView;

public abstract class ItemSelectGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final SquareImageView ivGoodsImage;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final RelativeLayout layoutRight;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvGoodsName;

  /**
   * The bean supplies the name, content and price texts and the first image; it may be null.
   */
  @Bindable
  protected SelectGoodsBean goodsBean;

  /**
   * Boxed so it can be null; the implementation unboxes null as false.
   */
  @Bindable
  protected Boolean selected;

  protected ItemSelectGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStatus, SquareImageView ivGoodsImage, LinearLayout layoutPrice,
      RelativeLayout layoutRight, TextView tvContent, TextView tvPrice, TextView tvGoodsName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStatus = ivStatus;
    this.ivGoodsImage = ivGoodsImage;
    this.layoutPrice = layoutPrice;
    this.layoutRight = layoutRight;
    this.tvContent = tvContent;
    this.tvPrice = tvPrice;
    this.tvGoodsName = tvGoodsName;
  }

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setGoodsBean(@Nullable SelectGoodsBean goodsBean);

  public abstract void setSelected(@Nullable Boolean selected);
}
