/*
 * Declares the four text labels and the LuckyMoneyListBean input of a send history row. The setter
 * is abstract, so a subclass decides how the bean's values reach the labels and when they are
 * rebound.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.response.LuckyMoneyListBean;

public abstract class ItemSendHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvThird;

  @NonNull
  public final TextView tvFourth;

  /**
   * May be null, as the setter's annotation allows.
   */
  @Bindable
  protected LuckyMoneyListBean luckyMoneyBean;

  protected ItemSendHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvFirst, TextView tvSecond, TextView tvThird, TextView tvFourth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
    this.tvFourth = tvFourth;
  }

  public abstract void setLuckyMoneyBean(@Nullable LuckyMoneyListBean luckyMoneyBean);
}
