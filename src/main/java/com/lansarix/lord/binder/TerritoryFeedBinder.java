/*
 * Binds a StatusBean into item_territory_feed. The row is marked selected when its uid is the
 * signed-in user's, its title text is set, and avatar and arrow taps go to TerritoryFeedListener.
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
import com.lansarix.lord.databinding.ItemTerritoryFeedBinding;

public class TerritoryFeedBinder extends BindingItemBinder<StatusBean, ItemTerritoryFeedBinding> {
    private TerritoryFeedListener listener;
    private String currentUid;

    public TerritoryFeedBinder(TerritoryFeedListener listener) {
        this.listener = listener;
        // Read once here, so every later bind compares against the uid at construction time. It
        // must be non-null, because bind calls equals on it.
        currentUid = UserManager.selectUid();
    }

    @Override
    protected void bind(@NonNull BindingHolder<ItemTerritoryFeedBinding> holder, @NonNull final StatusBean status) {
        holder.binding.setStatus(status);
        // A status with a null uid simply binds selected false.
        holder.binding.setSelected(currentUid.equals(status.getUid()));
        // getContent() must be non-null. With an empty title the subtitle is cleared.
        if (!TextUtils.isEmpty(status.getContent().getTitle())) {
            holder.binding.tvTitle.setText(status.getContent().getTitle());
        } else {
            // The text is set explicitly because rows are recycled; without it, a row could keep
            // an earlier status's title.
            holder.binding.tvTitle.setText("");
        }
        holder.binding.avatarImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onUserClick(status.getUid());
                }
            }
        });
        holder.binding.arrowImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // The position is read at tap time, and a null listener makes both taps do
                    // nothing.
                    listener.onStatusClick(status, holder.getLayoutPosition());
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_territory_feed;
    }

    public interface TerritoryFeedListener {
        void onUserClick(String uid);

        void onStatusClick(StatusBean status, int position);
    }
}
