/*
 * Declares the child category cell binding, which has no public views and only holds the bound
 * category that the implementation's setCategory stores.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.response.CategoryBean;

public abstract class ItemChildCategoryBinding extends ViewDataBinding {
  @Bindable
  protected CategoryBean category;

  protected ItemChildCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCategory(@Nullable CategoryBean category);
}
