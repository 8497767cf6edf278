/*
 * Binds four parts of an FsFeedBean into separate layout variables: user, permission, statistics
 * and content. Only tvSubtitle gets a handler here; it forwards reward taps with the layout
 * position read at tap time.
 */
package com.lansarix.lord.binder;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.ItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.FsFeedForScreenResponse.FsFeedBean;
import com.lansarix.lord.databinding.ItemNearbyFsBinding;

/**
 * A nearby flash snap card: author, content and statistics. A tap on the statistics line gives a
 * reward through the listener; the card itself goes to the item click listener.
 */
public class FsFeedBinder extends ItemBinder<FsFeedBean, ItemNearbyFsBinding> {

    private final Context context;
    private final int from;
    private final FeedActionListener listener;

    public FsFeedBinder(Context context, int from, FeedActionListener listener) {
        this.context = context;
        this.from = from;
        this.listener = listener;
    }

    @Override
    protected void bind(@NonNull BindingHolder<ItemNearbyFsBinding> holder, @NonNull FsFeedBean bean) {
        ItemNearbyFsBinding binding = holder.getBinding();
        binding.setUser(bean.getUserInfo());
        binding.setPermission(bean.getOperationPermission());
        binding.setStatistics(bean.getStatistics());
        binding.setFeedContent(bean.getContentInfo());
        // A null listener makes the tap do nothing; the check happens on each tap, not at bind
        // time.
        binding.tvSubtitle.setOnClickListener(v -> {
            if (listener != null) listener.onReward(bean, holder.getLayoutPosition());
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_nearby_fs;
    }

    public interface FeedActionListener {
        /**
         * Receives the tapped bean and its layout position at the moment of the tap.
         */
        void onReward(FsFeedBean bean, int position);
    }
}
