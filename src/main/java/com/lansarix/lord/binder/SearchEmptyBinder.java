/*
 * Draws the empty-search row and lets a tap on its text ask the listener to retry. bind reads
 * nothing from the Integer item.
 */
package com.lansarix.lord.binder;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ItemSearchEmptyBinding;

public class SearchEmptyBinder extends BindingItemBinder<Integer, ItemSearchEmptyBinding> {

    private EmptyRetryListener listener;

    public SearchEmptyBinder(EmptyRetryListener listener) {
        this.listener = listener;
    }

    @Override
    protected void bind(@NonNull BindingHolder<ItemSearchEmptyBinding> holder, @NonNull Integer tag) {
        // With a null listener the tap does nothing.
        holder.binding.emptyText.setOnClickListener(view -> {
            if (listener != null)
                listener.onRetry();
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_search_empty;
    }

    public interface EmptyRetryListener {
        void onRetry();
    }
}
