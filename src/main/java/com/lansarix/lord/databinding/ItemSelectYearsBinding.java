/*
 * Holds the single year label of a year selection row; with no bindable variables, subclasses only
 * wire this view.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSelectYearsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvYear;

  protected ItemSelectYearsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvYear = tvYear;
  }
}
