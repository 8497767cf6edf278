/*
 * Passes each service to the binding of layout_word_order_item and sends taps on tvButton to
 * onClose with that data object, skipping the call when no listener was given. The listener is
 * final, so every row bound by one instance reports to the same receiver, and no position is
 * passed.
 */
package com.lansarix.lord.binder;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.ItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.WorkManagerBean;
import com.lansarix.lord.databinding.LayoutWordOrderItemBinding;

/**
 * The service whose orders are listed below it; the button closes the service.
 */
public class WorkManagerCloseBinder extends ItemBinder<WorkManagerBean.WorkManagerData, LayoutWordOrderItemBinding> {

    private final WorkManagerCloseListener listener;

    public WorkManagerCloseBinder(WorkManagerCloseListener listener) {
        this.listener = listener;
    }

    @Override
    protected void bind(@NonNull BindingHolder<LayoutWordOrderItemBinding> holder, @NonNull WorkManagerBean.WorkManagerData data) {
        holder.getBinding().setWorkManagerData(data);
        holder.getBinding().tvButton.setOnClickListener(v -> {
            if (listener != null) listener.onClose(data);
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_word_order_item;
    }

    public interface WorkManagerCloseListener {
        void onClose(WorkManagerBean.WorkManagerData data);
    }
}
