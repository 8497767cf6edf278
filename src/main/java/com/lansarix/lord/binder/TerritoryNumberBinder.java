/*
 * Shows an Integer in the add_territory_current_number row by passing it to the layout's
 * currentNumber binding variable. The code itself does no formatting of the number.
 */
package com.lansarix.lord.binder;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.AddTerritoryCurrentNumberBinding;

public class TerritoryNumberBinder extends BindingItemBinder<Integer, AddTerritoryCurrentNumberBinding> {

    @Override
    protected void bind(@NonNull BindingHolder<AddTerritoryCurrentNumberBinding> holder, @NonNull Integer entity) {
        holder.getBinding().setCurrentNumber(entity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.add_territory_current_number;
    }

}
