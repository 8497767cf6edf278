/*
 * Base binding for dialog_feed_comment_action with four TextViews and a nullable FeedCommentBean
 * variable named comment; the Impl subclass implements setComment, which stores the bean and
 * requests a rebind.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
import com.lansarix.lord.bean.response.FeedCommentBean;

/**
 * Views and variables of dialog_feed_comment_action.xml as the screens use them.
 */
public abstract class DialogFeedCommentActionBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvCopy;

    @NonNull
    public final TextView tvExtra;

    @NonNull
    public final TextView tvReply;

    /**
     * Null until setComment is called; getComment returns whatever was last stored, null included.
     */
    @Bindable
    protected FeedCommentBean mComment;

    /**
     * TextViews come in the field order, matching Impl array indexes 1 to 4.
     */
    protected DialogFeedCommentActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvCancel,
            TextView tvCopy,
            TextView tvExtra,
            TextView tvReply) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvCopy = tvCopy;
        this.tvExtra = tvExtra;
        this.tvReply = tvReply;
    }

    public abstract void setComment(@Nullable FeedCommentBean comment);

    @Nullable
    public FeedCommentBean getComment() {
        return mComment;
    }
}
