/*
 * Binds one reward record row into the layout. A tap on the head layout hands the record's uid, as
 * a string, to RewardFudouUidListener, and does nothing when the listener is null.
 */
package com.lansarix.lord.binder;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.RewardStateListBean;
import com.lansarix.lord.databinding.ItemRewardFudouBinding;

public class FudouRewardBinder extends BindingItemBinder<RewardStateListBean, ItemRewardFudouBinding> {
    private RewardFudouUidListener listener;

    public FudouRewardBinder( RewardFudouUidListener listener) {
        this.listener = listener;
    }

    @Override
    protected void bind(@NonNull BindingHolder<ItemRewardFudouBinding> holder, @NonNull RewardStateListBean rewardStateListBean) {
        ItemRewardFudouBinding binding = holder.getBinding();
        binding.setReward(rewardStateListBean);
        binding.headLayout.setOnClickListener(view -> {
            if (listener != null){
                // String.valueOf turns a numeric uid such as 1001 into "1001" for the callback.
                listener.onUidClick(String.valueOf(rewardStateListBean.getUid()));
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_reward_fudou;
    }

    public interface RewardFudouUidListener{
        void onUidClick(String uid);
    }
}
