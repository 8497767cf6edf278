/*
 * Holds the single ImageView, ivImage, of the image layout and declares no bindable values.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutImageEvaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  protected LayoutImageEvaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }
}
