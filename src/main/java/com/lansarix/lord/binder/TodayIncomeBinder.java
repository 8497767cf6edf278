/*
 * Binds one TodayIncomeItem to a today's income list cell through data binding, with no clicks or
 * state.
 */
package com.lansarix.lord.binder;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.TodayIncomeItem;
import com.lansarix.lord.databinding.ItemTodayIncomeBinding;

/**
 * 今日收益适配器管理
 */
public class TodayIncomeBinder extends BindingItemBinder<TodayIncomeItem, ItemTodayIncomeBinding> {

    @Override
    protected void bind(@NonNull BindingHolder<ItemTodayIncomeBinding> holder, @NonNull TodayIncomeItem item) {
        // The layout decides how the item's fields are formatted and shown.
        holder.binding.setIncomeItem(item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_today_income;
    }

}
