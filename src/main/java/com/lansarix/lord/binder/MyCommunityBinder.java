/*
 * Displays a CommunityInfo in the item_my_community row purely through data binding. Unlike
 * CommunityBinder, it sets no click handlers in code.
 */
package com.lansarix.lord.binder;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.CommunityInfo;
import com.lansarix.lord.databinding.ItemMyCommunityBinding;

public class MyCommunityBinder extends BindingItemBinder<CommunityInfo, ItemMyCommunityBinding> {

    @Override
    protected void bind(@NonNull BindingHolder<ItemMyCommunityBinding> holder, @NonNull CommunityInfo entity) {
        ItemMyCommunityBinding binding = holder.binding;
        binding.setCommunity(entity);
    }


    @Override
    public int getLayoutId() {
        return R.layout.item_my_community;
    }

}
