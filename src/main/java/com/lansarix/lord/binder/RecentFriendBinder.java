/*
 * Draws one recent contact tile, showing the name (or the chat id when there is no name) and the
 * avatar. A shared contact type, set by the parent, goes to the layout. Changing that type redraws
 * every row at once, because the type applies to the whole list.
 */
package com.lansarix.lord.binder;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.ItemBinder;
import com.lansarix.common.glide.ImageLoader;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.MergeBean;
import com.lansarix.lord.databinding.ItemFriendBinding;

/**
 * A recent contact tile. The contact type given by the parent (1 edit, 2 select, other open) is
 * passed to the layout, which draws the edit or select mark.
 */
public class RecentFriendBinder extends ItemBinder<MergeBean, ItemFriendBinding> {

    private final Context context;
    /**
     * Starts at 0, which falls under "other", so tiles open the contact until the parent sets the
     * type.
     */
    private int contactType;

    public RecentFriendBinder(Context context) {
        this.context = context;
    }

    public void setContactType(int contactType) {
        this.contactType = contactType;
        // With no adapter yet, the new type is just stored and used from the first bind on.
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    protected void bind(@NonNull BindingHolder<ItemFriendBinding> holder, @NonNull MergeBean bean) {
        ItemFriendBinding binding = holder.getBinding();
        binding.setMergeBean(bean);
        // The contact type goes into the layout variable named position; the layout reads it from
        // there.
        binding.setPosition(contactType);
        String name = bean.getName();
        // A null or empty name falls back to the yunchat id, so the tile is never left without a
        // label when the id is set.
        binding.nameView.setText(TextUtils.isEmpty(name) ? bean.getYunchat_id() : name);
        ImageLoader.loadAvatar(binding.avatarView, bean.getAvatar());
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_friend;
    }
}
