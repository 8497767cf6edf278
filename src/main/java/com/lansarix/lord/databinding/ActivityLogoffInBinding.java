/*
 * Declares a binding with no public views and one bindable boolean, cancelled, whose setter the
 * subclass implements.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of activity_logoff_in.xml as the screens use them.
 */
public abstract class ActivityLogoffInBinding extends ViewDataBinding {
    /**
     * Starts as false; isCancelled returns it, and the implementing subclass writes it.
     */
    @Bindable
    protected boolean mCancelled;

    protected ActivityLogoffInBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setCancelled(boolean cancelled);

    public boolean isCancelled() {
        return mCancelled;
    }
}
