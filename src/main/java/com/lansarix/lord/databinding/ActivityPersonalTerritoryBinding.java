/*
 * Holds three view references that subclasses find and pass in: a MagicIndicator, a Topbar and a
 * CustomViewPager. It declares no bindable variables and no setters.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPersonalTerritoryBinding extends ViewDataBinding {
  // views
  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator messageIndicator;
  @NonNull
  public final com.lansarix.common.customview.Topbar topbar;
  @NonNull
  public final com.lansarix.lord.customview.CustomViewPager viewpager;

    protected ActivityPersonalTerritoryBinding(Object _bindingComponent, View _root, int _localFieldCount, net.lucode.hackware.magicindicator.MagicIndicator messageIndicator, com.lansarix.common.customview.Topbar topbar, com.lansarix.lord.customview.CustomViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
            this.messageIndicator = messageIndicator;
            this.topbar = topbar;
            this.viewpager = viewpager;
    }

    }
