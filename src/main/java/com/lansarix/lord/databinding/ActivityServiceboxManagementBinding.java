/*
 * Exposes the management screen's top bar as a typed, final field. The concrete subclass finds the
 * view and passes it to the constructor, which stores it, and the layout has no binding variables.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.common.customview.Topbar;

/**
 * Views and variables of activity_servicebox_management.xml as the screens use them.
 */
public abstract class ActivityServiceboxManagementBinding extends ViewDataBinding {
    @NonNull
    public final Topbar topbar;

    protected ActivityServiceboxManagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Topbar topbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topbar = topbar;
    }

}
