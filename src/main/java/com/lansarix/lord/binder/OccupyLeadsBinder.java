/*
 * Binds a LeadsBean into the item_occupy_leads layout through its leads variable; unlike
 * LeadsBinder it adds no click, touch or footer handling and keeps no state.
 */
package com.lansarix.lord.binder;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.LeadsBean;
import com.lansarix.lord.databinding.ItemOccupyLeadsBinding;

public class OccupyLeadsBinder extends BindingItemBinder<LeadsBean, ItemOccupyLeadsBinding> {
    @Override
    protected void bind(@NonNull BindingHolder<ItemOccupyLeadsBinding> holder, @NonNull LeadsBean bean) {
        holder.binding.setLeads(bean);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_occupy_leads;
    }
}
