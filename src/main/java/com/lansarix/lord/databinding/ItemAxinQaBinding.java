/*
 * Declares a binding for a layout driven by one AxinQa value, whose setter a subclass implements
 * to schedule the view update.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.nim.extension.AxinQa;

public abstract class ItemAxinQaBinding extends ViewDataBinding {

    @Bindable
    protected AxinQa mAxinQa;

    protected ItemAxinQaBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setAxinQa(@Nullable AxinQa AxinQa);
}
