/*
 * Abstract binding for the story-comment detail screen that keeps the topbar view and a @Bindable
 * StoryCommentBean, leaving the setter to a subclass.
 */
package com.lansarix.lord.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ActivityStoryCommentDetailBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.lansarix.common.customview.Topbar topbar;
    /**
     * Set by the subclass's setter and read there to build the topbar title.
     */
    @Bindable
    protected com.lansarix.lord.bean.response.StoryCommentBean mStoryCommentBean;

    protected ActivityStoryCommentDetailBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.FrameLayout layoutReplyFragment
        , com.lansarix.common.customview.Topbar topbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topbar = topbar;
    }
    public abstract void setStoryCommentBean(@Nullable com.lansarix.lord.bean.response.StoryCommentBean storyCommentBean);
}
