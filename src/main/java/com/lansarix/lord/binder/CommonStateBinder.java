/*
 * Shows a StatusTag row by handing the whole bean to the item_common_state_new binding, so the
 * display rules live in that layout.
 */
package com.lansarix.lord.binder;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.StatusTag;
import com.lansarix.lord.databinding.ItemCommonStateNewBinding;

public class CommonStateBinder extends BindingItemBinder<StatusTag, ItemCommonStateNewBinding> {
    @Override
    protected void bind(@NonNull BindingHolder<ItemCommonStateNewBinding> holder, @NonNull StatusTag statusTag) {
        holder.getBinding().setStatusTag(statusTag);
    }

    @Override
    public int getLayoutId() {
        // The base binder inflates this layout for every StatusTag item.
        return R.layout.item_common_state_new;
    }
}
