/*
 * Draws one carousel menu card, with the menu name as its label and the selected look on the outer
 * view while the bean says it is the centre card.
 */
package com.lansarix.lord.binder;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.MainMenuBean;
import com.lansarix.lord.databinding.ItemFunctionBinding;

/**
 * A card of the carousel main menu; clicks come from the carousel's centre-item listener.
 */
public class MainMenuBinder extends BindingItemBinder<MainMenuBean, ItemFunctionBinding> {

    /**
     * Returning true opts this card out of the base binder's own row click.
     */
    @Override
    protected boolean isClickDisabled() {
        return true;
    }

    @Override
    protected void bind(@NonNull BindingHolder<ItemFunctionBinding> holder, @NonNull MainMenuBean menu) {
        holder.getBinding().tvContent.setText(menu.getMenuName());
        // The highlight follows isCenterIn on every bind, so it moves only after the beans change
        // and the rows are bound again.
        holder.getBinding().llView.setSelected(menu.isCenterIn());
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_function;
    }
}
