/*
 * Binding base for a layout with no variables and no named views; it only forwards its arguments
 * to ViewDataBinding.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToastActivateBinding extends ViewDataBinding {

    protected ToastActivateBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
