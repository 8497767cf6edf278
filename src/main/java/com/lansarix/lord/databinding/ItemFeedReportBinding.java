/*
 * Declares the binding contract for a report row: two bindable inputs, an enabled flag and a type
 * string, are kept in protected fields and set through abstract setters that a subclass must
 * implement.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFeedReportBinding extends ViewDataBinding {

    @Bindable
    protected boolean mEnabled;
    @Bindable
    protected String mType;

    protected ItemFeedReportBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setType(@Nullable String Type);

    public abstract void setEnabled(boolean Enabled);
}
