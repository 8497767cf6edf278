/*
 * Holds the RecyclerView from an inflated layout as a public final field; the constructor passes
 * the binding component, root and observable-field count to ViewDataBinding, then stores the list
 * view.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lansarix.common.customview.Topbar;

public abstract class ActivityPackageTerritoryShowBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTerritory;

  protected ActivityPackageTerritoryShowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Topbar layoutTopbar, RecyclerView rvTerritory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTerritory = rvTerritory;
  }
}
