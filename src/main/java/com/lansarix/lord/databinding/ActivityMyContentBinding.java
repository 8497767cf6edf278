/*
 * Abstract base binding for a layout whose only bindable value is a UserInfo2 kept in sellInfo. A
 * subclass must implement setSellInfo. The top bar view is accepted by the constructor.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMyContentBinding extends ViewDataBinding {
    @Bindable
    protected com.lansarix.common.user.UserInfo2 sellInfo;

    protected ActivityMyContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lansarix.common.customview.Topbar topbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setSellInfo(@Nullable com.lansarix.common.user.UserInfo2 SellInfo);
}
