/*
 * Binds a LordMemberBean into the manager card layout and makes the avatar open the member's
 * personal details page through ActivityRouter, using the member's uid and the Context given at
 * construction.
 */
package com.lansarix.lord.binder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.LordMemberBean;
import com.lansarix.lord.databinding.ItemCardManagerBinding;

public class CardManagerBinder extends BindingItemBinder<LordMemberBean, ItemCardManagerBinding> {

    private Context context;

    public CardManagerBinder(Context context) {
        this.context = context;
    }

    @Override
    protected void bind(@NonNull BindingHolder<ItemCardManagerBinding> holder, @NonNull LordMemberBean member) {
        ItemCardManagerBinding binding = holder.getBinding();
        binding.setMember(member);
        // The uid is read when the avatar is tapped, from the member captured at bind time, so a
        // recycled row opens the member it was last bound to.
        binding.avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityRouter.openPersonalDetailsByUid(context, member.getUid());
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_card_manager;
    }
}
