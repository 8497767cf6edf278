/*
 * Exposes the night-mode CheckBox switchNightMode and one bindable variable, nightMode, typed as
 * Object. The subclass implements the setter so it can trigger a rebind, and getNightMode returns
 * the stored value unchanged.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.CheckBox;

/**
 * Views and variables of activity_mode_night_set.xml as the screens use them.
 */
public abstract class ActivityModeNightSetBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox switchNightMode;

    /**
     * Any object may be stored, but only an ObservableInt affects the views in the subclass.
     */
    @Bindable
    protected Object mNightMode;

    protected ActivityModeNightSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox switchNightMode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchNightMode = switchNightMode;
    }

    public abstract void setNightMode(@Nullable Object nightMode);

    @Nullable
    public Object getNightMode() {
        return mNightMode;
    }
}
