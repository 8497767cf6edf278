/*
 * Base type for a feed layout binding with no bindable variables; it keeps the coordinator layout
 * and the recycler view as public fields for callers.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

abstract public class FragmentExpertnoFeedBinding extends ViewDataBinding {
  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * The app bar views are passed in with the others but are not stored.
   */
  protected FragmentExpertnoFeedBinding(Object _bindingComponent, View _root, int _localFieldCount
    , com.google.android.material.appbar.AppBarLayout appbar
    , android.widget.RelativeLayout appbarView
    , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
    , androidx.recyclerview.widget.RecyclerView recyclerView
   ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.recyclerView = recyclerView;
  }
}
