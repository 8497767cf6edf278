/*
 * Exposes the notice screen's frame layout and top bar as typed, non-null fields so callers reach
 * them directly; the constructor passes the root view and local field count to ViewDataBinding.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lansarix.common.customview.Topbar;

public abstract class ActivtyNotcieBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flNotice;

  protected ActivtyNotcieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flNotice, Topbar topbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flNotice = flNotice;
    this.topbar = topbar;
  }

  @NonNull
  public final Topbar topbar;

}
