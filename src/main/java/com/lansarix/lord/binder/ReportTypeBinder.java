/*
 * Draws one first-level report type and marks the row whose position matches the stored selection.
 */
package com.lansarix.lord.binder;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.ItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.ReportTypeBean;
import com.lansarix.lord.databinding.ItemStateReportBinding;

/**
 * First-level report type; the row at selectedPosition is drawn selected.
 */
public class ReportTypeBinder extends ItemBinder<ReportTypeBean, ItemStateReportBinding> {

    /**
     * −1 matches no row, so nothing is drawn selected at first.
     */
    private int selectedPosition = -1;

    /**
     * Only stores the index. Rows already on screen keep their look until they are bound again.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    protected void bind(@NonNull BindingHolder<ItemStateReportBinding> holder, @NonNull ReportTypeBean bean) {
        holder.getBinding().setType(bean);
        // Compares the position at bind time, so the mark follows the place in the list, not the
        // bean.
        holder.getBinding().setSelected(holder.getLayoutPosition() == selectedPosition);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_state_report;
    }
}
