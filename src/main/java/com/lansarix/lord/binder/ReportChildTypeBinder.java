/*
 * Binds report child types into the item_state_report layout, passing each item's content as the
 * type text and marking a row selected when its layout position equals the stored
 * selectedPosition.
 */
package com.lansarix.lord.binder;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.ReportTypeBean;
import com.lansarix.lord.databinding.ItemStateReportBinding;

public class ReportChildTypeBinder extends BindingItemBinder<ReportTypeBean.ReportChildTypeBean, ItemStateReportBinding> {

    /**
     * -1 matches no bound row, so nothing is selected until setSelectedPosition is called.
     */
    private int selectedPosition = -1;

    @Override
    protected void bind(@NonNull BindingHolder<ItemStateReportBinding> holder,
                        @NonNull ReportTypeBean.ReportChildTypeBean item) {
        holder.binding.setType(item.getContent());
        holder.binding.setSelected(selectedPosition == holder.getLayoutPosition());
    }

    /**
     * Only stores the value; rows show the change once the adapter rebinds them.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_state_report;
    }
}
