/*
 * Declares the bindable ComprehensiveTag variable of the tag row. setTag is left to a subclass,
 * and getTag returns the stored mTag, which is null until something assigns it.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.common.beans.common.ComprehensiveTag;

/**
 * Views and variables of item_comprehensive_tag.xml as the screens use them.
 */
public abstract class ItemComprehensiveTagBinding extends ViewDataBinding {
    @Bindable
    protected ComprehensiveTag mTag;

    protected ItemComprehensiveTagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTag(@Nullable ComprehensiveTag tag);

    @Nullable
    public ComprehensiveTag getTag() {
        return mTag;
    }
}
