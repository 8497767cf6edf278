/*
 * Binds one member row of an invite list. The invite, remove and resend buttons each hand the bean
 * to the matching LordInviteListener callback. The layout also receives whether the current user
 * is a member, read from the TerritoryCache singleton.
 */
package com.lansarix.lord.binder;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.LordMemberBean;
import com.lansarix.lord.cache.TerritoryCache;
import com.lansarix.lord.databinding.ItemLordInviteBinding;

public class LordInviteBinder extends BindingItemBinder<LordMemberBean, ItemLordInviteBinding> {
    private LordInviteListener listener;

    public LordInviteBinder(Context context, LordInviteListener listener) {
        this.listener = listener;
    }

    @Override
    protected void bind(@NonNull BindingHolder<ItemLordInviteBinding> holder, @NonNull LordMemberBean bean) {
        ItemLordInviteBinding binding = holder.getBinding();
        // The listener is checked at tap time, so without one the three buttons do nothing.
        binding.inviteButton.setOnClickListener(view -> {
            if (listener != null) {
                listener.onInviteClick(bean);
            }
        });
        binding.removeButton.setOnClickListener(view -> {
            if (listener != null) {
                listener.onInviteRemove(bean);
            }
        });
        binding.resendButton.setOnClickListener(view -> {
            if (listener != null) {
                listener.onInviteResend(bean);
            }
        });

        binding.setMember(bean);
        // Read again on each bind, so a change in the cache shows only on rows bound afterwards;
        // rows already on screen keep the old value.
        binding.setCurrentUserMember(TerritoryCache.getInstance().isCurrentUserMember());
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_lord_invite;
    }

    public interface LordInviteListener {
        void onInviteClick(LordMemberBean bean);

        void onInviteRemove(LordMemberBean bean);

        void onInviteResend(LordMemberBean bean);
    }
}
