/*
 * Binds one DiamondsBean into a row inflated from item_diamond by handing it to the generated
 * data-binding object, so the layout's binding expressions do all of the field-to-view work.
 */
package com.lansarix.lord.binder;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.DiamondsBean;
import com.lansarix.lord.databinding.ItemDiamondBinding;

public class DiamondBinder extends BindingItemBinder<DiamondsBean, ItemDiamondBinding> {

    @Override
    protected void bind(@NonNull BindingHolder<ItemDiamondBinding> holder, @NonNull DiamondsBean diamond) {
        ItemDiamondBinding binding = holder.getBinding();
        binding.setDiamond(diamond);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_diamond;
    }
}
