/*
 * Abstract binding for a layout whose only exposed view is the create button, plus one untyped
 * androidConfig variable. The generated subclass supplies the setter, while the getter here
 * returns the stored field, which is null until set.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;

/**
 * Views and variables of fragment_package.xml as the screens use them.
 */
public abstract class FragmentPackageBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnCreate;

    @Bindable
    protected Object mAndroidConfig;

    protected FragmentPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnCreate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCreate = btnCreate;
    }

    /**
     * The subclass stores the value, marks it dirty and schedules a rebind.
     */
    public abstract void setAndroidConfig(@Nullable Object androidConfig);

    @Nullable
    public Object getAndroidConfig() {
        return mAndroidConfig;
    }
}
