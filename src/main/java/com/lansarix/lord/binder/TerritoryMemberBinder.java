/*
 * Fills a candidate row with an avatar and a nickname and wires the add button to the listener.
 * The member is also passed to the layout's binding, while the avatar and nickname are set
 * directly on their views. The add callback gets the member together with the row position read at
 * tap time, so the caller can update or remove that row after adding it.
 */
package com.lansarix.lord.binder;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.ItemBinder;
import com.lansarix.common.glide.ImageLoader;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.WorkStationPeopleBean;
import com.lansarix.lord.databinding.ItemTerritoryAddMemberBinding;

/**
 * A person who can be added to the territory; the add button reports onActionClick with the row
 * position, the row itself opens the user's homepage through the item click listener.
 */
public class TerritoryMemberBinder extends ItemBinder<WorkStationPeopleBean, ItemTerritoryAddMemberBinding> {

    private final Context context;
    private final OnMemberClickListener listener;

    public TerritoryMemberBinder(Context context, OnMemberClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void bind(@NonNull BindingHolder<ItemTerritoryAddMemberBinding> holder, @NonNull WorkStationPeopleBean member) {
        ItemTerritoryAddMemberBinding binding = holder.getBinding();
        binding.setMember(member);
        // The avatar comes from the member's selfie field and goes through the same avatar loader
        // that the member-slot binder uses for people.
        ImageLoader.loadAvatar(binding.ivAvatar, member.getSelfie());
        binding.tvNickname.setText(member.getNickname());
        binding.tvAdd.setOnClickListener(v -> {
            // A null listener leaves the add text tappable with no effect.
            if (listener != null) listener.onActionClick(member, holder.getLayoutPosition());
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_territory_add_member;
    }

    public interface OnMemberClickListener {
        void onActionClick(WorkStationPeopleBean member, int position);
    }
}
