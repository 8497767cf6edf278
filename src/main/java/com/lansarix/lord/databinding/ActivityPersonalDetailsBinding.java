/*
 * Declares the public views of a profile layout plus two bindable values, followed and user, which
 * the subclass turns into text, images and visibility. The constructor receives every view in slot
 * order and keeps the ones callers use. Setting user or followed goes through the abstract
 * setters. Their implementation stores the value, marks it dirty and schedules a rebind, and
 * getUser returns what was stored.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lansarix.common.beans.common.UserBean;
import com.lansarix.common.customview.Topbar;
import com.lansarix.common.user.UserInfo2;

public abstract class ActivityPersonalDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivPersonalGif;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutCloseFriend;

  @NonNull
  public final RelativeLayout layoutFollow;

  @NonNull
  public final RelativeLayout layoutFollowEachother;

  @NonNull
  public final RelativeLayout layoutHasFollow;

  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final Topbar topbar;

  /**
   * Written only by setFollowed; the implementation treats null as false when binding.
   */
  @Bindable
  protected Boolean followed;

  /**
   * Written by setUser, which also registers the user for change callbacks.
   */
  @Bindable
  protected UserBean user;

  @NonNull
  public final TextView tvFollowStatus;

  @NonNull
  public final TextView tvNickname;

  /**
   * The argument order is fixed by the subclass, which casts each mapped array slot to the
   * matching parameter type.
   */
  protected ActivityPersonalDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBadge, ImageView ivPersonalGif, ImageView ivAvatar,
      LinearLayout layoutBottom, LinearLayout layoutCare, RelativeLayout layoutCloseFriend,
      RelativeLayout layoutFollow, RelativeLayout layoutFollowEachother,
      RelativeLayout layoutHasFollow, LinearLayout layoutMaintag, LinearLayout layoutNickname,
      RelativeLayout layoutRoot, SwipeRefreshLayout refreshLayout, Topbar topbar,
      TextView tvFollowStatus, TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBadge = ivBadge;
    this.ivPersonalGif = ivPersonalGif;
    this.ivAvatar = ivAvatar;
    this.layoutBottom = layoutBottom;
    this.layoutCloseFriend = layoutCloseFriend;
    this.layoutFollow = layoutFollow;
    this.layoutFollowEachother = layoutFollowEachother;
    this.layoutHasFollow = layoutHasFollow;
    this.layoutRoot = layoutRoot;
    this.refreshLayout = refreshLayout;
    this.topbar = topbar;
    this.tvFollowStatus = tvFollowStatus;
    this.tvNickname = tvNickname;
  }

  /**
   * Returns null until setUser has been called with a user.
   */
  @Nullable
  public UserBean getUser() {
    return user;
  }

  public abstract void setUser(@Nullable com.lansarix.common.beans.common.UserBean user);

  public abstract void setPresenter(@Nullable UserInfo2 presenter);

  /**
   * A null value binds the same as false: the bottom bar then depends on the user alone, and no
   * arrow is shown.
   */
  public abstract void setFollowed(@Nullable Boolean followed);
}
