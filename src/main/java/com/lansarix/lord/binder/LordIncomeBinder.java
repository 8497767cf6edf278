/*
 * Renders one income record by passing the LordIncomeBean to the item_lord_income binding.
 */
package com.lansarix.lord.binder;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.LordIncomeBean;
import com.lansarix.lord.databinding.ItemLordIncomeBinding;

public class LordIncomeBinder extends BindingItemBinder<LordIncomeBean, ItemLordIncomeBinding> {


    @Override
    protected void bind(@NonNull BindingHolder<ItemLordIncomeBinding> holder, @NonNull LordIncomeBean lordIncomeBean) {
        // All fields come from the bean through the layout's bindings; this binder sets no
        // listeners.
        holder.binding.setIncome(lordIncomeBean);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_lord_income;
    }
}
