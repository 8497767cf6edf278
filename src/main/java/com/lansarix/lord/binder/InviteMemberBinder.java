/*
 * Displays a UserBean in an item_invite_member row by passing it to the generated binding's
 * setUser. The binder adds no listeners or state, so what the row shows is defined by the layout.
 */
package com.lansarix.lord.binder;

import androidx.annotation.NonNull;

import com.lansarix.common.beans.common.UserBean;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ItemInviteMemberBinding;

public class InviteMemberBinder extends BindingItemBinder<UserBean, ItemInviteMemberBinding> {

    public InviteMemberBinder() {
    }

    @Override
    protected void bind(@NonNull BindingHolder<ItemInviteMemberBinding> holder, @NonNull UserBean user) {
        holder.binding.setUser(user);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_invite_member;
    }
}
