/*
 * Declares the add shipping address screen's binding: six views found by id, filled once by the
 * subclass constructor; the layout has no variables, so screens work with the views directly
 * through these fields.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;

/**
 * Views and variables of activity_add_ship_address.xml as the screens use them.
 */
public abstract class ActivityAddShipAddressBinding extends ViewDataBinding {
    @NonNull
    public final TextView etAddressDetail;

    @NonNull
    public final TextView etName;

    @NonNull
    public final TextView etPhone;

    @NonNull
    public final TextView tvRegion;

    /**
     * Typed as plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View btnLocate;

    @NonNull
    public final View btnSubmit;

    /**
     * Arguments follow the order of the fields above.
     */
    protected ActivityAddShipAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView etAddressDetail,
            TextView etName,
            TextView etPhone,
            TextView tvRegion,
            View btnLocate,
            View btnSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAddressDetail = etAddressDetail;
        this.etName = etName;
        this.etPhone = etPhone;
        this.tvRegion = tvRegion;
        this.btnLocate = btnLocate;
        this.btnSubmit = btnSubmit;
    }

}
