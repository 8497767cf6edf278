/*
 * Abstract binding for a shop-edition layout. It takes the topbar view from its subclass but
 * exposes no view fields or bindable variables of its own.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lansarix.common.customview.Topbar;

public abstract class ActivityShopEditionBinding extends ViewDataBinding {


    protected ActivityShopEditionBinding(Object bindingComponent, View root, int localFieldCount, Topbar topbar) {
        super(bindingComponent, root, localFieldCount);
    }

}
