/*
 * Binds an ExpertnoRewardBean into the item_expertno_reward layout by handing it to the layout's
 * reward variable; the binder sets no click handlers and keeps no state.
 */
package com.lansarix.lord.binder;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.ExpertnoRewardBean;
import com.lansarix.lord.databinding.ItemExpertnoRewardBinding;

public class ExpertnoRewardBinder extends BindingItemBinder<ExpertnoRewardBean, ItemExpertnoRewardBinding> {

    @Override
    protected void bind(@NonNull BindingHolder<ItemExpertnoRewardBinding> holder, @NonNull ExpertnoRewardBean bean) {
        holder.binding.setReward(bean);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_expertno_reward;
    }
}
