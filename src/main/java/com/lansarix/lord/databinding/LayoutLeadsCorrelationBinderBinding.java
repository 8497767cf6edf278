/*
 * Declares the binding for a layout made of one TextView, binderView, whose text comes from the
 * bindable string passed to setBinderText. The subclass keeps the dirty flags and writes the text.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutLeadsCorrelationBinderBinding extends ViewDataBinding {
  @NonNull
  public final TextView binderView;

  @Bindable
  protected String mBinderText;

  protected LayoutLeadsCorrelationBinderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView binderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.binderView = binderView;
  }

  public abstract void setBinderText(@Nullable String binderText);
}
