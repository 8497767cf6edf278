/*
 * Abstract binding exposing two edit fields, a Topbar and a recipient text view to callers, plus
 * two bindable variables: a Shipping record and an Integer ship type. Its subclass implements both
 * setters, each of which stores the value and schedules a rebind.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.common.customview.Topbar;
import com.lansarix.lord.bean.response.Shipping;

public abstract class ActivityLogisticsReturnBinding extends ViewDataBinding {

    @NonNull
    public final EditText companyEdit;
    @Bindable
    protected Shipping shipping;

    @NonNull
    public final EditText orderIdEdit;

    /**
     * Nullable; during binding a null counts as 0, the same as an explicit 0.
     */
    @Bindable
    protected Integer shipType;

    @NonNull
    public final Topbar topbar;

    @NonNull
    public final TextView recipientNameText;
    protected ActivityLogisticsReturnBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText companyEdit, EditText orderIdEdit, Topbar topbar, TextView recipientNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.companyEdit = companyEdit;
        this.orderIdEdit = orderIdEdit;
        this.topbar = topbar;
        this.recipientNameText = recipientNameText;
    }

    public abstract void setShipping(@Nullable Shipping shipping);

    public abstract void setShipType(@Nullable Integer shipType);

}
