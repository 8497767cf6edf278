package com.lansarix.lord.binder;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lansarix.common.beans.common.ContactUserBaseBean;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.image.ImageBindingAdapters;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ItemFriendBinding;

/**
 * Friend tile (item_friend) for a ContactUserBaseBean: nickname and round avatar. type is the
 * parent's edit mode and is handed to the layout like MergeBinder's selected position.
 */
public class ContactUserBinder extends BindingItemBinder<ContactUserBaseBean, ItemFriendBinding> {
    private final Context context;
    private int type;

    public ContactUserBinder(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void bind(@NonNull BindingHolder<ItemFriendBinding> holder, @NonNull ContactUserBaseBean bean) {
        ItemFriendBinding binding = holder.getBinding();
        binding.setPosition(type);
        binding.nameView.setText(bean.getNickname());
        ImageBindingAdapters.loadRoundImage(binding.avatarView, bean.getSelfie(), 0f, null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_friend;
    }
}
