/*
 * Binds a FeedRewardListBean into the item_feed_reward layout and makes the row's head area open
 * the rewarding user's profile. It keeps the Context passed to its constructor so that the router
 * can start that screen.
 */
package com.lansarix.lord.binder;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.FeedRewardListBean;
import com.lansarix.lord.databinding.ItemFeedRewardBinding;

public class FeedRewardBinder extends BindingItemBinder<FeedRewardListBean, ItemFeedRewardBinding> {

  private Context context;

  public FeedRewardBinder(Context context) {
    this.context = context;
  }

  @Override
  protected void bind(@NonNull BindingHolder<ItemFeedRewardBinding> holder, @NonNull FeedRewardListBean item) {
    holder.getBinding().setReward(item);
    // The uid is read inside the lambda at tap time from the item captured for this bind; binding
    // the holder again replaces this handler with one for the new item.
    holder.getBinding().headLayout.setOnClickListener(v -> ActivityRouter.openPersonalDetailsByUid(context, item.getUser_info().getUid()));
  }

  @Override
  public int getLayoutId() {
    return R.layout.item_feed_reward;
  }
}
