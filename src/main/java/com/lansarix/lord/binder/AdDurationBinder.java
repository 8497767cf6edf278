/*
 * Binds advertisement duration rows as a single-choice list, marking a row selected when its
 * layout position equals selectedPosition. The binder registers itself as its own item click
 * listener. A tap on another row moves the selection, asks the adapter to rebind the old and new
 * rows, then reports the chosen bean to OnDurationSelectedListener.
 */
package com.lansarix.lord.binder;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.AdvertisementDurationBean;
import com.lansarix.lord.databinding.ItemAdvertisementDurationBinding;

public class AdDurationBinder extends BindingItemBinder<AdvertisementDurationBean, ItemAdvertisementDurationBinding> implements BindingItemBinder.ItemClickListener<AdvertisementDurationBean, ItemAdvertisementDurationBinding> {

    /**
     * Starts at 0, so the first row shows as selected before any tap.
     */
    private int selectedPosition = 0;
    private final OnDurationSelectedListener listener;

    public AdDurationBinder(OnDurationSelectedListener listener) {
        setClickListener(this);
        this.listener = listener;
    }

    @Override
    protected void bind(@NonNull BindingHolder<ItemAdvertisementDurationBinding> holder, @NonNull AdvertisementDurationBean bean) {

        int position = holder.getLayoutPosition();

        holder.binding.setDuration(bean);
        holder.binding.setSelected(position == selectedPosition);

    }

    @Override
    public void onItemClick(BindingHolder<ItemAdvertisementDurationBinding> holder, @NonNull AdvertisementDurationBean bean) {

        int position = holder.getLayoutPosition();

        // Without an adapter, neither the selection nor the listener changes.
        if (getAdapter() == null) {
            return;
        }

        // Tapping the already selected row does nothing. Example: with 0 selected, a tap on row 2
        // redraws row 0 unselected, sets selectedPosition to 2, redraws row 2 selected, then
        // passes row 2's bean to the listener.
        if (selectedPosition != position) {
            getAdapter().notifyItemChanged(selectedPosition);
            selectedPosition = position;
            getAdapter().notifyItemChanged(selectedPosition);

            if (listener != null) {
                listener.onDurationSelected(bean);
            }

        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_advertisement_duration;
    }

    public interface OnDurationSelectedListener {
        void onDurationSelected(AdvertisementDurationBean durationBean);
    }

}
