/*
 * Declares the binding type for a title row, exposing only its add icon as a final field that the
 * generated subclass's constructor sets once.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutNotcieTitleItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addIcon;

  protected LayoutNotcieTitleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView addIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addIcon = addIcon;
  }
}
