package com.lansarix.lord.binder;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.MyClockinBean;
import com.lansarix.lord.databinding.LayoutPunchCardBinding;

/**
 * One day of the clock-in reward row; days up to the current streak are drawn as reached.
 */
public class RewardBinder extends BindingItemBinder<MyClockinBean.Reward, LayoutPunchCardBinding> {

    private int lastedDay;

    /**
     * Rows bound after this call use the new streak; the caller sets the items first, so a full
     * refresh follows.
     */
    public void setLastedDay(int lastedDay) {
        this.lastedDay = lastedDay;
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    protected boolean isClickDisabled() {
        return true;
    }

    @Override
    protected void bind(@NonNull BindingHolder<LayoutPunchCardBinding> holder, @NonNull MyClockinBean.Reward reward) {
        holder.getBinding().setReward(reward);
        holder.getBinding().setCurrentDay(lastedDay);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_punch_card;
    }
}
