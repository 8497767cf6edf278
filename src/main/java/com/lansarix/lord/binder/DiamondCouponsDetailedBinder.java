/*
 * Hands each DiamondCouponsDetailedBean to the item layout's data variable and leaves all field
 * formatting to its binding expressions; the binder has no state and no listeners.
 */
package com.lansarix.lord.binder;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.DiamondCouponsDetailedBean;
import com.lansarix.lord.databinding.ItemDiamondCouponsDetailedBinding;

/**
 * One diamond coupon record in its row.
 */
public class DiamondCouponsDetailedBinder extends BindingItemBinder<DiamondCouponsDetailedBean, ItemDiamondCouponsDetailedBinding> {

    @Override
    protected void bind(@NonNull BindingHolder<ItemDiamondCouponsDetailedBinding> holder, @NonNull DiamondCouponsDetailedBean bean) {
        // Because the whole bean is bound, showing a new field needs only a layout change.
        holder.getBinding().setDiamondCouponsDetailedBean(bean);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_diamond_coupons_detailed;
    }
}
