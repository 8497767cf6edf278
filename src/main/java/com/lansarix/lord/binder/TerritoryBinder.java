/*
 * Binds one FilterTerritoryBean into a territory picker row. Only viewMapText responds to taps,
 * handing the whole bean to TerritorySelectListener. The constructor does not keep its Context
 * argument.
 */
package com.lansarix.lord.binder;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.FilterTerritoryBean;
import com.lansarix.lord.databinding.ItemPickTerritoryBinding;

public class TerritoryBinder extends BindingItemBinder<FilterTerritoryBean, ItemPickTerritoryBinding> {
    private TerritorySelectListener listener;

    public TerritoryBinder(Context context, TerritorySelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected void bind(@NonNull BindingHolder<ItemPickTerritoryBinding> holder, @NonNull FilterTerritoryBean data) {
        ItemPickTerritoryBinding binding = holder.getBinding();
        binding.setFilterTerritory(data);

        binding.viewMapText.setOnClickListener(view -> {
            // Checked at tap time, so a binder built with a null listener shows rows whose map
            // text ignores taps.
            if (listener != null) {
                listener.onTerritorySelected(data);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_pick_territory;
    }

    public interface TerritorySelectListener {
        void onTerritorySelected(FilterTerritoryBean category);
    }
}
