package com.lansarix.lord.binder;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.ItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.LordMemberBean;
import com.lansarix.lord.databinding.ItemAddPhotoBinding;

/**
 * The invite tile after the last member (a placeholder bean without uid); a tap goes to the item
 * click listener.
 */
public class AddMemberBinder extends ItemBinder<LordMemberBean, ItemAddPhotoBinding> {

    @Override
    protected void bind(@NonNull BindingHolder<ItemAddPhotoBinding> holder, @NonNull LordMemberBean member) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_add_photo;
    }
}
