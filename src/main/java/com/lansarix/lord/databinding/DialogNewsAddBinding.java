/*
 * Holds a dialog's RadioGroup, addType, and its cancel and confirm TextViews as public final
 * fields. DialogNewsAddBindingImpl fills them from the views it maps out of the inflated layout.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogNewsAddBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup addType;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  protected DialogNewsAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup addType, RadioButton rbGoods, RadioButton rbImg, RadioButton rbShop,
      RelativeLayout rvOptions, TextView tvCancel, TextView tvConfirm, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addType = addType;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }
}
