/*
 * Holds the views of one reply row and the reply it shows. ItemReplyBindingImpl maps the inflated
 * layout into these final fields through the constructor, then fills them from a ReplyBean
 * whenever setReply runs or the observed reply reports a change. Callers reach individual views
 * through the public fields.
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

import com.lansarix.lord.bean.response.ReplyBean;

public abstract class ItemReplyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView animationOneIcon;

  @NonNull
  public final ImageView animationTwoIcon;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final RelativeLayout douNumLayout;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final RelativeLayout zuanNumLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView fudouText;

  @NonNull
  public final TextView zuanText;

  /**
   * The reply is read once per bind by the subclass. It may be null, in which case both sums count
   * as 0 and the name, time and selfie stay null.
   */
  @Bindable
  protected ReplyBean mReply;

  /**
   * _localFieldCount is the number of observable objects the base class tracks for this binding.
   * The subclass passes 1, for the reply.
   */
  protected ItemReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView animationOneIcon, ImageView animationTwoIcon, ImageView levelIcon,
      ImageView avatar, RelativeLayout douNumLayout, RelativeLayout headLayout,
      RelativeLayout zuanNumLayout, TextView contentText, TextView fudouText, TextView zuanText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationOneIcon = animationOneIcon;
    this.animationTwoIcon = animationTwoIcon;
    this.levelIcon = levelIcon;
    this.avatar = avatar;
    this.douNumLayout = douNumLayout;
    this.headLayout = headLayout;
    this.zuanNumLayout = zuanNumLayout;
    this.contentText = contentText;
    this.fudouText = fudouText;
    this.zuanText = zuanText;
  }

  public abstract void setReply(@Nullable ReplyBean reply);
}
