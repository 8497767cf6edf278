/*
 * Shows one reply under a feed post. bind passes the bean to the binding, builds the reply text
 * with bindContent, and routes taps. A tap on the author area opens that user's profile directly
 * through ActivityRouter; taps and long presses on the head area go to the FeedReplyListener. When
 * the reply is aimed at another user who has a nickname, the text gets a reply-@nickname prefix,
 * and a colored ClickableSpan over that prefix opens the target's profile.
 */
package com.lansarix.lord.binder;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lansarix.common.beans.common.UserBean;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.FeedCommentBean;
import com.lansarix.lord.databinding.ItemFeedReplyBinding;

/**
 * 动态的回复
 */
public class FeedReplyBinder extends BindingItemBinder<FeedCommentBean, ItemFeedReplyBinding> {

    /**
     * Used for ActivityRouter calls from row taps and from the span, so it has to outlive the rows
     * it serves.
     */
    private Context context;
    private FeedReplyListener listener;
    private int replyColor;

    public FeedReplyBinder(Context context, FeedReplyListener listener) {
        this.context = context;
        this.listener = listener;
        // Resolved once here, then reused each time a span redraws in updateDrawState.
        replyColor = ResourceUtils.getColor(R.color.color_507DAF);
    }

    @Override
    protected void bind(@NonNull final BindingHolder<ItemFeedReplyBinding> holder, @NonNull final FeedCommentBean feedCommentBean) {
        ItemFeedReplyBinding binding = holder.getBinding();
        binding.setFeedComment(feedCommentBean);

        // douNumView is the row's tv_content; replyCountView carries the diamond amount.
        bindContent(feedCommentBean, binding.douNumView);

        // Opens the profile of the reply's author (user_info), not of the user being replied to.
        binding.douNumLayout.setOnClickListener(v -> ActivityRouter.openPersonalDetailsByUid(context, feedCommentBean.getUser_info().getUid()));

        binding.headLayout.setOnClickListener(v -> listener.onItemClick(feedCommentBean, holder.getLayoutPosition()));

        // Returning true consumes the long press, so the head area's click listener does not also
        // fire.
        binding.headLayout.setOnLongClickListener(v -> {
            listener.onItemLongClick(feedCommentBean);
            return true;
        });
    }

    /**
     * Writes the reply text into contentView. If there is no target user, or the target's nickname
     * is empty, the plain content is shown. Otherwise the reply string, "@", the nickname and a
     * full-width colon are put before the content, and a clickable span is added to that prefix.
     */
    private void bindContent(final FeedCommentBean feedCommentBean, TextView contentView) {
        String content = feedCommentBean.getContent();
        // Empty content clears contentView.
        if (TextUtils.isEmpty(content)) {
            contentView.setText("");
            return;
        }
        final UserBean user = feedCommentBean.getTo_user_info();
        if (user == null || TextUtils.isEmpty(user.getNickname())) {
            contentView.setText(content);
        } else {
            // Example: with nickname "Amy" and content "hi", the text is the reply string +
            // "@Amy：hi".
            content = ResourceUtils.getString(R.string.reply) + "@" + user.getNickname() + "：" + content;
            SpannableString spannableString = new SpannableString(content);
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    ActivityRouter.openPersonalDetailsByUid(context, user.getUid());
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(replyColor);
                }
            }, 2, 3 + user.getNickname().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
            contentView.setMovementMethod(LinkMovementMethod.getInstance());
            contentView.setText(spannableString);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_feed_reply;
    }

    public interface FeedReplyListener {
        void onItemLongClick(FeedCommentBean feedCommentBean);

        void onItemClick(FeedCommentBean feedCommentBean, int position);
    }
}
