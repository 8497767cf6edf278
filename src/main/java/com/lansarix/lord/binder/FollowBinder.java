/*
 * Renders a follow-list row and uses the user's interest and follow flags to pick which one of
 * three action labels is visible; the signed-in user's own row shows none. A tap on a visible
 * label goes back to the FollowListener with the holder's current adapter position, so the host
 * can update that row.
 */
package com.lansarix.lord.binder;

import android.view.View;

import androidx.annotation.NonNull;

import com.lansarix.common.beans.common.UserBean;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ItemFollowBinding;

/**
 * 关注列表
 */
public class FollowBinder extends BindingItemBinder<UserBean, ItemFollowBinding> {

    /**
     * Read once in the constructor, so a later change of signed-in user is not seen by this
     * binder.
     */
    private String currentUid;
    private FollowListener listener;

    public FollowBinder(int mode, FollowListener listener) {
        this.listener = listener;
        currentUid = UserManager.selectUid();
    }

    @Override
    protected void bind(@NonNull BindingHolder<ItemFollowBinding> holder, @NonNull UserBean userBean) {
        holder.binding.setUser(userBean);
        ItemFollowBinding binding = holder.binding;

        // On the user's own row, all three labels are hidden and bind returns before any click
        // listener is assigned.
        if (userBean.getUid().equals(currentUid)) {
            //自己的数据隐藏按钮
            binding.followCountText.setVisibility(View.GONE);
            binding.followStateText.setVisibility(View.GONE);
            binding.fansCountText.setVisibility(View.GONE);
            return;
        }
        int fans = userBean.getInterest();
        int follow = userBean.getFollow();

        // An interest of 1 shows followCountText. Otherwise a follow of 1 shows followStateText
        // and any other value shows fansCountText; for example, interest 0 and follow 0 show
        // fansCountText.
        if (fans == 1) {
            binding.followCountText.setVisibility(View.VISIBLE);
            binding.followStateText.setVisibility(View.GONE);
            binding.fansCountText.setVisibility(View.GONE);
        } else {
            binding.followCountText.setVisibility(View.GONE);
            if (follow == 1) {
                binding.followStateText.setVisibility(View.VISIBLE);
                binding.fansCountText.setVisibility(View.GONE);
            } else {
                binding.followStateText.setVisibility(View.GONE);
                binding.fansCountText.setVisibility(View.VISIBLE);
            }
        }

        // The position is read when the label is tapped, not when it is bound, so it stays correct
        // after items above it are inserted or removed.
        binding.fansCountText.setOnClickListener(v -> {
            if (listener != null) {
                listener.onFollowClick(holder.getAdapterPosition(), userBean);
            }
        });

        binding.followStateText.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSecondaryClick(holder.getAdapterPosition(), userBean);
            }
        });

        // followStateText and followCountText both report onSecondaryClick; only fansCountText
        // reports onFollowClick.
        binding.followCountText.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSecondaryClick(holder.getAdapterPosition(), userBean);
            }
        });

    }

    public interface FollowListener {
        void onFollowClick(int position, UserBean userBean);

        void onSecondaryClick(int position, UserBean userBean);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_follow;
    }
}
