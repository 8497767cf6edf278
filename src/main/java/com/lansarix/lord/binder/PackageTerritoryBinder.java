/*
 * Binds a FilterTerritoryBean into the item_package_territory layout via its filterTerritory
 * variable; the binder attaches no listeners and holds no state, so each row shows only what the
 * bean carries.
 */
package com.lansarix.lord.binder;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.FilterTerritoryBean;
import com.lansarix.lord.databinding.ItemPackageTerritoryBinding;

public class PackageTerritoryBinder extends BindingItemBinder<FilterTerritoryBean, ItemPackageTerritoryBinding> {

    @Override
    protected void bind(@NonNull BindingHolder<ItemPackageTerritoryBinding> holder, @NonNull FilterTerritoryBean bean) {
        holder.binding.setFilterTerritory(bean);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_package_territory;
    }
}
