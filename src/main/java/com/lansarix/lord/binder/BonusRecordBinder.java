/*
 * Binds one BonusRecordBean into an item_bonus_record row by handing the bean to the generated
 * data-binding class, so everything the row shows comes from the layout's binding expressions.
 */
package com.lansarix.lord.binder;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.BonusRecordBean;
import com.lansarix.lord.databinding.ItemBonusRecordBinding;

public class BonusRecordBinder extends BindingItemBinder<BonusRecordBean, ItemBonusRecordBinding> {

    public BonusRecordBinder() {}

    @Override
    protected void bind(@NonNull BindingHolder<ItemBonusRecordBinding> holder, @NonNull BonusRecordBean bean) {
        ItemBonusRecordBinding binding = holder.getBinding();
        // No listeners are attached here, so the row has no tap handling of its own.
        binding.setBonusRecord(bean);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_bonus_record;
    }
}
