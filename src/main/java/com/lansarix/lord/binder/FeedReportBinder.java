/*
 * Renders one report-reason row from a String and marks the single row whose layout position
 * matches the stored selection as enabled.
 */
package com.lansarix.lord.binder;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ItemFeedReportBinding;

public class FeedReportBinder extends BindingItemBinder<String, ItemFeedReportBinding> {
    /**
     * The default -1 stands for no selection.
     */
    private int selectedPosition = -1;

    @Override
    protected void bind(@NonNull BindingHolder<ItemFeedReportBinding> holder, @NonNull String type) {
        holder.binding.setType(type);
        holder.binding.setEnabled(selectedPosition == holder.getLayoutPosition());
    }

    /**
     * Only stores the value; rows already on screen show the change after they are bound again.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_feed_report;
    }
}
