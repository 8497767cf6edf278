/*
 * Declares the binding for a layout that shows a current number: it holds the bindable Integer and
 * its getter, while the concrete subclass supplies the setter that stores the value and schedules
 * the text update.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of add_territory_current_number.xml as the screens use them.
 */
public abstract class AddTerritoryCurrentNumberBinding extends ViewDataBinding {
    @Bindable
    protected Integer mCurrentNumber;

    protected AddTerritoryCurrentNumberBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setCurrentNumber(@Nullable Integer currentNumber);

    @Nullable
    public Integer getCurrentNumber() {
        return mCurrentNumber;
    }
}
