package com.lansarix.lord.binder;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.ItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.WorkManagerBean;
import com.lansarix.lord.databinding.LayoutServiceboxPublishServiceBinding;

/**
 * A published service offered for the service box. The button adds a service that is not in the
 * box yet (status 0) and otherwise switches its box state; the row opens the service.
 */
public class WorkManagerBinder extends ItemBinder<WorkManagerBean.WorkManagerData, LayoutServiceboxPublishServiceBinding> {

    private final Context context;
    private final WorkManagerListener listener;

    public WorkManagerBinder(Context context, WorkManagerListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void bind(@NonNull BindingHolder<LayoutServiceboxPublishServiceBinding> holder, @NonNull WorkManagerBean.WorkManagerData data) {
        holder.getBinding().setWorkManagerData(data);
        holder.getBinding().tvButton.setOnClickListener(v -> {
            if (listener == null) return;
            if (data.getServiceBoxStatus() == 0) {
                listener.onAdd(data);
            } else {
                listener.onItemAction(holder.getLayoutPosition(), data);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_servicebox_publish_service;
    }

    public interface WorkManagerListener {
        void onAdd(WorkManagerBean.WorkManagerData data);

        void onItemAction(int position, WorkManagerBean.WorkManagerData data);
    }
}
