/*
 * Exposes a reward dialog's background, close and receive images and their RelativeLayout as
 * public final fields. It also keeps a bindable GiftBean, which DialogNewUserRewardBindingImpl
 * reads to fill the dialog's title and subtitle.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.response.GiftBean;

public abstract class DialogNewUserRewardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivReceive;

  @NonNull
  public final RelativeLayout layoutImage;

  /**
   * Set only through setGift; the field is protected so that DialogNewUserRewardBindingImpl can
   * read it during executeBindings.
   */
  @Bindable
  protected GiftBean gift;

  protected DialogNewUserRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, ImageView ivClose, ImageView ivReceive, RelativeLayout layoutImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivReceive = ivReceive;
    this.layoutImage = layoutImage;
  }

  public abstract void setGift(@Nullable GiftBean gift);
}
