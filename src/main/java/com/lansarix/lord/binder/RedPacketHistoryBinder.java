/*
 * Shows one received red packet record in a history list by giving the LuckyMoneyReceiveListBean
 * to the layout's data binding; nothing in the row is made clickable here.
 */
package com.lansarix.lord.binder;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.LuckyMoneyReceiveListBean;
import com.lansarix.lord.databinding.ItemRedPacketHistoryBinding;

public class RedPacketHistoryBinder extends BindingItemBinder<LuckyMoneyReceiveListBean, ItemRedPacketHistoryBinding> {

    @Override
    protected void bind(@NonNull BindingHolder<ItemRedPacketHistoryBinding> holder, @NonNull LuckyMoneyReceiveListBean luckyMoneyReceiveListBean) {
        // Rebinding replaces the record, so a recycled cell shows only the current row's data.
        holder.getBinding().setLuckyMoneyReceiveList(luckyMoneyReceiveListBean);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_red_packet_history;
    }

}
