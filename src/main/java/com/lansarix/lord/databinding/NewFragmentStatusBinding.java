/*
 * Holds a top bar, a MagicIndicator and a CustomViewPager for a layout that binds no data,
 * exposing them as final fields set once by the constructor.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lansarix.common.customview.Topbar;
import com.lansarix.lord.customview.CustomViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class NewFragmentStatusBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator messageIndicator;
  @NonNull
  public final Topbar topbar;
  @NonNull
  public final CustomViewPager viewPager;
  /**
   * Subclasses pass the views already located in the inflated layout. This class only stores them.
   */
  protected NewFragmentStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator messageIndicator, Topbar topbar, CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageIndicator = messageIndicator;
    this.topbar = topbar;
    this.viewPager = viewPager;
  }
}
