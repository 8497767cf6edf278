/*
 * Declares the views and two bindable values for a text-entry screen that has a submit button and
 * a count label, and leaves the setters to a subclass that turns the values into the label text.
 * Views are handed in once through the constructor and kept in final public fields.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.lansarix.common.customview.Topbar;

public abstract class ActivityIntroductionEditBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etIntro;

  @NonNull
  public final Topbar topbar;

  @NonNull
  public final TextView tvCount;

  /**
   * This is an ObservableInt, so an implementing class can react when the value changes in place
   * as well as when the whole object is replaced.
   */
  @Bindable
  protected ObservableInt currentCount;

  @Bindable
  protected Integer totalCount;

  /**
   * _localFieldCount sizes the superclass's table of observed objects; the subclass passes one
   * slot, which currentCount uses.
   */
  protected ActivityIntroductionEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, EditText etIntro, Topbar topbar, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etIntro = etIntro;
    this.topbar = topbar;
    this.tvCount = tvCount;
  }

  public abstract void setCurrentCount(@Nullable ObservableInt currentCount);

  public abstract void setTotalCount(@Nullable Integer totalCount);
}
