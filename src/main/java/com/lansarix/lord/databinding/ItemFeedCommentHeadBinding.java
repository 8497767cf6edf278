/*
 * Abstract base for a comment-head item binding. It holds references to the layout's views,
 * declares the bindable mFeedComment and leaves setFeedComment to subclasses. It contains no
 * binding logic of its own.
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

public abstract class ItemFeedCommentHeadBinding extends ViewDataBinding {
    /**
     * boundView3 and boundView4 point to the same TextView objects as acceptedView and fudouView,
     * so a change made through either name affects the same view.
     */
    public final TextView boundView3;
    public final TextView boundView4;
  @Bindable
  protected FeedCommentBean mFeedComment;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView replyIcon;

  @NonNull
  public final RelativeLayout douNumLayout;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final TextView acceptedView;

  @NonNull
  public final TextView fudouView;

  protected ItemFeedCommentHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView badgeImage, ImageView avatarImage, ImageView replyIcon,
      RelativeLayout douNumLayout, RelativeLayout headLayout, RelativeLayout zuanNumLayout,
      TextView acceptedView, TextView fudouView) {
    super(_bindingComponent, _root, _localFieldCount);
        this.boundView3 = acceptedView;
        this.boundView4 = fudouView;
    this.badgeImage = badgeImage;
    this.avatarImage = avatarImage;
    this.replyIcon = replyIcon;
    this.douNumLayout = douNumLayout;
    this.headLayout = headLayout;
    this.acceptedView = acceptedView;
    this.fudouView = fudouView;
  }

  /**
   * Implementations must accept a null comment, as the annotation allows.
   */
  public abstract void setFeedComment(@Nullable FeedCommentBean feedComment);
}
