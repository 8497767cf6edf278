/*
 * Declares the binding type for a row with a RelativeLayout root, title, content and time texts
 * and a divider view, all exposed as final fields set once in the constructor. The record to show
 * is held in a bindable WorkManagerData field, and the subclass's abstract setter assigns it.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.WorkManagerBean;

public abstract class LayoutPublishQaItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final View divider;

  @Bindable
  protected WorkManagerBean.WorkManagerData workManagerData;

  protected LayoutPublishQaItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, TextView titleView, TextView contentView, TextView timeView,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleView = titleView;
    this.contentView = contentView;
    this.timeView = timeView;
    this.divider = divider;
  }

  /**
   * Implementations store the record and are expected to request a rebind so the views pick up its
   * values.
   */
  public abstract void setWorkManagerData(@Nullable WorkManagerBean.WorkManagerData workManagerData);
}
