package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding whose only view is the root FrameLayout, exposed as container for callers to fill.
 */
public abstract class LayoutVAdvertisingBinderBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    protected LayoutVAdvertisingBinderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
