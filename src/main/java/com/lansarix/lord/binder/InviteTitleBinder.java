/*
 * Binds a plain String into the invite title layout through its title variable; the binder holds
 * no state, so one instance can bind every title row.
 */
package com.lansarix.lord.binder;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ItemInviteTitleBinding;

public class InviteTitleBinder extends BindingItemBinder<String, ItemInviteTitleBinding> {

    @Override
    protected void bind(@NonNull BindingHolder<ItemInviteTitleBinding> holder, @NonNull String title) {
        holder.binding.setTitle(title);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_invite_title;
    }
}
