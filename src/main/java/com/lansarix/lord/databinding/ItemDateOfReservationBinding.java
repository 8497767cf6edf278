/*
 * Declares the base binding for one reservation-date item, holding only the bindable
 * DateOfReservationBean. The subclass owns the views and implements setDateOfReservation to store
 * the bean and schedule a rebind.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.response.DateOfReservationBean;

public abstract class ItemDateOfReservationBinding extends ViewDataBinding {
  @Bindable
  protected DateOfReservationBean dateOfReservation;

  protected ItemDateOfReservationBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDateOfReservation(@Nullable DateOfReservationBean dateOfReservation);
}
