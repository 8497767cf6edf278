/*
 * Declares a binding with a single bindable TagBean and no exposed view fields; a subclass
 * supplies setTagBean and renders the tag.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.common.beans.common.TagBean;

public abstract class ItemCommonTagBinding extends ViewDataBinding {
    @Bindable
    protected TagBean mTagBean;

    protected ItemCommonTagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTagBean(@Nullable TagBean tagBean);
}
