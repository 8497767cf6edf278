/*
 * Abstract base for the one-key login binding; it exposes no views or variables and only passes
 * its constructor arguments to ViewDataBinding.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityOnekeyLoginBinding extends ViewDataBinding {
    protected ActivityOnekeyLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
