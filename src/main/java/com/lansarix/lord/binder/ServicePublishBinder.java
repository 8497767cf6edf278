/*
 * Binds a published-service row by passing the data object to the layout, whose expressions render
 * it. Taps on tvButton go to the listener's onDelete with that same object. No position is passed,
 * so a listener that removes the row has to find it in the list by its data.
 */
package com.lansarix.lord.binder;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.ItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.WorkManagerBean;
import com.lansarix.lord.databinding.LayoutWorkPublishServiceBinding;

/**
 * A service the user published; the button asks to delete it, the row opens its detail.
 */
public class ServicePublishBinder extends ItemBinder<WorkManagerBean.WorkManagerData, LayoutWorkPublishServiceBinding> {

    private final ServicePublishListener listener;

    public ServicePublishBinder(ServicePublishListener listener) {
        this.listener = listener;
    }

    @Override
    protected void bind(@NonNull BindingHolder<LayoutWorkPublishServiceBinding> holder, @NonNull WorkManagerBean.WorkManagerData data) {
        holder.getBinding().setWorkManagerData(data);
        holder.getBinding().tvButton.setOnClickListener(v -> {
            // With a null listener the button stays tappable but does nothing.
            if (listener != null) listener.onDelete(data);
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_work_publish_service;
    }

    public interface ServicePublishListener {
        void onDelete(WorkManagerBean.WorkManagerData data);
    }
}
