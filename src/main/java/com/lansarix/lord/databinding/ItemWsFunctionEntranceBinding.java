/*
 * Exposes the icon and the label of a function-entrance item as public final views, filled in by
 * the subclass constructor, with no bound variables.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemWsFunctionEntranceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgFunction;

  @NonNull
  public final TextView tvFunction;

  protected ItemWsFunctionEntranceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgFunction, TextView tvFunction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFunction = imgFunction;
    this.tvFunction = tvFunction;
  }
}
