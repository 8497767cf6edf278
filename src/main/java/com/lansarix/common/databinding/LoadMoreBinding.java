/*
 * Declares the binding type for load_more.xml, the footer shown while a list loads more items. It
 * exposes no views, only the LoadMoreModel variable, which the subclass's setModel stores and
 * getModel returns, possibly null.
 */
package com.lansarix.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.common.models.others.LoadMoreModel;

/**
 * Views and variables of load_more.xml as the screens use them.
 */
public abstract class LoadMoreBinding extends ViewDataBinding {
    @Bindable
    protected LoadMoreModel mModel;

    protected LoadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(@Nullable LoadMoreModel model);

    @Nullable
    public LoadMoreModel getModel() {
        return mModel;
    }
}
