/*
 * Declares the binding for the expert list screen, exposing its top bar to callers and passing the
 * observable field count to the base binding.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lansarix.common.customview.Topbar;

public abstract class ActivityExpertnoListBinding extends ViewDataBinding {
  @NonNull
  public final Topbar topbar;

  protected ActivityExpertnoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flBlankview, Topbar topbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topbar = topbar;
  }
}
