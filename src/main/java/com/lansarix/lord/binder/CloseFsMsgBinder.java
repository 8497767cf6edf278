/*
 * Fills a close-friend cell from a MergeBean. The unread count goes through data binding, while
 * the name, avatar and time are set directly on the views. An empty name falls back to the chat
 * id, and a missing recent contact or a non-positive time leaves the time blank.
 */
package com.lansarix.lord.binder;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.ItemBinder;
import com.lansarix.common.glide.ImageLoader;
import com.lansarix.common.utils.TimeUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.MergeBean;
import com.lansarix.lord.databinding.ItemCloseFsMsgBinding;

/**
 * A close friend cell of the top grid: avatar, name, unread count and last message time.
 */
public class CloseFsMsgBinder extends ItemBinder<MergeBean, ItemCloseFsMsgBinding> {

    @Override
    protected void bind(@NonNull BindingHolder<ItemCloseFsMsgBinding> holder, @NonNull MergeBean bean) {
        ItemCloseFsMsgBinding binding = holder.getBinding();
        binding.setNewUnreadNumber(bean.getUnreadNumber());
        String name = bean.getName();
        // TextUtils.isEmpty treats null and "" alike, so in both cases the cell shows the yunchat
        // id instead.
        binding.nameText.setText(TextUtils.isEmpty(name) ? bean.getYunchat_id() : name);
        ImageLoader.loadAvatar(binding.avatarView, bean.getAvatar());
        // With no recent contact the time counts as 0, which the next line turns into an empty
        // string rather than a formatted time.
        long time = bean.getContactBean() == null ? 0 : bean.getContactBean().getTime();
        // Only a time above 0 is formatted, as 24-hour hour and minute with no date.
        binding.timeText.setText(time > 0 ? TimeUtils.formatTime(time, "HH:mm") : "");
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_close_fs_msg;
    }
}
