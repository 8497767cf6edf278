/*
 * Binds a UserBean into an item_more_reliable_people row by passing it to the generated binding,
 * whose layout expressions read the user's fields.
 */
package com.lansarix.lord.binder;

import androidx.annotation.NonNull;

import com.lansarix.common.beans.common.UserBean;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ItemMoreReliablePeopleBinding;

public class ReliablePeopleBinder extends BindingItemBinder<UserBean, ItemMoreReliablePeopleBinding> {

    @Override
    protected void bind(@NonNull BindingHolder<ItemMoreReliablePeopleBinding> holder, @NonNull UserBean userBean) {
        ItemMoreReliablePeopleBinding binding = holder.binding;
        binding.setUser(userBean);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_more_reliable_people;
    }
}
