/*
 * Binds the head row of a feed comment and routes its taps. A tap on the head opens the
 * commenter's personal page directly. The reply icon, a tap on douNumLayout and a long press on it
 * go to FeedCommentListener, each with the row position read at tap time.
 */
package com.lansarix.lord.binder;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.FeedCommentBean;
import com.lansarix.lord.databinding.ItemFeedCommentHeadBinding;

public class FeedCommentHeadBinder extends BindingItemBinder<FeedCommentBean, ItemFeedCommentHeadBinding> {
    private Context context;
    private FeedCommentListener listener;

    /**
     * The listener is called without null checks, so it must be non-null. The context is kept for
     * opening the personal page, and comment.getUser_info() must be non-null when the head is
     * tapped.
     */
    public FeedCommentHeadBinder(Context context, FeedCommentListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void bind(@NonNull BindingHolder<ItemFeedCommentHeadBinding> holder, @NonNull FeedCommentBean comment) {
        ItemFeedCommentHeadBinding binding = holder.getBinding();
        binding.setFeedComment(comment);
        binding.headLayout.setOnClickListener(view -> ActivityRouter.openPersonalDetailsByUid(context, comment.getUser_info().getUid()));
        binding.replyIcon.setOnClickListener(view -> listener.onCommentClick(comment, holder.getLayoutPosition()));
        binding.douNumLayout.setOnClickListener(view -> listener.onReplyClick(comment, holder.getLayoutPosition()));
        // Returning true consumes the long press, so the view's click handler does not also fire.
        // The comment is reported with type 1.
        binding.douNumLayout.setOnLongClickListener(view -> {
            listener.onCommentLongPress(comment, holder.getLayoutPosition(), 1);
            return true;
        });
    }

    public interface FeedCommentListener {

        void onReplyClick(FeedCommentBean comment, int position);

        void onCommentClick(FeedCommentBean comment, int position);

        void onCommentLongPress(FeedCommentBean comment, int position, int type);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_feed_comment_head;
    }
}
