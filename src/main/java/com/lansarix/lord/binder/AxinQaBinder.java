package com.lansarix.lord.binder;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.ItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ItemAxinQaBinding;
import com.lansarix.lord.nim.extension.AxinQa;

/**
 * One suggested question in an assistant message; the row tap goes to the item click listener.
 */
public class AxinQaBinder extends ItemBinder<AxinQa, ItemAxinQaBinding> {

    @Override
    protected void bind(@NonNull BindingHolder<ItemAxinQaBinding> holder, @NonNull AxinQa axinQa) {
        holder.getBinding().setAxinQa(axinQa);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_axin_qa;
    }
}
