/*
 * Declares the bindable RadarListBean of a radar list item with its getter, leaving setItem to a
 * subclass that stores the bean and refreshes the views.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.response.RadarListBean;

/**
 * Views and variables of item_radar.xml as the screens use them.
 */
public abstract class ItemRadarBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setItem and read back by getItem.
     */
    @Bindable
    protected RadarListBean mItem;

    protected ItemRadarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable RadarListBean item);

    @Nullable
    public RadarListBean getItem() {
        return mItem;
    }
}
