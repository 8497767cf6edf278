/*
 * Renders a territory trade record. The bean and the mode given at construction go to the layout,
 * a price label is built from the sell type, and tapping the title opens a NIM one-to-one chat
 * with the trade's yunchat id.
 */
package com.lansarix.lord.binder;

import android.content.Context;

import androidx.annotation.NonNull;

import com.netease.nim.uikit.api.NimUIKit;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.TerritoryTradeBean;
import com.lansarix.lord.databinding.ItemTransactionRecordBinding;
import com.lansarix.lord.utils.DoubleUtil;

public class TransactionRecordBinder extends BindingItemBinder<TerritoryTradeBean, ItemTransactionRecordBinding> {

    /**
     * The same value is used on every row; the layout receives it as count.
     */
    private int mode;

    private final Context context;

    public TransactionRecordBinder(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    protected void bind(@NonNull BindingHolder<ItemTransactionRecordBinding> holder, @NonNull TerritoryTradeBean territoryTradeBean) {
        holder.binding.setTerritoryTrade(territoryTradeBean);
        holder.binding.setCount(mode);

        holder.binding.setKeyword(formatPrice(territoryTradeBean));

        // Uses the Context passed in at construction to start the chat session.
        holder.binding.tvTitle.setOnClickListener(v -> NimUIKit.startP2PSession(context, territoryTradeBean.getYunchat_id()));
    }

    /**
     * 格式化金额
     */
    private String formatPrice(TerritoryTradeBean territoryTradeBean) {
        // Sell type 1 formats territory_price and sell type 2 formats diamond_price, each with 0
        // as the second formatGrouped argument and followed by the half_char_empty string and the
        // currency name. Any other sell type yields an empty label.
        String politicsPriceStr;

        if (territoryTradeBean.getSell_type() == 1) {//封地币
            politicsPriceStr = DoubleUtil.formatGrouped(territoryTradeBean.getTerritory_price(), 0)
                    + ResourceUtils.getString(R.string.half_char_empty) + ResourceUtils.getString(R.string.fudou);
        } else if (territoryTradeBean.getSell_type() == 2) {//钻石
            politicsPriceStr = DoubleUtil.formatGrouped(territoryTradeBean.getDiamond_price(), 0)
                    + ResourceUtils.getString(R.string.half_char_empty) + ResourceUtils.getString(R.string.lingzhu_diamond);
        } else {
            politicsPriceStr = "";
        }
        return politicsPriceStr;
    }


    @Override
    public int getLayoutId() {
        return R.layout.item_transaction_record;
    }

}
