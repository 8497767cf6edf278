/*
 * Declares two bindable variables for a provide row, a HelpBean and a boolean flag, with getters
 * over protected fields and abstract setters; it exposes no views as fields.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.response.HelpBean;

/**
 * Views and variables of item_provide.xml as the screens use them.
 */
public abstract class ItemProvideBinding extends ViewDataBinding {
    @Bindable
    protected HelpBean mHelp;

    /**
     * A primitive, so it reads false until assigned and is never null.
     */
    @Bindable
    protected boolean mProvide;

    protected ItemProvideBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setHelp(@Nullable HelpBean help);

    @Nullable
    public HelpBean getHelp() {
        return mHelp;
    }

    public abstract void setProvide(boolean provide);

    public boolean getProvide() {
        return mProvide;
    }
}
