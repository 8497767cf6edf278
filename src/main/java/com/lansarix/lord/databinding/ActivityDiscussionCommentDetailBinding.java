package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of activity_discussion_comment_detail.xml as the screens use them.
 */
public abstract class ActivityDiscussionCommentDetailBinding extends ViewDataBinding {
    @Bindable
    protected Object mComment;

    protected ActivityDiscussionCommentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setComment(@Nullable Object comment);

    @Nullable
    public Object getComment() {
        return mComment;
    }
}
