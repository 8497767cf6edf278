/*
 * Abstract binding for the comment-detail screen: it exposes the Topbar and a bindable
 * FeedCommentBean, whose setter the subclass implements to store the bean and refresh the bar.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.common.customview.Topbar;
import com.lansarix.lord.bean.response.FeedCommentBean;

public abstract class ActivityFeedCommentDetailBinding extends ViewDataBinding {
  @NonNull
  public final Topbar topbar;

  @Bindable
  protected FeedCommentBean feedComment;

  protected ActivityFeedCommentDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout layoutReplyFragment, Topbar topbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topbar = topbar;
  }

  /**
   * Accepts null; the shown implementation then still sets the title, only with a null count
   * argument.
   */
  public abstract void setFeedComment(@Nullable FeedCommentBean feedComment);
}
