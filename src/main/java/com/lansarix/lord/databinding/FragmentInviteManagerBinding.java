/*
 * Abstract binding for an invite-management layout. It exposes the recycler list, the
 * swipe-refresh container and the empty-state text as public fields, and declares the bindable
 * selected flag that subclasses turn into view state.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragmentInviteManagerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView emptyText;

  /**
   * Written by setSelected, then read by the implementation's executeBindings to choose between
   * the list and the empty text.
   */
  @Bindable
  protected boolean mSelected;

  protected FragmentInviteManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameRootLayout, TextView groupItemView, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.emptyText = emptyText;
  }

  public abstract void setSelected(boolean selected);
}
