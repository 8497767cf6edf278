/*
 * Shows one UserBean in a push-view list cell by passing it straight to the layout's data binding;
 * no clicks are handled here.
 */
package com.lansarix.lord.binder;

import androidx.annotation.NonNull;

import com.lansarix.common.beans.common.UserBean;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ItemFirstPushViewBinding;

public class FirstPushViewBinder extends BindingItemBinder<UserBean, ItemFirstPushViewBinding> {

    @Override
    protected void bind(@NonNull BindingHolder<ItemFirstPushViewBinding> holder, @NonNull UserBean item) {
        // Binding the whole user lets the layout read any field it needs.
        holder.getBinding().setUser(item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_first_push_view;
    }

}
