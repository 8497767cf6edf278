/*
 * Abstract menu-item binding: it exposes the card, icon and title views and holds the bindable
 * MenuBean that the implementation's setMenu stores and binds.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.response.MenuBean;

public abstract class ItemMenuBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  /**
   * The implementation's setMenu writes this field and triggers the rebind that reads it.
   */
  @Bindable
  protected MenuBean mMenu;

  protected ItemMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView iconView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.iconView = iconView;
    this.titleView = titleView;
  }

  public abstract void setMenu(@Nullable MenuBean Menu);
}
