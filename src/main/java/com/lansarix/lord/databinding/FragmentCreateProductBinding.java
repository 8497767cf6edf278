/*
 * Base type for the create-product layout binding. It holds the one bindable variable, an
 * ObservableInt item count, and exposes the link input, the indicator image and the copy-link text
 * as public fields for callers.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

abstract public class FragmentCreateProductBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected androidx.databinding.ObservableInt mItemCount;
  @NonNull
  public final android.widget.EditText etLink;
  @NonNull
  public final android.widget.ImageView ivIndicator;
  @NonNull
  public final android.widget.TextView tvCopyLink;

  /**
   * Receives eight views in a fixed order from the subclass; only etLink, ivIndicator and
   * tvCopyLink are kept as fields.
   */
  protected FragmentCreateProductBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.EditText etLink
    , android.widget.ImageView ivIndicator
    , android.widget.ImageView lineLeft
    , android.widget.ImageView lineRight
    , android.widget.TextView tvCopyLink
    , android.view.View view1
    , android.view.View view2
    , android.view.View view3
   ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etLink = etLink;
    this.ivIndicator = ivIndicator;
    this.tvCopyLink = tvCopyLink;
  }
  //setters
  public abstract void setItemCount(@Nullable androidx.databinding.ObservableInt ItemCount);

}
