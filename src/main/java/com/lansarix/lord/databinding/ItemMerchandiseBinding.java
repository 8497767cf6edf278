/*
 * Abstract merchandise-item binding: it exposes the product image, name and price views and holds
 * the bindable Merchandise that setMerchandise in the implementation assigns.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.response.Merchandise;

public abstract class ItemMerchandiseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView priceView;

  /**
   * Read by executeBindings in the implementation whenever bit 0x1 or 0x2 is set.
   */
  @Bindable
  protected Merchandise mMerchandise;

  protected ItemMerchandiseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView productImage, TextView nameView, TextView priceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productImage = productImage;
    this.nameView = nameView;
    this.priceView = priceView;
  }

  public abstract void setMerchandise(@Nullable Merchandise Merchandise);
}
