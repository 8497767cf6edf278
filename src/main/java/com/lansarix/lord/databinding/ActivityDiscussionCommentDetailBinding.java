/*
 * Declares the comment detail layout's binding type around one bindable StoryCommentBean. The
 * implementation supplies setComment, while getComment returns the stored bean.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.response.StoryCommentBean;

/**
 * Views and variables of activity_discussion_comment_detail.xml as the screens use them.
 */
public abstract class ActivityDiscussionCommentDetailBinding extends ViewDataBinding {
    /**
     * Holds the bean that the implementation's setter stores and reads back during binding; it is
     * null until a bean is set.
     */
    @Bindable
    protected StoryCommentBean mComment;

    protected ActivityDiscussionCommentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the bean, mark it dirty and schedule a rebind.
     */
    public abstract void setComment(@Nullable StoryCommentBean comment);

    @Nullable
    public StoryCommentBean getComment() {
        return mComment;
    }
}
