/*
 * Declares the binding base for a layout item that exposes one bindable String, url, which
 * subclasses store and bind through setUrl.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRecommendFirendBinding extends ViewDataBinding {
    /**
     * Holds the last url given to setUrl.
     */
    @Bindable
    protected String url;

    public abstract void setUrl(@Nullable String url);

    /**
     * _localFieldCount is the number of observable slots the concrete binding registers.
     */
    protected ItemRecommendFirendBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
