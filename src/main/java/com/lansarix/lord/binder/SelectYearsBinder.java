/*
 * Puts one year string directly into the tvYear text view of an item_select_years row, with no
 * data-binding variable involved.
 */
package com.lansarix.lord.binder;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ItemSelectYearsBinding;

public class SelectYearsBinder extends BindingItemBinder<String, ItemSelectYearsBinding> {

    @Override
    protected void bind(@NonNull BindingHolder<ItemSelectYearsBinding> holder, @NonNull String year) {
        holder.getBinding().tvYear.setText(year);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_select_years;
    }
}
