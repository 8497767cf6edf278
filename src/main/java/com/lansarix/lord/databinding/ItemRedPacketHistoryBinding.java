/*
 * Declares the binding for one red-packet history row. It exposes the amount, date and sender
 * texts and holds the LuckyMoneyReceiveListBean that the abstract setter stores.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.response.LuckyMoneyReceiveListBean;

public abstract class ItemRedPacketHistoryBinding extends ViewDataBinding {

  @Bindable
  protected LuckyMoneyReceiveListBean mLuckyMoneyReceive;
  @NonNull
  public final TextView amountText;
  @NonNull
  public final TextView dateText;
  @NonNull
  public final TextView senderText;

  /**
   * Keeps references to the amount, date and sender views after the base class has been given the
   * observed-object count.
   */
  protected ItemRedPacketHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountText, TextView statusText, TextView dateText, TextView senderText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.dateText = dateText;
    this.senderText = senderText;
  }

  /**
   * Implementations store the bean and request a rebind. Passing null is accepted.
   */
  public abstract void setLuckyMoneyReceiveList(@Nullable LuckyMoneyReceiveListBean luckyMoneyReceive);

}
