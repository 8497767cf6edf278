/*
 * Abstract binding that holds one bindable DateOfReservationBean and leaves its setter to
 * ItemChooseTimeBindingImpl.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.response.DateOfReservationBean;

public abstract class ItemChooseTimeBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected DateOfReservationBean mDateOfReservation;

    protected ItemChooseTimeBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Null is accepted; the implementation then shows the unselected look with no text.
     */
    public abstract void setDateOfReservation(@Nullable DateOfReservationBean DateOfReservation);
}
