/*
 * Declares the binding for a relevance row with two public TextViews, labelView and stateView, and
 * two bindable inputs: relevance as a primitive int and label as a string. The subclass maps
 * relevance to the state text and background.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutLeadsRelevanceBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView stateView;

  @Bindable
  protected int mRelevance;

  @Bindable
  protected String mLabel;

  protected LayoutLeadsRelevanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelView, TextView stateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelView = labelView;
    this.stateView = stateView;
  }

  public abstract void setRelevance(int relevance);

  public abstract void setLabel(@Nullable String label);
}
