/*
 * Declares the binding contract for the expert detail screen: the views that callers reach
 * directly and four bindable inputs (selected tab, concern state, followed flag and expert bean).
 * Each input has an abstract setter that the implementation fills in to mark the affected views
 * for rebinding.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.lansarix.common.customview.Topbar;
import com.lansarix.common.user.UserInfo2;
import com.lansarix.lord.bean.response.ExpertnoBean;
import com.lansarix.lord.customview.CustomViewPager;

public abstract class ActivityExpertnoDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final RelativeLayout expertLayout;

  @NonNull
  public final Topbar topbar;

  @NonNull
  public final TextView tabLeft;

  @NonNull
  public final TextView tabRight;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * The implementation unboxes null to 0; 0 styles the left tab as selected and 1 the right tab.
   */
  @Bindable
  protected Integer selectedTab;

  @Bindable
  protected UserInfo2 concernState;

  /**
   * Once unboxed by the implementation, null counts as not followed.
   */
  @Bindable
  protected Boolean followed;

  @Bindable
  protected ExpertnoBean expert;

  /**
   * Receives views already located in the inflated layout and keeps them as fields for callers;
   * _localFieldCount is handed to the base binding.
   */
  protected ActivityExpertnoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView avatar, LinearLayout layoutBottom,
      RelativeLayout expertLayout, RelativeLayout layoutTab, Topbar topbar,
      CoordinatorLayout mainContent, TextView tabLeft, TextView tabRight, TextView tvNickname,
      CustomViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.expertLayout = expertLayout;
    this.topbar = topbar;
    this.tabLeft = tabLeft;
    this.tabRight = tabRight;
    this.tvNickname = tvNickname;
    this.viewPager = viewpager;
  }

  public abstract void setSelectedTab(@Nullable Integer selectedTab);

  public abstract void setConcernState(@Nullable UserInfo2 concernState);

  public abstract void setFollowed(@Nullable Boolean followed);

  public abstract void setExpert(@Nullable ExpertnoBean expert);
}
