/*
 * Binds a LordMemberBean into item_lord_mini_invite, whose invite, remove and open buttons pass
 * the member to MiniInviteListener. One isManager flag serves every row this binder draws.
 * updateOwnership sets that flag from an owner uid and a member list, and bind copies it into the
 * binding.
 */
package com.lansarix.lord.binder;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.LordMemberBean;
import com.lansarix.lord.databinding.ItemLordMiniInviteBinding;

import java.util.List;

public class LordMiniInviteBinder extends BindingItemBinder<LordMemberBean, ItemLordMiniInviteBinding> {
    private MiniInviteListener listener;
    /**
     * Starts false; updateOwnership is the only method that changes it.
     */
    private boolean isManager;

    public LordMiniInviteBinder(Context context, MiniInviteListener listener) {
        this.listener = listener;
    }

    @Override
    protected void bind(@NonNull BindingHolder<ItemLordMiniInviteBinding> holder, @NonNull LordMemberBean member) {
        ItemLordMiniInviteBinding binding = holder.getBinding();
        binding.inviteButton.setOnClickListener(view -> {
            if (listener != null)
                listener.onMemberInvite(member);
        });
        binding.removeButton.setOnClickListener(view -> {
            if (listener != null)
                listener.onMemberRemove(member);
        });
        binding.openButton.setOnClickListener(view -> {
            if (listener != null)
                listener.onMemberOpen(member);
        });
        binding.setMember(member);
        binding.setIsManager(isManager);
    }

    /**
     * Sets isManager when the signed-in uid equals owneUid or the uid of any member; with a null
     * or empty list only the owner check applies. For example, members with uids "a" and "b" and
     * signed-in user "b" set it on the second pass. selectUid() must be non-null, as equals is
     * called on it.
     */
    public void updateOwnership(String owneUid, List<LordMemberBean> members) {
        if (UserManager.selectUid().equals(owneUid))
            isManager = true;

        if (members != null && members.size() > 0) {
            for (int i = 0; i < members.size(); i++) {
                if (UserManager.selectUid().equals(members.get(i).getUid()))
                    isManager = true;
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_lord_mini_invite;
    }

    public interface MiniInviteListener {
        void onMemberInvite(LordMemberBean member);

        void onMemberRemove(LordMemberBean member);

        void onMemberOpen(LordMemberBean member);
    }
}
