/*
 * Declares the invite screen's views (a top bar, a MagicIndicator and a CustomViewPager) and two
 * bindable values, config and enabled, which a subclass stores. The views are passed once through
 * the constructor into final public fields.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.common.customview.Topbar;
import com.lansarix.common.systemconfig.AndroidConfigBean;
import com.lansarix.lord.customview.CustomViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityInviteBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator messageIndicator;

  @NonNull
  public final Topbar topbar;

  @NonNull
  public final CustomViewPager viewPager;

  @Bindable
  protected AndroidConfigBean config;

  /**
   * Boxed, so null is allowed alongside true and false.
   */
  @Bindable
  protected Boolean enabled;

  protected ActivityInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator messageIndicator, Topbar topbar, CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageIndicator = messageIndicator;
    this.topbar = topbar;
    this.viewPager = viewPager;
  }
}
