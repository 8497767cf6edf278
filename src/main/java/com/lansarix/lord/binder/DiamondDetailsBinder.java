/*
 * Binds one DiamondDetailsBean into a row inflated from item_diamond_details by passing it to the
 * generated binding, whose layout expressions map its fields onto views; no view is set by hand
 * here.
 */
package com.lansarix.lord.binder;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.DiamondDetailsBean;
import com.lansarix.lord.databinding.ItemDiamondDetailsBinding;

public class DiamondDetailsBinder extends BindingItemBinder<DiamondDetailsBean, ItemDiamondDetailsBinding> {

    @Override
    protected void bind(@NonNull BindingHolder<ItemDiamondDetailsBinding> holder, @NonNull DiamondDetailsBean detailsBean) {
        ItemDiamondDetailsBinding binding = holder.getBinding();
        binding.setDetails(detailsBean);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_diamond_details;
    }
}
