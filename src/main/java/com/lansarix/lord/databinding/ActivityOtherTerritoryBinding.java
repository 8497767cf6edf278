/*
 * Abstract base binding for the other-territory screen; it exposes the top bar to callers, and the
 * generated subclass passes that view in from its mapped array.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lansarix.common.customview.Topbar;

public abstract class ActivityOtherTerritoryBinding extends ViewDataBinding {

  @NonNull
  public final Topbar topbar;

  protected ActivityOtherTerritoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutFragment, Topbar topbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topbar = topbar;
  }
}
