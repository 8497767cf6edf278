/*
 * Binds a service place row by passing the bean to the item_cservice_details_point_member layout
 * as its member variable, and the layout's expressions pick the fields. It takes the same
 * ServiceMemberBean type as ServiceMemberBinder2 and differs only in the layout it inflates; it
 * sets no handlers.
 */
package com.lansarix.lord.binder;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.ServiceMemberBean;
import com.lansarix.lord.databinding.ItemCserviceDetailsPointMemberBinding;

/**
 * A service place row (type 201) of the community service details.
 */
public class ServiceMemberVipBinder extends BindingItemBinder<ServiceMemberBean, ItemCserviceDetailsPointMemberBinding> {

    private final Context context;

    public ServiceMemberVipBinder(Context context) {
        this.context = context;
    }

    @Override
    protected void bind(@NonNull BindingHolder<ItemCserviceDetailsPointMemberBinding> holder, @NonNull ServiceMemberBean member) {
        holder.getBinding().setMember(member);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_cservice_details_point_member;
    }
}
