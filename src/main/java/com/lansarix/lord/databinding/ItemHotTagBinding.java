package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.TagBean;

public abstract class ItemHotTagBinding extends ViewDataBinding {

    @Bindable
    protected TagBean mTag;

    protected ItemHotTagBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setTagBean(@Nullable TagBean Tag);
}
