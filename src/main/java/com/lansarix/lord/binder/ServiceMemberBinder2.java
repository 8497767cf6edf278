/*
 * Hands each service member bean to the row's data binding as its member variable. The
 * item_cservice_details_member layout's expressions decide what is shown, and this binder attaches
 * no click handlers of its own, so its rows only display data.
 */
package com.lansarix.lord.binder;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.ServiceMemberBean;
import com.lansarix.lord.databinding.ItemCserviceDetailsMemberBinding;

/**
 * A service member row of the community service details (every type but 201).
 */
public class ServiceMemberBinder2 extends BindingItemBinder<ServiceMemberBean, ItemCserviceDetailsMemberBinding> {

    private final Context context;

    public ServiceMemberBinder2(Context context) {
        this.context = context;
    }

    @Override
    protected void bind(@NonNull BindingHolder<ItemCserviceDetailsMemberBinding> holder, @NonNull ServiceMemberBean member) {
        holder.getBinding().setMember(member);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_cservice_details_member;
    }
}
