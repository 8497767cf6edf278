/*
 * Binds a status from a followed user into a feed row. The StatusBean is pushed into the layout,
 * the row is flagged when the status belongs to the signed-in user, part of the content title is
 * coloured, and three click targets are wired to a listener. The signed-in uid is read once in the
 * constructor and compared with each row's uid.
 */
package com.lansarix.lord.binder;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.StatusBean;
import com.lansarix.lord.databinding.ItemFollowFeedBinding;

public class FollowFeedBinder extends BindingItemBinder<StatusBean, ItemFollowFeedBinding> {

    private FollowFeedListener listener;

    private String uid;

    public FollowFeedBinder(FollowFeedListener listener) {
        this.listener = listener;
        uid = UserManager.selectUid();
    }

    @Override
    protected void bind(@NonNull BindingHolder<ItemFollowFeedBinding> holder, @NonNull StatusBean bean) {
        holder.binding.setStatus(bean);
        holder.binding.setFollowed(uid.equals(bean.getUid()));
        // An empty title clears the view's earlier text.
        if (!TextUtils.isEmpty(bean.getContent().getTitle())) {
            holder.binding.titleText.setText(
                    highlightTitle(bean.getContent().getTitle(),
                            bean.getContent().getHighlightstart(),
                            bean.getContent().getHighlightend(),
                            ResourceUtils.getColor(R.color.colorPrimary)));
        } else {
            holder.binding.titleText.setText("");
        }
        holder.binding.avatarView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onUserClick(bean.getUid());
            }
        });

        // The title reports the content author's uid, converted to a String. The avatar reports
        // the uid of the user who posted the status.
        holder.binding.titleText.setOnClickListener(v -> {
            if (listener != null) {
                listener.onUserClick(String.valueOf(bean.getContent().getUid()));
            }
        });

        holder.binding.followIcon.setOnClickListener(v -> {
            if (listener != null) {
                // The position is read at click time, so it reflects where the row is now rather
                // than where it was when bound.
                listener.onItemClick(bean, holder.getLayoutPosition());
            }
        });
    }


    private SpannableString highlightTitle(String title, int start, int end, int color) {

        SpannableString spannableString = new SpannableString(title);

        ForegroundColorSpan span = new ForegroundColorSpan(color);
        try {
            // Adding one makes the end index inclusive: start 0 and end 3 colour characters 0
            // through 3. A range outside the title throws, and the exception is swallowed, so the
            // title shows without colour.
            spannableString.setSpan(span, start, end + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        } catch (Throwable ignore) {

        }
        return spannableString;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_follow_feed;
    }

    public interface FollowFeedListener {

        void onItemClick(StatusBean item, int position);

        void onUserClick(String uid);

    }
}
