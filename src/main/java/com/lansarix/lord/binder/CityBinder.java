/*
 * Binds an AddressInfo into the item_city row layout and reports taps on the row's delete view
 * through CityClickListener, along with the row's position.
 */
package com.lansarix.lord.binder;

import android.view.View;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.AddressInfo;
import com.lansarix.lord.databinding.ItemCityBinding;

public class CityBinder extends BindingItemBinder<AddressInfo, ItemCityBinding> {
    private CityClickListener listener;

    public CityBinder(CityClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void bind(@NonNull BindingHolder<ItemCityBinding> holder, @NonNull final AddressInfo address) {
        holder.binding.setAddress(address);
        holder.binding.deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is optional; with null, taps do nothing. The position is read with
                // getLayoutPosition when the tap happens, so it matches the row's current place
                // even after earlier rows are inserted or removed.
                if (listener != null) {
                    listener.onCityClick(address, holder.getLayoutPosition());
                }
            }
        });
    }

    public interface CityClickListener {
        void onCityClick(AddressInfo address, int position);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_city;
    }
}
