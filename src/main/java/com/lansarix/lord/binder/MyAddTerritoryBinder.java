/*
 * Binds one MyAddResidentBean to the item_my_add_territory row. The layout's data-binding
 * expressions on the resident variable do all the display work. The binder adds no clicks and no
 * state.
 */
package com.lansarix.lord.binder;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.MyAddResidentBean;
import com.lansarix.lord.databinding.ItemMyAddTerritoryBinding;

public class MyAddTerritoryBinder extends BindingItemBinder<MyAddResidentBean, ItemMyAddTerritoryBinding> {


    @Override
    protected void bind(@NonNull BindingHolder<ItemMyAddTerritoryBinding> holder, @NonNull MyAddResidentBean myAddResidentBean) {
        holder.getBinding().setResident(myAddResidentBean);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_my_add_territory;
    }
}
