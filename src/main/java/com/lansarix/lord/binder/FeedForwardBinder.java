/*
 * Shows a FeedForwardListBean in item_feed_forward and makes its head area open the forwarding
 * user's personal page, using the Context given at construction.
 */
package com.lansarix.lord.binder;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.FeedForwardListBean;
import com.lansarix.lord.databinding.ItemFeedForwardBinding;

public class FeedForwardBinder extends BindingItemBinder<FeedForwardListBean, ItemFeedForwardBinding> {
    private Context context;

    public FeedForwardBinder(Context context) {
        this.context = context;
    }

    @Override
    protected void bind(@NonNull BindingHolder<ItemFeedForwardBinding> holder, @NonNull FeedForwardListBean forward) {
        holder.binding.setFeedForward(forward);
        // The lambda captures this row's bean, so a recycled row gets a new listener on every bind
        // and a tap always uses the item bound last.
        holder.getBinding().headLayout.setOnClickListener(view -> ActivityRouter.openPersonalDetailsByUid(context, forward.getUid()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_feed_forward;
    }
}
