package com.lansarix.lord.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a layout with no bound views or variables.
 */
public abstract class LayoutTaskLineBinding extends ViewDataBinding {
    protected LayoutTaskLineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
