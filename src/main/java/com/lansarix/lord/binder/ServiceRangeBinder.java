/*
 * Binds a ServiceRangeBean into an item_service_range row by handing it to the generated binding,
 * which maps its fields through layout expressions.
 */
package com.lansarix.lord.binder;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.ServiceRangeBean;
import com.lansarix.lord.databinding.ItemServiceRangeBinding;

public class ServiceRangeBinder extends BindingItemBinder<ServiceRangeBean, ItemServiceRangeBinding> {

    @Override
    protected void bind(@NonNull BindingHolder<ItemServiceRangeBinding> holder, @NonNull ServiceRangeBean serviceRange) {
        holder.binding.setServiceRange(serviceRange);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_service_range;
    }
}
