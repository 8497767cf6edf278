/*
 * Binds the comment rows under one feed post. The constructor computes three values once from the
 * parent FeedBean and applies them to every row: whether the current user wrote the post, whether
 * the post's feed_type is 2, and its offer_reward_status. Each row's tap targets call
 * FeedCommentListener with the comment and the holder's layout position. Tapping the commenter
 * area opens the commenter's profile directly through ActivityRouter.
 */
package com.lansarix.lord.binder;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.FeedBean;
import com.lansarix.lord.bean.response.FeedCommentBean;
import com.lansarix.lord.databinding.ItemFeedCommentBinding;

public class FeedCommentBinder extends BindingItemBinder<FeedCommentBean, ItemFeedCommentBinding> {
    private Context context;
    private FeedCommentListener listener;
    private boolean isOwner;
    private boolean isOfferFeed;
    private final int offerRewardStatus;

    public FeedCommentBinder(Context context, FeedBean feedBean, FeedCommentListener listener) {
        this.listener = listener;
        this.context = context;
        // TextUtils.equals compares content and accepts nulls, so a null uid on only one side
        // gives false.
        this.isOwner = TextUtils.equals(UserManager.selectUid(), feedBean.getUser_info().getUid());
        this.isOfferFeed = feedBean.getFeed_type() == 2;
        this.offerRewardStatus = feedBean.getOffer_reward_status();
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_feed_comment;
    }

    @Override
    protected void bind(@NonNull BindingHolder<ItemFeedCommentBinding> holder, @NonNull FeedCommentBean feedCommentBean) {
        ItemFeedCommentBinding binding = holder.getBinding();
        binding.setComment(feedCommentBean);
        // The post-level values go into the layout variables expanded, selected and count; the
        // layout decides what each one shows.
        binding.setExpanded(isOwner);
        binding.setSelected(isOfferFeed);
        binding.setCount(offerRewardStatus);
        binding.forwardLayout.setOnClickListener(view -> ActivityRouter.openPersonalDetailsByUid(context, feedCommentBean.getUser_info().getUid()));
        binding.likeText.setOnClickListener(view -> listener.onCommentOptionClick(feedCommentBean, holder.getLayoutPosition()));
        // Positions are read at tap time, so they stay correct after rows above this one are
        // inserted or removed.
        binding.roleIcon.setOnClickListener(view -> listener.onCommentItemClick(feedCommentBean, holder.getLayoutPosition()));
        binding.headLayout.setOnClickListener(view -> listener.onCommentLikeClick(feedCommentBean, holder.getLayoutPosition()));
        // Returning true consumes the long press so headLayout's click does not also fire;
        // binderType is passed as 1.
        binding.headLayout.setOnLongClickListener(view -> {
            listener.onCommentLongClick(feedCommentBean, holder.getLayoutPosition(), 1);
            return true;
        });

        binding.contentText.setOnClickListener(view -> listener.onCommentShareClick(feedCommentBean, holder.getLayoutPosition()));
    }

    public interface FeedCommentListener{
        void onCommentItemClick(FeedCommentBean bean, int position);
        void onCommentLongClick(FeedCommentBean bean, int position, int binderType);
        void onCommentLikeClick(FeedCommentBean bean, int position);
        void onCommentOptionClick(FeedCommentBean bean, int position);
        void onCommentShareClick(FeedCommentBean bean, int position);
    }
}
