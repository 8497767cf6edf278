/*
 * Binds one StatusTag row and a selected flag to the layout. The flag is fixed when the binder is
 * built, so every item bound by one instance shows the same selected state. Rows with different
 * states need separate binder instances.
 */
package com.lansarix.lord.binder;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.StatusTag;
import com.lansarix.lord.databinding.ItemStateSelectBinding;

public class StateSelectBinder extends BindingItemBinder<StatusTag, ItemStateSelectBinding> {

    private boolean selected;

    public StateSelectBinder(boolean selected) {
        this.selected = selected;
    }

    @Override
    protected void bind(@NonNull BindingHolder<ItemStateSelectBinding> holder, @NonNull StatusTag statusTag) {
        holder.getBinding().setStatusTag(statusTag);
        holder.getBinding().setSelected(selected);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_state_select;
    }
}
