/*
 * Abstract holder for a row with a title TextView and a value TextView, plus a
 * FudouIncomeTypeValue in incomeTypeValue that a subclass stores through its setIncomeTypeValue
 * implementation.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.response.FudouIncomeTypeValue;

public abstract class ItemPiechartBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  @Bindable
  protected FudouIncomeTypeValue incomeTypeValue;

  /**
   * Passes the local field count to ViewDataBinding and keeps both view references public for
   * callers.
   */
  protected ItemPiechartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.valueText = valueText;
  }

  public abstract void setIncomeTypeValue(@Nullable FudouIncomeTypeValue incomeTypeValue);
}
