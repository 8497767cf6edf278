/*
 * Fills a conversation row from a MergeBean and its NIM RecentContact. The unread count goes
 * through data binding, while the name, avatar, last message and time are set on the views. An
 * empty name falls back to the yunchat id, and without a contact both the message and the time are
 * blanked.
 */
package com.lansarix.lord.binder;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.ItemBinder;
import com.lansarix.common.glide.ImageLoader;
import com.lansarix.common.utils.TimeUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.MergeBean;
import com.lansarix.lord.databinding.ItemFriendMsgBinding;
import com.netease.nimlib.sdk.msg.model.RecentContact;

/**
 * One conversation row: avatar, name, last message, its time and the unread count.
 */
public class FriendMsgBinder extends ItemBinder<MergeBean, ItemFriendMsgBinding> {

    protected final Context context;

    public FriendMsgBinder(Context context) {
        this.context = context;
    }

    @Override
    protected void bind(@NonNull BindingHolder<ItemFriendMsgBinding> holder, @NonNull MergeBean bean) {
        ItemFriendMsgBinding binding = holder.getBinding();
        binding.setNewUnreadNumber(bean.getUnreadNumber());
        String name = bean.getName();
        // Null and "" both fall back to the yunchat id.
        binding.tvNickname.setText(TextUtils.isEmpty(name) ? bean.getYunchat_id() : name);
        ImageLoader.loadAvatar(binding.imgFriend, bean.getAvatar());
        RecentContact contact = bean.getContactBean();
        if (contact != null) {
            binding.tvNewMsg.setText(contact.getContent());
            // A positive time is formatted as month-day and 24-hour time, for example "03-07
            // 14:05"; 0 or less gives an empty string.
            binding.tvTime.setText(contact.getTime() > 0 ? TimeUtils.formatTime(contact.getTime(), "MM-dd HH:mm") : "");
        } else {
            // Both views are cleared so a recycled row does not keep the previous conversation's
            // text.
            binding.tvNewMsg.setText("");
            binding.tvTime.setText("");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_friend_msg;
    }
}
