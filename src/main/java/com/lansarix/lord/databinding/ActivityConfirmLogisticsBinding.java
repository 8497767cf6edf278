/*
 * Keeps four views of the logistics layout as final fields and declares no bindable variables; the
 * implementation class supplies the views from the inflated tree.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Recipient, courier company and tracking number of an order.
 */
public abstract class ActivityConfirmLogisticsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvAddress;

    @NonNull
    public final android.widget.EditText etCompany;

    @NonNull
    public final android.widget.EditText etNumber;

    @NonNull
    public final android.widget.TextView tvConfirm;

    /**
     * The parameter order matches bindings slots 1 to 4 that ActivityConfirmLogisticsBindingImpl
     * casts, so a reorder here must be mirrored there.
     */
    protected ActivityConfirmLogisticsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvAddress
        , android.widget.EditText etCompany
        , android.widget.EditText etNumber
        , android.widget.TextView tvConfirm
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAddress = tvAddress;
        this.etCompany = etCompany;
        this.etNumber = etNumber;
        this.tvConfirm = tvConfirm;
    }
}
