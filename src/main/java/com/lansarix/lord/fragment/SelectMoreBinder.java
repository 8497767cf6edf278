package com.lansarix.lord.fragment;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ItemLoadMoreBinding;

/**
 * Binds a String item as a "more" row; the click listener opens the full list.
 */
public class SelectMoreBinder extends BindingItemBinder<String, ViewDataBinding> {
    @Override
    protected void bind(@NonNull BindingHolder<ViewDataBinding> holder, @NonNull String item) {
        if (holder.binding instanceof ItemLoadMoreBinding) {
            ((ItemLoadMoreBinding) holder.binding).setTitle(item);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_load_more;
    }
}
