/*
 * Declares the views of the bind-Alipay screen and a bindable UserBean. A subclass passes in the
 * views it maps from the layout and supplies setUser.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.common.beans.common.UserBean;
import com.lansarix.common.customview.Topbar;

public abstract class ActivityBindAlipayBinding extends ViewDataBinding {
  @NonNull
  public final EditText alipayAccountInput;

  @NonNull
  public final EditText realNameInput;

  @NonNull
  public final ImageView alipayAccountClear;

  @NonNull
  public final ImageView realNameClear;

  @NonNull
  public final Topbar topbar;

  /**
   * Read by the implementation's executeBindings to fill both input fields.
   */
  @Bindable
  protected UserBean user;

  /**
   * Argument order must match the casts in the implementation's super call, because each view
   * comes from a fixed slot of the bindings array.
   */
  protected ActivityBindAlipayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText alipayAccountInput, EditText realNameInput, ImageView alipayAccountClear,
      ImageView realNameClear, Topbar topbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alipayAccountInput = alipayAccountInput;
    this.realNameInput = realNameInput;
    this.alipayAccountClear = alipayAccountClear;
    this.realNameClear = realNameClear;
    this.topbar = topbar;
  }

  /**
   * Implementations store the user, register it for change callbacks and schedule a rebind.
   */
  public abstract void setUser(@Nullable UserBean user);
}
