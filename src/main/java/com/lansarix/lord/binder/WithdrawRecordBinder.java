/*
 * Binds a CashDetailsBean into an item_withdraw_record row by passing it to the generated binding,
 * whose layout expressions show its fields.
 */
package com.lansarix.lord.binder;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.CashDetailsBean;
import com.lansarix.lord.databinding.ItemWithdrawRecordBinding;

public class WithdrawRecordBinder extends BindingItemBinder<CashDetailsBean, ItemWithdrawRecordBinding> {

    @Override
    protected void bind(@NonNull BindingHolder<ItemWithdrawRecordBinding> holder, @NonNull CashDetailsBean cashDetailsBean) {
        ItemWithdrawRecordBinding binding = holder.getBinding();
        binding.setCashDetails(cashDetailsBean);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_withdraw_record;
    }
}
