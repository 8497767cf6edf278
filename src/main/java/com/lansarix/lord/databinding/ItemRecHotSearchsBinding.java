/*
 * Declares the bindable SearchHotBean of a hot-search list item and its getter. The subclass
 * supplies setItem, which stores the bean and refreshes the views.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.response.SearchHotBean;

/**
 * Views and variables of item_rec_hot_searchs.xml as the screens use them.
 */
public abstract class ItemRecHotSearchsBinding extends ViewDataBinding {
    /**
     * Starts null, and only the subclass's setItem assigns it.
     */
    @Bindable
    protected SearchHotBean mItem;

    protected ItemRecHotSearchsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable SearchHotBean item);

    @Nullable
    public SearchHotBean getItem() {
        return mItem;
    }
}
