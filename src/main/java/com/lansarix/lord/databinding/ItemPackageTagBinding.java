/*
 * Abstract binding holding one bindable tag-name string; setTagName is left for a subclass to
 * implement.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPackageTagBinding extends ViewDataBinding {

    @Bindable
    protected String mTagName;

    protected ItemPackageTagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTagName(@Nullable String TagName);
}
