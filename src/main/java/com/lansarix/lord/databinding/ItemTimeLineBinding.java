/*
 * Declares the data binding for a timeline item that shows a year label held in the bindable
 * mYear. ItemTimeLineBindingImpl implements setYear.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTimeLineBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvYear;
    @Bindable
    protected String mYear;

    /**
     * The left and right views are accepted but not stored; only tvYear is kept as a field.
     */
    protected ItemTimeLineBinding(Object _bindingComponent, View _root, int _localFieldCount, View left, View right, TextView tvYear) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvYear = tvYear;
    }

    public abstract void setYear(@Nullable String year);
}
