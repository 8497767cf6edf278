/*
 * Declares the contract for a layout driven by one int people count, held in mPeopleCount and set
 * through the abstract setPeopleCount.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutWorkStationPeopleBinding extends ViewDataBinding {
  @Bindable
  protected int mPeopleCount;
  protected LayoutWorkStationPeopleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  public abstract void setPeopleCount(int peopleCount);
}
