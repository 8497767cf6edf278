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
    public final TextView d;

    @NonNull
    public final TextView e;

    @NonNull
    public final TextView f;

    @NonNull
    public final TextView j;

    @NonNull
    public final View g;

    @NonNull
    public final View i;

    protected ActivityAddShipAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView d,
            TextView e,
            TextView f,
            TextView j,
            View g,
            View i) {
        super(_bindingComponent, _root, _localFieldCount);
        this.d = d;
        this.e = e;
        this.f = f;
        this.j = j;
        this.g = g;
        this.i = i;
    }

}
