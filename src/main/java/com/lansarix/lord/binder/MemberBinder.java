/*
 * Draws one territory member tile by handing the member bean to the data-bound layout, which lays
 * out the fields.
 */
package com.lansarix.lord.binder;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.ItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.LordMemberBean;
import com.lansarix.lord.databinding.ItemLordSmallRoleBinding;

/**
 * A territory member tile of the card's member grid; a tap goes to the item click listener.
 */
public class MemberBinder extends ItemBinder<LordMemberBean, ItemLordSmallRoleBinding> {

    private final Context context;

    public MemberBinder(Context context) {
        this.context = context;
    }

    @Override
    protected void bind(@NonNull BindingHolder<ItemLordSmallRoleBinding> holder, @NonNull LordMemberBean member) {
        holder.getBinding().setMember(member);
        // Selected is always false here, so no tile in this grid is drawn in the selected state.
        holder.getBinding().setSelected(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_lord_small_role;
    }
}
