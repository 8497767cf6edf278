/*
 * Shows one territory trade listing. The bean goes to the binding, along with whether the seller
 * is the current user and a price label from formatPrice. Avatar, edit icon, action text and
 * delete text each forward to a different TerritoryTradeListener method.
 */
package com.lansarix.lord.binder;

import android.view.View;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.TerritoryTradeBean;
import com.lansarix.lord.databinding.ItemTerritoryTradeBinding;
import com.lansarix.lord.utils.DoubleUtil;

public class TerritoryTradeBinder extends BindingItemBinder<TerritoryTradeBean, ItemTerritoryTradeBinding> {

    private TerritoryTradeListener listener;
    private String currentUid;

    public TerritoryTradeBinder(TerritoryTradeListener listener) {
        this.listener = listener;
        this.currentUid = UserManager.selectUid();
    }

    @Override
    protected void bind(@NonNull final BindingHolder<ItemTerritoryTradeBinding> holder, @NonNull final TerritoryTradeBean bean) {
        holder.binding.setTerritoryTrade(bean);
        // Mine means the listing's uid equals the uid read from UserManager at construction.
        holder.binding.setMine(bean.getUid().equals(currentUid));
        holder.binding.setKeyword(formatPrice(bean));

        holder.binding.ivAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onUserClick(bean.getUid());
            }
        });

        holder.binding.ivEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the listing's yunchat_id, not its uid, although the callback's parameter
                // is named uid.
                listener.onChatClick(bean.getYunchat_id());
            }
        });

        holder.binding.tvAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDetailClick(bean);
            }
        });

        holder.binding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete text reports the bean and the position read at tap time through
                // onItemClick.
                listener.onItemClick(bean, holder.getLayoutPosition());
            }
        });
    }

    /**
     * Picks the price by sell_type: 1 uses territory_price with the fudou unit string, 2 uses
     * diamond_price with the lingzhu_diamond unit string, and any other type gives an empty label.
     * Both prices go through DoubleUtil.formatGrouped with 0 as the second argument, followed by
     * the half_char_empty string and the unit.
     */
    private String formatPrice(TerritoryTradeBean bean) {
        if (bean.getSell_type() == 1) {
            return DoubleUtil.formatGrouped(bean.getTerritory_price(), 0) + ResourceUtils.getString(R.string.half_char_empty) + ResourceUtils.getString(R.string.fudou);
        } else if (bean.getSell_type() == 2) {
            return DoubleUtil.formatGrouped(bean.getDiamond_price(), 0) + ResourceUtils.getString(R.string.half_char_empty) + ResourceUtils.getString(R.string.lingzhu_diamond);
        } else {
            return "";
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_territory_trade;
    }

    public interface TerritoryTradeListener {
        void onDetailClick(TerritoryTradeBean bean);

        void onItemClick(TerritoryTradeBean bean, int position);

        void onUserClick(String uid);

        void onChatClick(String uid);
    }
}
