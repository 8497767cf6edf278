/*
 * Abstract binding for a five-TextView dialog plus two bound variables, a CommentBean and an
 * untyped isSelf value. The views are public final fields set once in the constructor. The
 * variables are protected fields written by the subclass setters and read back through the
 * getters.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
import com.lansarix.lord.bean.response.CommentBean;

/**
 * Views and variables of dialog_comment_action.xml as the screens use them.
 */
public abstract class DialogCommentActionBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvCopy;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvReply;

    @NonNull
    public final TextView tvReport;

    @Bindable
    protected CommentBean mComment;

    /**
     * Typed as Object, so any value may be stored; the subclass treats only Boolean.TRUE as true
     * when it sets view visibility.
     */
    @Bindable
    protected Object mIsSelf;

    protected DialogCommentActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvCancel,
            TextView tvCopy,
            TextView tvDelete,
            TextView tvReply,
            TextView tvReport) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvCopy = tvCopy;
        this.tvDelete = tvDelete;
        this.tvReply = tvReply;
        this.tvReport = tvReport;
    }

    public abstract void setComment(@Nullable CommentBean comment);

    @Nullable
    public CommentBean getComment() {
        // Null until setComment is called.
        return mComment;
    }

    public abstract void setIsSelf(@Nullable Object isSelf);

    @Nullable
    public Object getIsSelf() {
        return mIsSelf;
    }
}
