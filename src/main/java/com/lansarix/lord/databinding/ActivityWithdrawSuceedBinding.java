/*
 * Abstract binding base for a layout with a topbar; the constructor forwards only the component,
 * root and local field count.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lansarix.common.customview.Topbar;

public abstract class ActivityWithdrawSuceedBinding extends ViewDataBinding {
    protected ActivityWithdrawSuceedBinding(Object _bindingComponent, View _root, int _localFieldCount, Topbar topbar) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
