/*
 * Declares the data binding for a today income list item, holding the bindable mIncomeItem. No
 * views are exposed, and ItemTodayIncomeBindingImpl implements setIncomeItem.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.response.TodayIncomeItem;

public abstract class ItemTodayIncomeBinding extends ViewDataBinding {
    @Bindable
    protected TodayIncomeItem mIncomeItem;

    /**
     * No view arguments are taken, because no view in this layout is exposed publicly.
     */
    protected ItemTodayIncomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setIncomeItem(@Nullable TodayIncomeItem incomeItem);
}
