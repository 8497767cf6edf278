/*
 * Binds a LuckyMoneyListBean into an item_send_history row by handing it to the generated binding,
 * whose layout expressions place its fields on the views.
 */
package com.lansarix.lord.binder;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.LuckyMoneyListBean;
import com.lansarix.lord.databinding.ItemSendHistoryBinding;

public class SendHistoryBinder extends BindingItemBinder<LuckyMoneyListBean, ItemSendHistoryBinding> {

    @Override
    protected void bind(@NonNull BindingHolder<ItemSendHistoryBinding> holder, @NonNull LuckyMoneyListBean luckyMoneyBean) {
        ItemSendHistoryBinding binding = holder.getBinding();
        binding.setLuckyMoneyBean(luckyMoneyBean);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_send_history;
    }
}
