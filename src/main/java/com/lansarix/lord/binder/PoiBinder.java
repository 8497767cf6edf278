/*
 * Shows an AMap PoiItem search result in the item_poi layout by passing it straight to the data
 * binding, with no listeners or state.
 */
package com.lansarix.lord.binder;

import androidx.annotation.NonNull;

import com.amap.api.services.core.PoiItem;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ItemPoiBinding;

public class PoiBinder extends BindingItemBinder<PoiItem, ItemPoiBinding> {
    @Override
    protected void bind(@NonNull BindingHolder<ItemPoiBinding> holder, @NonNull PoiItem poiItem) {
        holder.binding.setPoiItem(poiItem);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_poi;
    }
}
