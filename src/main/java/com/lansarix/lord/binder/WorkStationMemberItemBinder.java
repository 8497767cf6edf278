/*
 * Binds one member bean to an item_ws_member row: getLayoutId names the layout the base binder
 * inflates, and bind hands the whole bean to the layout's memberItem variable so the layout's own
 * expressions fill each view.
 */
package com.lansarix.lord.binder;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.WorkStationMemberBean;
import com.lansarix.lord.databinding.ItemWsMemberBinding;

/**
 * A work station member: avatar, badge, nickname and role info, drawn by the layout.
 */
public class WorkStationMemberItemBinder extends BindingItemBinder<WorkStationMemberBean.WorkStationMemberItemBean, ItemWsMemberBinding> {

    private final Context context;

    public WorkStationMemberItemBinder(Context context) {
        this.context = context;
    }

    @Override
    protected void bind(@NonNull BindingHolder<ItemWsMemberBinding> holder, @NonNull WorkStationMemberBean.WorkStationMemberItemBean item) {
        // The bean replaces whatever bean a recycled row held before, in one call, with no view
        // set here directly.
        holder.getBinding().setMemberItem(item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_ws_member;
    }
}
