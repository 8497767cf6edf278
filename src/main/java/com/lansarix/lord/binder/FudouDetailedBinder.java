/*
 * Binds one withdrawal record, a FudouWithdrawBean, to the item_fudou_detailed row. All displayed
 * fields come from the layout's data-binding expressions on the withdraw variable.
 */
package com.lansarix.lord.binder;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.FudouWithdrawBean;
import com.lansarix.lord.databinding.ItemFudouDetailedBinding;

public class FudouDetailedBinder extends BindingItemBinder<FudouWithdrawBean, ItemFudouDetailedBinding> {
    @Override
    protected void bind(@NonNull BindingHolder<ItemFudouDetailedBinding> holder, @NonNull FudouWithdrawBean withdrawBean) {
        holder.getBinding().setWithdraw(withdrawBean);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_fudou_detailed;
    }
}
