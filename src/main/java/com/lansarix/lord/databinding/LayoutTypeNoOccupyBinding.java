/*
 * Base binding type with no exposed child views; its constructor passes the component, root and
 * field count to ViewDataBinding.
 */
package com.lansarix.lord.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutTypeNoOccupyBinding extends ViewDataBinding {

    protected LayoutTypeNoOccupyBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
