/*
 * Exposes two count TextViews of the recycling-order layout as public final fields, set once in
 * the protected constructor; it declares no bindable variables.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;

/**
 * Views and variables of activity_my_recycling_order.xml as the screens use them.
 */
public abstract class ActivityMyRecyclingOrderBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvFirstCount;

    @NonNull
    public final TextView tvSecondCount;

    /**
     * Both views come from the implementing class's bindings array; being final, the fields keep
     * them for the binding's lifetime.
     */
    protected ActivityMyRecyclingOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvFirstCount,
            TextView tvSecondCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvFirstCount = tvFirstCount;
        this.tvSecondCount = tvSecondCount;
    }

}
