/*
 * Binds top-level ReportTypeBean entries into item_state_report, the same layout
 * ReportChildTypeBinder uses, with the content as type text and a selected flag for the row at
 * selectedPosition.
 */
package com.lansarix.lord.binder;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.ReportTypeBean;
import com.lansarix.lord.databinding.ItemStateReportBinding;

public class StateReportBinder extends BindingItemBinder<ReportTypeBean, ItemStateReportBinding> {

    /**
     * -1 selects no row.
     */
    private int selectedPosition = -1;

    @Override
    protected void bind(@NonNull BindingHolder<ItemStateReportBinding> holder,
                        @NonNull ReportTypeBean item) {
        holder.binding.setType(item.getContent());
        holder.binding.setSelected(selectedPosition == holder.getLayoutPosition());
    }

    /**
     * Stores the index only; no rebind is triggered here, so callers must refresh the rows.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_state_report;
    }
}
