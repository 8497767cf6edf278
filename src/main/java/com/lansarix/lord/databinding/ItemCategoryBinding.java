/*
 * Declares the category row binding: it exposes the nested RecyclerView and holds the bound
 * category, which setCategory in the implementation stores before requesting a rebind.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lansarix.lord.bean.response.CategoryBean;

public abstract class ItemCategoryBinding extends ViewDataBinding {
  /**
   * No binding writes to this list, so its adapter and layout are left to the code using the
   * binding.
   */
  @NonNull
  public final RecyclerView childCategoryList;

  @Bindable
  protected CategoryBean category;

  protected ItemCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView childCategoryList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childCategoryList = childCategoryList;
  }

  public abstract void setCategory(@Nullable CategoryBean category);
}
