/*
 * Shows one CashDetailsBean in the item_coin_detail layout by handing it to the data binding; the
 * row keeps no state and sets no listeners.
 */
package com.lansarix.lord.binder;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.CashDetailsBean;
import com.lansarix.lord.databinding.ItemCoinDetailBinding;

public class CoinDetailBinder extends BindingItemBinder<CashDetailsBean, ItemCoinDetailBinding> {
    @Override
    protected void bind(@NonNull BindingHolder<ItemCoinDetailBinding> holder, @NonNull CashDetailsBean item) {
        holder.getBinding().setCashDetails(item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_coin_detail;
    }
}
