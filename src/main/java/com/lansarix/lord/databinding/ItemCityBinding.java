/*
 * Declares the city row binding: it exposes the delete image and holds the bound address, which
 * the implementation's setAddress stores before requesting a rebind.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.response.AddressInfo;

public abstract class ItemCityBinding extends ViewDataBinding {
  /**
   * No binding writes to this view, so its handling is left to the code using the binding.
   */
  @NonNull
  public final ImageView deleteView;

  @Bindable
  protected AddressInfo address;

  protected ItemCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deleteView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteView = deleteView;
  }

  public abstract void setAddress(@Nullable AddressInfo address);
}
