/*
 * Base binding for the service-range screen; rangeList, passed in by the subclass, is the view it
 * exposes to callers.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lansarix.common.customview.Topbar;

public abstract class ActivityServiceRangeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rangeList;

  protected ActivityServiceRangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Topbar layoutTopbar, RecyclerView rangeList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rangeList = rangeList;
  }
}
