/*
 * Binds a StoryCommentBean into the comment head row and wires its controls. The head layout opens
 * the commenter's personal details. ivReply, layoutDouNum and layoutZuanNum forward to onReply,
 * onLike and onMore with the row's current layout position, and a long press on either count
 * layout calls onLongPress.
 */
package com.lansarix.lord.binder;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.StoryCommentBean;
import com.lansarix.lord.databinding.ItemStoryCommentHeadBinding;

public class StoryCommentHeadBinder extends BindingItemBinder<StoryCommentBean, ItemStoryCommentHeadBinding> {
    private Context context;
    private CommentHeadListener listener;

    public StoryCommentHeadBinder(Context context, CommentHeadListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void bind(@NonNull BindingHolder<ItemStoryCommentHeadBinding> holder, @NonNull StoryCommentBean comment) {
        ItemStoryCommentHeadBinding binding = holder.getBinding();
        binding.setComment(comment);
        // Requires getUserInfo() to be non-null when tapped; the uid is read at tap time.
        binding.layoutHead.setOnClickListener(v -> {
            ActivityRouter.openPersonalDetailsByUid(context, comment.getUserInfo().getUid());
        });
        // The listener is not null-checked, so it must be supplied for these taps and long presses
        // to run without a NullPointerException.
        binding.ivReply.setOnClickListener(v -> {
            listener.onReply(comment, holder.getLayoutPosition());
        });

        binding.layoutDouNum.setOnClickListener(v -> {
            listener.onLike(comment, holder.getLayoutPosition());
        });

        binding.layoutZuanNum.setOnClickListener(v -> {
            listener.onMore(comment, holder.getLayoutPosition());
        });


        // Returning true consumes the long press so the layout's click callback does not also run.
        binding.layoutDouNum.setOnLongClickListener(v -> {
            listener.onLongPress(comment);
            return true;
        });

        binding.layoutZuanNum.setOnLongClickListener(v -> {
            listener.onLongPress(comment);
            return true;
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_story_comment_head;
    }

    public interface CommentHeadListener {
        void onLongPress(StoryCommentBean comment);

        void onReply(StoryCommentBean comment, int layoutPosition);

        void onLike(StoryCommentBean comment, int layoutPosition);

        void onMore(StoryCommentBean comment, int layoutPosition);
    }
}
