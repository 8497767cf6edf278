package com.lansarix.lord.binder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.ItemBinder;
import com.lansarix.common.glide.ImageLoader;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.ServiceMemberBean;
import com.lansarix.lord.databinding.ItemServiceMemberBinding;

/**
 * A service slot of a territory (a person, or an empty slot of a service type). Without a listener
 * it is a plain tile; with one, the remove button (shown when the slot may be removed) reports
 * onRemoveClick and a tap on the content reports onItemClick with the slot's type name.
 */
public class ServiceMemberBinder extends ItemBinder<ServiceMemberBean, ViewDataBinding> {

    private final Context context;
    private final OnMemberActionListener listener;

    public ServiceMemberBinder(Context context) {
        this(context, null);
    }

    public ServiceMemberBinder(Context context, OnMemberActionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void bind(@NonNull BindingHolder<ViewDataBinding> holder, @NonNull ServiceMemberBean bean) {
        ItemServiceMemberBinding binding = (ItemServiceMemberBinding) holder.getBinding();
        binding.setMember(bean);
        binding.tvName.setText(bean.getName());
        binding.tvDesc.setText(bean.getTypeName());
        ImageLoader.loadAvatar(binding.ivAvatar, bean.getImageUrl());
        binding.ivRemove.setVisibility(listener != null && bean.isIfCanRemove() ? View.VISIBLE : View.GONE);
        if (listener == null) {
            return;
        }
        binding.ivRemove.setOnClickListener(v -> listener.onRemoveClick(bean, holder.getLayoutPosition()));
        binding.layoutContent.setOnClickListener(v -> listener.onItemClick(holder.getLayoutPosition(), bean.getTypeName()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_service_member;
    }

    public interface OnMemberActionListener {
        void onRemoveClick(ServiceMemberBean bean, int position);

        void onItemClick(int position, String name);
    }
}
