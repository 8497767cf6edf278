/*
 * Gives typed access to the four views of the story-comment action dialog and holds the comment
 * they act on. The subclass's setter stores the comment and queues a rebind that shows its text.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.response.StoryCommentBean;

/**
 * Views and variables of dialog_story_comment_action.xml as the screens use them.
 */
public abstract class DialogStoryCommentActionBinding extends ViewDataBinding {
    @NonNull
    public final View actionView;

    @NonNull
    public final View cancelView;

    @NonNull
    public final View copyView;

    @NonNull
    public final View replyView;

    /**
     * May be null, in which case the subclass passes null text to the view.
     */
    @Bindable
    protected StoryCommentBean mStoryComment;

    /**
     * _localFieldCount is 0 in the subclass because the comment is not observed for field changes.
     */
    protected DialogStoryCommentActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View actionView,
            View cancelView,
            View copyView,
            View replyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.cancelView = cancelView;
        this.copyView = copyView;
        this.replyView = replyView;
    }

    public abstract void setStoryComment(@Nullable StoryCommentBean storyComment);

    @Nullable
    public StoryCommentBean getStoryComment() {
        return mStoryComment;
    }
}
