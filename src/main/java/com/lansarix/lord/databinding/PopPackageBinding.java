/*
 * Abstract binding for a package popup that exposes a delete view and a share view and has no
 * bindable variables; the constructor keeps both views, passed in by the concrete subclass, as
 * final fields.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of pop_package.xml as the screens use them.
 */
public abstract class PopPackageBinding extends ViewDataBinding {
    @NonNull
    public final View deleteView;

    @NonNull
    public final View shareView;

    protected PopPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View deleteView,
            View shareView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteView = deleteView;
        this.shareView = shareView;
    }

}
