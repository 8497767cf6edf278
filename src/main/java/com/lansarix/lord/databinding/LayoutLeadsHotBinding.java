/*
 * Declares the binding for a layout with one TextView, hotView, whose text follows the bindable
 * string passed to setHotText. Writing the text is left to the subclass.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutLeadsHotBinding extends ViewDataBinding {
  @NonNull
  public final TextView hotView;

  @Bindable
  protected String mHotText;

  protected LayoutLeadsHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hotView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotView = hotView;
  }

  public abstract void setHotText(@Nullable String hotText);
}
