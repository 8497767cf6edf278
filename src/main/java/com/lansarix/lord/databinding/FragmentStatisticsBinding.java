/*
 * Declares the statistics screen's binding: it exposes the second card view and holds two bindable
 * values, a display type and a CommonStatics record, which the concrete subclass turns into label
 * and count text. Callers set both values through the abstract setters. Only statics has a getter
 * here.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.response.StatisticsResponse;

public abstract class FragmentStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final CardView card2;

  @Bindable
  protected Integer type;

  @Bindable
  protected StatisticsResponse.CommonStatics statics;

  protected FragmentStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card1, CardView card2, LinearLayout layoutReward) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card2 = card2;
  }

  public abstract void setType(@Nullable Integer type);

  @Nullable
  public StatisticsResponse.CommonStatics getStatics() {
    return statics;
  }

  public abstract void setStatics(@Nullable
      StatisticsResponse.CommonStatics statics);
}
