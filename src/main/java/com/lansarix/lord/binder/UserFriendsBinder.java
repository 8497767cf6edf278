/*
 * Binds a UserBean into item_user_friends and enables the recommend button from the bean. Button
 * taps go to OnUserFriendActionListener with the holder, and avatar taps go with the uid.
 */
package com.lansarix.lord.binder;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lansarix.common.beans.common.UserBean;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ItemUserFriendsBinding;

public class UserFriendsBinder extends BindingItemBinder<UserBean, ItemUserFriendsBinding> {

    private OnUserFriendActionListener listener;
    /**
     * Reassigned on every bind, so it points at the button of whichever row was bound last, not at
     * a particular user's row.
     */
    private TextView actionView;

    public UserFriendsBinder(OnUserFriendActionListener listener) {
        this.listener = listener;
    }

    @Override
    protected void bind(@NonNull BindingHolder<ItemUserFriendsBinding> holder, @NonNull UserBean userBean) {
        ItemUserFriendsBinding binding = holder.getBinding();
        binding.setUser(userBean);
        actionView = holder.getBinding().tvStartRecommend;
        actionView.setEnabled(userBean.isEnable());
        holder.getBinding().tvStartRecommend.setOnClickListener(v -> {
            if (listener != null) {
                // The holder is passed along so the listener can reach that row's views directly.
                listener.onItemClick(holder, userBean);
            }
        });
        holder.getBinding().ivAvatar.setOnClickListener(v -> {
            if (listener != null) {
                listener.onUserClick(userBean.getUid());
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_user_friends;
    }

    public interface OnUserFriendActionListener {
        void onItemClick(BindingHolder<ItemUserFriendsBinding> holder, UserBean bean);
        void onUserClick(String uid);
    }
}
