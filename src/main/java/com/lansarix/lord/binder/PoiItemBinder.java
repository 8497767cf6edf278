/*
 * Draws one nearby place from the map search result, with the place title on top and its snippet
 * as the address line.
 */
package com.lansarix.lord.binder;

import androidx.annotation.NonNull;

import com.amap.api.services.core.PoiItem;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.ItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ItemShipAddrCurrentBinding;

/**
 * A nearby place offered while filling in a ship address: title and snippet.
 */
public class PoiItemBinder extends ItemBinder<PoiItem, ItemShipAddrCurrentBinding> {

    @Override
    protected void bind(@NonNull BindingHolder<ItemShipAddrCurrentBinding> holder, @NonNull PoiItem poiItem) {
        holder.getBinding().tvTitle.setText(poiItem.getTitle());
        // The POI snippet is used as the address text shown under the title.
        holder.getBinding().tvAddress.setText(poiItem.getSnippet());
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_ship_addr_current;
    }
}
