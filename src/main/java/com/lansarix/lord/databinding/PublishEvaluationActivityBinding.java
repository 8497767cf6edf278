/*
 * Declares the contract for a screen with a content editor, a photo list, a top bar and a count
 * view. The count view is driven by an observable current value and a plain Integer total.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lansarix.common.customview.Topbar;

public abstract class PublishEvaluationActivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText contentEdit;
  @NonNull
  public final RecyclerView photoList;
  @NonNull
  public final Topbar topbar;
  /**
   * A plain Integer, so a new total shows only after setTotal is called again.
   */
  @Bindable
  protected Integer mTotal;
  @NonNull
  public final TextView countView;
  /**
   * An observable, so calling set() on it can update the view without calling the setter again.
   */
  @Bindable
  protected ObservableInt mCurrent;
  protected PublishEvaluationActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText contentEdit, RecyclerView photoList, Topbar topbar,
      TextView countView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentEdit = contentEdit;
    this.photoList = photoList;
    this.topbar = topbar;
    this.countView = countView;
  }
  public abstract void setTotal(@Nullable Integer total);
  public abstract void setCurrent(@Nullable ObservableInt current);
}
