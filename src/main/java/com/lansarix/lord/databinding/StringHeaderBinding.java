/*
 * Declares a binding base with one nullable String variable, mContent, and no named views; a
 * subclass supplies setContent and decides where the text goes.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class StringHeaderBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected String mContent;

    protected StringHeaderBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setContent(@Nullable String Content);
}
