/*
 * Shows a row for list items that are bare strings, using the item_load_more layout; the string
 * item is set as the binding's title and nothing else is bound.
 */
package com.lansarix.lord.fragment;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ItemLoadMoreBinding;

public class LoadMoreBinder extends BindingItemBinder<String, ItemLoadMoreBinding> {
    @Override
    protected void bind(@NonNull BindingHolder<ItemLoadMoreBinding> holder, @NonNull String item) {
        holder.binding.setTitle(item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_load_more;
    }
}
