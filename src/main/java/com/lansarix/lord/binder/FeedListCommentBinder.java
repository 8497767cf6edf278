/*
 * Fills a comment row from FeedCommentListBean and routes five row actions to
 * OnCommentActionListener, each with the position read at tap time. The constructor fixes the
 * owner uid, comment type, reward status and listener for every row. Null content, statistics or
 * user each reset their views, so a recycled row keeps nothing from its last item.
 */
package com.lansarix.lord.binder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.UserBasic;
import com.lansarix.lord.bean.response.FeedCommentListBean;
import com.lansarix.lord.databinding.ItemFeedCommentBinding;

/**
 * Binds a workstation feed comment (FeedCommentListBean) into item_feed_comment. commentType tells
 * the feed kind (1 demand, 3 service, 4 qa) and is passed back on reward clicks.
 */
public class FeedListCommentBinder extends BindingItemBinder<FeedCommentListBean, ItemFeedCommentBinding> {
    private final Context context;
    /**
     * Compared with each commenter's uid; a match sets the layout's expanded flag.
     */
    private final long ownerUid;
    private final int commentType;
    /**
     * The same value for every row; it is handed to the layout as its count variable.
     */
    private final int offerRewardStatus;
    private final OnCommentActionListener listener;

    public FeedListCommentBinder(Context context, long ownerUid, int commentType, int offerRewardStatus, OnCommentActionListener listener) {
        this.context = context;
        this.ownerUid = ownerUid;
        this.commentType = commentType;
        this.offerRewardStatus = offerRewardStatus;
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_feed_comment;
    }

    @Override
    protected void bind(@NonNull BindingHolder<ItemFeedCommentBinding> holder, @NonNull FeedCommentListBean bean) {
        ItemFeedCommentBinding binding = holder.getBinding();
        UserBasic user = bean.getUserInfo();
        FeedCommentListBean.CommentContent content = bean.getCommentContent();
        // Missing content blanks both the text and the time.
        binding.contentText.setText(content == null ? "" : content.getContent());
        binding.timeText.setText(content == null ? "" : content.getCreateTime());
        // True only when the commenter's uid equals ownerUid; a null user gives false.
        binding.setExpanded(user != null && user.getUid() == ownerUid);
        binding.setCount(offerRewardStatus);
        if (bean.getStatistics() != null) {
            binding.likeText.setText(String.valueOf(bean.getStatistics().getTotalFudouRewardNumber()));
            binding.commentCountText.setText(String.valueOf(bean.getStatistics().getCommentNumber()));
            // The reply count is shown only above zero: 0 gives GONE, 3 gives VISIBLE showing "3".
            binding.commentCountText.setVisibility(bean.getStatistics().getCommentNumber() > 0 ? View.VISIBLE : View.GONE);
        } else {
            // Without statistics both counts are cleared and the reply count is hidden, so a
            // recycled row shows no old numbers.
            binding.likeText.setText("");
            binding.commentCountText.setText("");
            binding.commentCountText.setVisibility(View.GONE);
        }
        if (user != null) {
            // The uid is sent as a string to open that user's personal page.
            binding.forwardLayout.setOnClickListener(v -> ActivityRouter.openPersonalDetailsByUid(context, String.valueOf(user.getUid())));
        } else {
            // The old handler is removed explicitly; otherwise a recycled row would still open the
            // previous commenter's page.
            binding.forwardLayout.setOnClickListener(null);
        }
        // These handlers call the listener with no null check, so the binder must be built with a
        // non-null listener.
        binding.likeText.setOnClickListener(v -> listener.onQuickReward(bean, holder.getLayoutPosition()));
        binding.shareImage.setOnClickListener(v -> listener.onReply(bean, holder.getLayoutPosition()));
        // commentType is passed along so one listener can tell demand, service and qa comments
        // apart.
        binding.moreImage.setOnClickListener(v -> listener.onRewardClick(bean, commentType, holder.getLayoutPosition()));
        binding.roleIcon.setOnClickListener(v -> listener.onReport(bean, holder.getLayoutPosition()));
        // Hidden when the count is zero, so this handler only runs when there are replies.
        binding.commentCountText.setOnClickListener(v -> listener.onShowReplies(bean, holder.getLayoutPosition()));
    }

    public interface OnCommentActionListener {
        void onQuickReward(FeedCommentListBean bean, int position);

        void onReply(FeedCommentListBean bean, int position);

        void onRewardClick(FeedCommentListBean bean, int commentType, int position);

        void onReport(FeedCommentListBean bean, int position);

        void onShowReplies(FeedCommentListBean bean, int position);
    }
}
