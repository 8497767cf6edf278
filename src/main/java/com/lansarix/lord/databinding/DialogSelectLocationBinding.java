/*
 * Holds final references to a location dialog's cancel and finish TextViews and to three
 * WheelPicker views named for province, city and area. Each is set once in the constructor.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.aigestudio.wheelpicker.WheelPicker;

public abstract class DialogSelectLocationBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final WheelPicker wheelArea;

  @NonNull
  public final WheelPicker wheelCity;

  @NonNull
  public final WheelPicker wheelProvince;

  /**
   * The parameters come in the order layoutAddress, tvCancel, tvFinish, wheelArea, wheelCity,
   * wheelProvince. Callers must pass the three pickers by position in that order.
   */
  protected DialogSelectLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutAddress, TextView tvCancel, TextView tvFinish, WheelPicker wheelArea,
      WheelPicker wheelCity, WheelPicker wheelProvince) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvFinish = tvFinish;
    this.wheelArea = wheelArea;
    this.wheelCity = wheelCity;
    this.wheelProvince = wheelProvince;
  }
}
