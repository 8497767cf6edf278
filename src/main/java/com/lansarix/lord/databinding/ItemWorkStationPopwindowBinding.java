/*
 * Declares the four child views of a popup item, three text rows and a divider, as public final
 * fields that callers use directly; the layout binds no variables.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemWorkStationPopwindowBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDemand;

  @NonNull
  public final TextView tvQa;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final View viewLine;

  /**
   * Passes the local field count up to ViewDataBinding, then stores the views that the subclass
   * extracted.
   */
  protected ItemWorkStationPopwindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDemand, TextView tvQa, TextView tvService, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDemand = tvDemand;
    this.tvQa = tvQa;
    this.tvService = tvService;
    this.viewLine = viewLine;
  }
}
