/*
 * Declares the binding for a child status screen built around a CoordinatorLayout, exposing the
 * banner area, the dot indicator row, the coordinator root and the ViewPager to callers. The
 * layout binds no variables, so the class only carries view references. Its constructor passes the
 * root and field count to ViewDataBinding and keeps four of the six views it receives.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentStatusChildBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutBanner;

  @NonNull
  public final LinearLayout layoutDot;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ViewPager viewPager;

  protected FragmentStatusChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, RelativeLayout layoutBanner, LinearLayout layoutDot,
      RelativeLayout layoutStatusListFragment, CoordinatorLayout coordinatorLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBanner = layoutBanner;
    this.layoutDot = layoutDot;
    this.coordinatorLayout = coordinatorLayout;
    this.viewPager = viewPager;
  }
}
