/*
 * Declares the settings screen's two bindable inputs, an ObservableInt password state and a
 * UserBean, and leaves their setters to the subclass, which stores them and registers them for
 * change callbacks.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.lansarix.common.beans.common.UserBean;
import com.lansarix.common.customview.Topbar;

public abstract class ActivitySetBinding extends ViewDataBinding {
  @Bindable
  protected ObservableInt pwdState;

  @Bindable
  protected UserBean user;

  protected ActivitySetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Topbar layoutTopbar, TextView tvHelp) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value, register it and schedule a rebind.
   */
  public abstract void setPwdState(@Nullable ObservableInt pwdState);

  @Nullable
  public UserBean getUser() {
    return user;
  }

  public abstract void setUser(@Nullable UserBean user);
}
