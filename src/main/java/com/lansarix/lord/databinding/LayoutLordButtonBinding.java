/*
 * Declares the binding for a button row that exposes two RoundRelativeLayout views, noticeLayout
 * and publicityLayout, for callers to use directly. It has no variables, so nothing is bound into
 * them.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.widget.RoundRelativeLayout;

public abstract class LayoutLordButtonBinding extends ViewDataBinding {
  @NonNull
  public final RoundRelativeLayout noticeLayout;

  @NonNull
  public final RoundRelativeLayout publicityLayout;

  protected LayoutLordButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundRelativeLayout noticeLayout, RoundRelativeLayout publicityLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noticeLayout = noticeLayout;
    this.publicityLayout = publicityLayout;
  }
}
