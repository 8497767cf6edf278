/*
 * Declares the binding type for a password layout: a LinearLayout container and three plain View
 * dividers are exposed as final fields assigned once in the constructor.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutPasswordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  /**
   * The container comes first because the generated subclass passes its root slot in that
   * position.
   */
  protected LayoutPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, View divider1, View divider2, View divider3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
  }
}
