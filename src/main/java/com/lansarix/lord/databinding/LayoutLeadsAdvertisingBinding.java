/*
 * Base holder that keeps one FrameLayout, container, from its layout as a public field; with no
 * bindable variables, nothing in it is set by binding expressions.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutLeadsAdvertisingBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    protected LayoutLeadsAdvertisingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
