/*
 * Abstract binding for a load-more row that stores a bindable title string; subclasses implement
 * setTitle to schedule the rebind.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLoadMoreBinding extends ViewDataBinding {

    @Bindable
    protected String mTitle;

    protected ItemLoadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTitle(@Nullable String title);
}
