/*
 * Binds one LeadsBean into the layout through its leads variable. It attaches no listeners, so the
 * row responds only to whatever the layout itself declares.
 */
package com.lansarix.lord.binder;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.LeadsBean;
import com.lansarix.lord.databinding.ItemSubBranchBinding;

public class SubBranchBinder extends BindingItemBinder<LeadsBean, ItemSubBranchBinding> {
    @Override
    protected void bind(@NonNull BindingHolder<ItemSubBranchBinding> holder, @NonNull LeadsBean bean) {
        ItemSubBranchBinding binding = holder.getBinding();
        binding.setLeads(bean);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_sub_branch;
    }
}
