/*
 * Binds feedback tag chips with single selection. A row is shown selected when its layout position
 * equals selectedPosition, which starts at -1, so no row is selected at first.
 */
package com.lansarix.lord.binder;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.FeedbackTagBean;
import com.lansarix.lord.databinding.ItemFeedbackTagBinding;

public class FeedbackTagBinder extends BindingItemBinder<FeedbackTagBean, ItemFeedbackTagBinding> {

    private int selectedPosition = -1;

    @Override
    protected void bind(@NonNull BindingHolder<ItemFeedbackTagBinding> holder, @NonNull FeedbackTagBean feedbackTagBean) {
        ItemFeedbackTagBinding binding = holder.getBinding();
        binding.setFeedbackTag(feedbackTagBean);
        binding.setSelected(selectedPosition == holder.getLayoutPosition());
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_feedback_tag;
    }

    /**
     * Only stores the index. Rows already bound keep their look until rebound, so both the old and
     * the new position must be rebound for the change to appear.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
