/*
 * Binds a territory place to the item_territory_poi layout and reacts to taps on the whole item
 * through BindingItemBinder's item-click callback, not through handlers on child views. The binder
 * registers itself as that callback in its constructor and forwards each tapped place to its own
 * listener, without a position.
 */
package com.lansarix.lord.binder;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.TerritoryCurrentPoiBean;
import com.lansarix.lord.databinding.ItemTerritoryPoiBinding;

/**
 * A place of the territory that can be chosen as a service place; a tap chooses it.
 */
public class TerritoryPoiBinder extends BindingItemBinder<TerritoryCurrentPoiBean, ItemTerritoryPoiBinding>
        implements BindingItemBinder.ItemClickListener<TerritoryCurrentPoiBean, ItemTerritoryPoiBinding> {

    private final Context context;
    private final OnPoiClickListener listener;

    public TerritoryPoiBinder(Context context, OnPoiClickListener listener) {
        this.context = context;
        this.listener = listener;
        // Registering here wires each instance before any of its rows is bound.
        setClickListener(this);
    }

    @Override
    protected void bind(@NonNull BindingHolder<ItemTerritoryPoiBinding> holder, @NonNull TerritoryCurrentPoiBean poi) {
        holder.getBinding().setPoi(poi);
    }

    @Override
    public void onItemClick(BindingHolder<ItemTerritoryPoiBinding> holder, @NonNull TerritoryCurrentPoiBean poi) {
        // A null listener turns taps into a no-op.
        if (listener != null) {
            listener.onPoiClick(poi);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_territory_poi;
    }

    public interface OnPoiClickListener {
        void onPoiClick(TerritoryCurrentPoiBean bean);
    }
}
