/*
 * Exposes the Topbar of an inflated layout as a public final field; the fragment container
 * FrameLayout is passed to the constructor alongside it, after the first three arguments go to
 * ViewDataBinding.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lansarix.common.customview.Topbar;

public abstract class ActivityPersonalExpertnoBinding extends ViewDataBinding {
  @NonNull
  public final Topbar topbar;

  protected ActivityPersonalExpertnoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout layoutFragment, Topbar topbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topbar = topbar;
  }
}
