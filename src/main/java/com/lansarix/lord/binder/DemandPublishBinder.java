/*
 * Binds WorkManagerData into layout_publish_demand_item through its data variable and wires
 * tvButton to the delete callback. A tap on the rest of the row is not handled in this class.
 */
package com.lansarix.lord.binder;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.ItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.WorkManagerBean;
import com.lansarix.lord.databinding.LayoutPublishDemandItemBinding;

/**
 * A demand the user published; the button asks to delete it, the row opens its detail.
 */
public class DemandPublishBinder extends ItemBinder<WorkManagerBean.WorkManagerData, LayoutPublishDemandItemBinding> {

    /**
     * May be null; the button handler checks it only when tapped.
     */
    private final DemandPublishListener listener;

    public DemandPublishBinder(DemandPublishListener listener) {
        this.listener = listener;
    }

    @Override
    protected void bind(@NonNull BindingHolder<LayoutPublishDemandItemBinding> holder, @NonNull WorkManagerBean.WorkManagerData data) {
        holder.getBinding().setWorkManagerData(data);
        holder.getBinding().tvButton.setOnClickListener(v -> {
            // Passes the bound data object rather than a position, so the listener works out which
            // item to remove.
            if (listener != null) listener.onDelete(data);
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_publish_demand_item;
    }

    public interface DemandPublishListener {
        void onDelete(WorkManagerBean.WorkManagerData data);
    }
}
