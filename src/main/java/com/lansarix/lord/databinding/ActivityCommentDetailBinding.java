/*
 * Base binding for a comment detail screen: it keeps the topbar public and declares a bindable
 * CommentBean whose reply total the subclass writes into the topbar title.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.common.customview.Topbar;
import com.lansarix.lord.bean.response.CommentBean;

public abstract class ActivityCommentDetailBinding extends ViewDataBinding {

    /**
     * The subclass registers on this bean, so notifications from the bean itself can trigger a
     * rebind.
     */
    @Bindable
    protected CommentBean mComment;


    @NonNull
    public final Topbar topbar;
    protected ActivityCommentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout layoutReplyFragment
        , Topbar topbar
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topbar = topbar;
    }
    public abstract void setComment(@androidx.annotation.Nullable CommentBean Comment);

}
