/*
 * Sets an address row's name, phone and detail texts directly, and marks the default badge through
 * the view's selected state. Each of the three action views forwards the bean to the listener,
 * which is checked for null at tap time. Only delete also gets the row position, read when tapped,
 * so the caller can remove that row; set-default and edit get the bean alone.
 */
package com.lansarix.lord.binder;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.ItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.ShipAddressBean;
import com.lansarix.lord.databinding.ItemRecyclingAddressBinding;

/**
 * A ship address with its default mark, edit and delete actions; the row chooses it.
 */
public class ShipAddressBinder extends ItemBinder<ShipAddressBean, ItemRecyclingAddressBinding> {

    private final Context context;
    private final ShipAddressActionListener listener;

    public ShipAddressBinder(Context context, ShipAddressActionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void bind(@NonNull BindingHolder<ItemRecyclingAddressBinding> holder, @NonNull ShipAddressBean bean) {
        ItemRecyclingAddressBinding binding = holder.getBinding();
        binding.tvName.setText(bean.getName());
        binding.tvPhone.setText(bean.getPhone());
        binding.tvDetail.setText(bean.getDetail());
        // Selected only when isDefault equals exactly 1; 0 or any other value, such as 2, leaves
        // the badge unselected.
        binding.tvDefault.setSelected(bean.getIsDefault() == 1);
        binding.tvDefault.setOnClickListener(v -> {
            if (listener != null) listener.onSetDefault(bean);
        });
        binding.tvEdit.setOnClickListener(v -> {
            if (listener != null) listener.onEdit(bean);
        });
        binding.tvDelete.setOnClickListener(v -> {
            // The position comes from getLayoutPosition at tap time, not from the bind call, so it
            // matches the row's current place in the list.
            if (listener != null) listener.onDelete(bean, holder.getLayoutPosition());
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_recycling_address;
    }

    public interface ShipAddressActionListener {
        void onSetDefault(ShipAddressBean bean);

        void onEdit(ShipAddressBean bean);

        void onDelete(ShipAddressBean bean, int position);
    }
}
