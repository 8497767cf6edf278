/*
 * Declares the abstract binding for a reply row bound to a FeedCommentBean. It exposes the row's
 * image, layout and text views as public final fields and leaves setFeedComment to the subclass.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.response.FeedCommentBean;

public abstract class ItemFeedReplyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final ImageView thumbView;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final RelativeLayout douNumLayout;

  @NonNull
  public final TextView douNumView;

  @NonNull
  public final TextView zuanNumView;

  @NonNull
  public final TextView replyCountView;

  /**
   * Protected so the subclass's executeBindings can read the comment that setFeedComment stores.
   */
  @Bindable
  protected FeedCommentBean feedComment;

  protected ItemFeedReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarView, ImageView thumbView, RelativeLayout headLayout,
      RelativeLayout douNumLayout, RelativeLayout layoutZuanNum, TextView douNumView,
      TextView zuanNumView, TextView replyCountView) {
    // _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass will
    // register. The views passed in are kept as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.thumbView = thumbView;
    this.headLayout = headLayout;
    this.douNumLayout = douNumLayout;
    this.douNumView = douNumView;
    this.zuanNumView = zuanNumView;
    this.replyCountView = replyCountView;
  }

  /**
   * The subclass must store the comment and schedule a rebind. Null is allowed by the annotation.
   */
  public abstract void setFeedComment(@Nullable FeedCommentBean feedComment);
}
