/*
 * Binds a StatusBean into an item_multi_occupy_feed row. It sets the status, a flag for whether
 * the current user wrote it, and a title label, then wires avatar and icon clicks to the Listener.
 * The current user's uid is read once when the binder is built and compared on every bind.
 */
package com.lansarix.lord.binder;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.StatusBean;
import com.lansarix.lord.databinding.ItemMultiOccupyFeedBinding;

public class MultiOccupyFeedBinder extends BindingItemBinder<StatusBean, ItemMultiOccupyFeedBinding> {

    private Listener listener;
    /**
     * Captured once; if the logged-in user changes, a new binder is needed for the flag to follow.
     * It must be non-null, since bind calls equals on it.
     */
    private String currentUid;

    public MultiOccupyFeedBinder(Listener listener) {
        this.listener = listener;
        currentUid = UserManager.selectUid();
    }

    @Override
    protected void bind(@NonNull BindingHolder<ItemMultiOccupyFeedBinding> holder, @NonNull StatusBean status) {
        holder.binding.setStatus(status);
        // True only when the status author's uid equals the current uid; the layout uses this
        // flag.
        holder.binding.setStatusFlag(currentUid.equals(status.getUid()));
        // The label shows the title when one is present; otherwise it is cleared.
        if (!TextUtils.isEmpty(status.getContent().getTitle())) {
            holder.binding.labelView.setText(status.getContent().getTitle());
        } else {
            holder.binding.labelView.setText("");
        }
        // Listeners are reassigned on every bind, so a recycled view always reports the item it
        // currently shows.
        holder.binding.avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onUserClick(status.getUid());
                }
            }
        });

        holder.binding.iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is read when the click happens, not at bind time, so it
                    // reflects any later moves in the list.
                    listener.onItemClick(status, holder.getLayoutPosition());
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_multi_occupy_feed;
    }

    public interface Listener {
        void onItemClick(StatusBean status, int layoutPosition);

        void onUserClick(String userId);
    }
}
