/*
 * Holds the order details layout's frame container and top bar for callers to reach directly, with
 * no bindable variables.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lansarix.common.customview.Topbar;

public abstract class ActivityWordOrderDetailsBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout contentLayout;
    @NonNull
    public final Topbar topbar;

    /**
     * Subclasses supply the views already located in the layout, and the local field count
     * reserves observable slots in the base class.
     */
    protected ActivityWordOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout contentLayout, Topbar topbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.topbar = topbar;
    }

}
