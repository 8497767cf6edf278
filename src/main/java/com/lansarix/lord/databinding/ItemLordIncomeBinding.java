/*
 * Declares the abstract binding for an income row, holding the LordIncomeBean that subclasses read
 * while binding and replace through setIncome.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.response.LordIncomeBean;

public abstract class ItemLordIncomeBinding extends ViewDataBinding {
  @Bindable
  protected LordIncomeBean mIncome;

  protected ItemLordIncomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIncome(@Nullable LordIncomeBean income);
}
