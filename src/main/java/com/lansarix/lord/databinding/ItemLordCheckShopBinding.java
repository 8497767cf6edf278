/*
 * Abstract binding with no variables or view fields; it only passes the root and field count to
 * ViewDataBinding.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemLordCheckShopBinding extends ViewDataBinding {

    protected ItemLordCheckShopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
