/*
 * Declares one bindable value, a ServiceRangeBean held in mServiceRange, with an abstract setter
 * and a getter that returns the stored field, null until it is set. No views are exposed; the
 * implementation keeps its bound text view private.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.ServiceRangeBean;

/**
 * Views and variables of item_service_range.xml as the screens use them.
 */
public abstract class ItemServiceRangeBinding extends ViewDataBinding {
    @Bindable
    protected ServiceRangeBean mServiceRange;

    protected ItemServiceRangeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setServiceRange(@Nullable ServiceRangeBean serviceRange);

    @Nullable
    public ServiceRangeBean getServiceRange() {
        return mServiceRange;
    }
}
