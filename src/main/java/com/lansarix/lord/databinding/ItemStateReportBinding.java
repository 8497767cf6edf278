/*
 * Declares the two variables of a report-state row: an untyped type value and a selected flag.
 * Getters return the stored fields directly. Values are written through the abstract setters,
 * which the implementation uses to mark the value dirty and schedule a rebind.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of item_state_report.xml as the screens use them.
 */
public abstract class ItemStateReportBinding extends ViewDataBinding {
    @Bindable
    protected Object mType;

    @Bindable
    protected boolean mSelected;

    protected ItemStateReportBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setType(@Nullable Object type);

    @Nullable
    public Object getType() {
        return mType;
    }

    public abstract void setSelected(boolean selected);

    public boolean isSelected() {
        return mSelected;
    }
}
