/*
 * Binds a FilterTerritoryBean into each item_filter_territory row and forwards two taps to an
 * optional listener. A tap on the delete icon reports the item together with its current position,
 * and a tap on the map text reports just the item. When the listener is null, both taps do
 * nothing.
 */
package com.lansarix.lord.binder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.FilterTerritoryBean;
import com.lansarix.lord.databinding.ItemFilterTerritoryBinding;

public class FilterTerritoryBinder extends BindingItemBinder<FilterTerritoryBean, ItemFilterTerritoryBinding> {

    private final FilterTerritoryListener listener;

    public FilterTerritoryBinder(Context context, FilterTerritoryListener listener) {
        this.listener = listener;
    }

    @Override
    protected void bind(@NonNull BindingHolder<ItemFilterTerritoryBinding> holder, @NonNull FilterTerritoryBean item) {

        final ItemFilterTerritoryBinding itemBinding = holder.getBinding();

        itemBinding.setTerritory(item);

        // Both handlers are replaced on every bind, so a recycled row always reports the item it
        // is showing now.
        itemBinding.deleteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                // getLayoutPosition is read when the tap happens rather than at bind time, so the
                // position stays correct after rows are inserted or removed above this one.
                listener.onItemClick(item, holder.getLayoutPosition());
                }
            }
        });
        itemBinding.mapText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDetailClick(item);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_filter_territory;
    }

    /**
     * A callback that receives the item and position for a delete-icon tap, and only the item for
     * a map-text tap.
     */
    public interface FilterTerritoryListener {
        void onItemClick(FilterTerritoryBean item, int position);

        void onDetailClick(FilterTerritoryBean item);
    }
}
