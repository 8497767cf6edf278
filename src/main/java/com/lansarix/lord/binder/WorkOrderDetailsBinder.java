/*
 * Fills an order row from two parts of one bean: its user info and its order detail become
 * separate binding variables, which the layout reads to show the buyer, the time and the reward.
 * Only tvToOrderDetails is wired, and it passes the whole bean to onDetails so the caller has both
 * parts.
 */
package com.lansarix.lord.binder;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.ItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.WorkOrderDetailsBean;
import com.lansarix.lord.databinding.LayoutWorkOrderListBinding;

/**
 * An order of the service: buyer, time and reward; the details text opens the order.
 */
public class WorkOrderDetailsBinder extends ItemBinder<WorkOrderDetailsBean, LayoutWorkOrderListBinding> {

    private final Context context;
    private final WorkOrderDetailsListener listener;

    public WorkOrderDetailsBinder(Context context, WorkOrderDetailsListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void bind(@NonNull BindingHolder<LayoutWorkOrderListBinding> holder, @NonNull WorkOrderDetailsBean bean) {
        // Both variables are set on every bind, so a recycled row never keeps the previous order's
        // user or detail.
        holder.getBinding().setUserBasicVO(bean.getUserInfo());
        holder.getBinding().setServiceOrderDetail(bean.getDetail());
        holder.getBinding().tvToOrderDetails.setOnClickListener(v -> {
            if (listener != null) listener.onDetails(bean);
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_work_order_list;
    }

    public interface WorkOrderDetailsListener {
        void onDetails(WorkOrderDetailsBean bean);
    }
}
