/*
 * Fills a service-slot row with the place's name, address and image, reusing the
 * item_service_member layout of the member slots. Both handlers are attached on every bind and
 * check the listener only at tap time, so a binder with a null listener gives rows whose taps do
 * nothing. The remove button is still shown whenever the bean allows removal.
 */
package com.lansarix.lord.binder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.ItemBinder;
import com.lansarix.common.glide.ImageLoader;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.ServiceMemberBean;
import com.lansarix.lord.databinding.ItemServiceMemberBinding;

/**
 * A service place slot (type 201) of a territory: name and address. The remove button reports
 * onRemoveClick, a tap on the content asks to choose a place for this slot.
 */
public class ServicePoiBinder extends ItemBinder<ServiceMemberBean, ItemServiceMemberBinding> {

    private final Context context;
    private final OnPoiActionListener listener;

    public ServicePoiBinder(Context context, OnPoiActionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void bind(@NonNull BindingHolder<ItemServiceMemberBinding> holder, @NonNull ServiceMemberBean bean) {
        ItemServiceMemberBinding binding = holder.getBinding();
        binding.setMember(bean);
        binding.tvName.setText(bean.getName());
        binding.tvDesc.setText(bean.getAddress());
        // loadImage here, where the member-slot binder calls loadAvatar for the same view.
        ImageLoader.loadImage(binding.ivAvatar, bean.getImageUrl());
        // Visibility depends only on the bean's flag, not on whether a listener exists.
        binding.ivRemove.setVisibility(bean.isIfCanRemove() ? View.VISIBLE : View.GONE);
        binding.ivRemove.setOnClickListener(v -> {
            if (listener != null) listener.onRemoveClick(bean, holder.getLayoutPosition());
        });
        binding.layoutContent.setOnClickListener(v -> {
            // The position is read at tap time, so it stays right after rows above are inserted or
            // removed.
            if (listener != null) listener.onItemClick(holder.getLayoutPosition());
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_service_member;
    }

    public interface OnPoiActionListener {
        void onRemoveClick(ServiceMemberBean bean, int position);

        void onItemClick(int position);
    }
}
