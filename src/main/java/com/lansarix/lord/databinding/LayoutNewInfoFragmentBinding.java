/*
 * Declares the binding type for a screen built from a SwipeRefreshLayout and two RecyclerViews,
 * giving callers final, non-null references to all three; the generated subclass fills them from
 * its mapped bindings array.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class LayoutNewInfoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView noticeList;

  @NonNull
  public final RecyclerView publicityList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Stores the views exactly as the subclass passes them, with no checks made here.
   */
  protected LayoutNewInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView noticeList, RecyclerView publicityList, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noticeList = noticeList;
    this.publicityList = publicityList;
    this.refreshLayout = refreshLayout;
  }
}
