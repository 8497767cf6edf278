/*
 * Binds a bought service's row through the layout's data binding and sends taps on tvDelete to
 * onCancelClick with the row's data object. The listener comes from the constructor and cannot
 * change, and a null one leaves the delete text tappable with no effect. The callback carries no
 * position, so the caller has to find the order by the data it receives.
 */
package com.lansarix.lord.binder;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.ItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.WorkManagerBean;
import com.lansarix.lord.databinding.LayoutWorkBuyServiceBinding;

/**
 * A service the user bought; the delete text asks to cancel the order, the row opens the order.
 */
public class WorkBuyServiceBinder extends ItemBinder<WorkManagerBean.WorkManagerData, LayoutWorkBuyServiceBinding> {

    private final OnCancelClickListener listener;

    public WorkBuyServiceBinder(OnCancelClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void bind(@NonNull BindingHolder<LayoutWorkBuyServiceBinding> holder, @NonNull WorkManagerBean.WorkManagerData data) {
        holder.getBinding().setWorkManagerData(data);
        holder.getBinding().tvDelete.setOnClickListener(v -> {
            if (listener != null) listener.onCancelClick(data);
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_work_buy_service;
    }

    public interface OnCancelClickListener {
        void onCancelClick(WorkManagerBean.WorkManagerData data);
    }
}
