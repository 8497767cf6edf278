/*
 * Declares the join-or-create-success dialog: three images, two text views and the root
 * RelativeLayout as final view fields. It also holds three bindable model objects (team,
 * statistics and user) that a concrete subclass binds through the abstract setters.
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

import com.lansarix.lord.bean.FsFeedTeamBean;
import com.lansarix.lord.bean.UserBasic;
import com.lansarix.lord.bean.response.StatisticsBasic;

public abstract class DialogJoinOrCreateSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final ImageView ivThird;

  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  /**
   * The team, statistics and user objects are kept apart, and each has its own setter, so any one
   * can change without resetting the other two.
   */
  @Bindable
  protected FsFeedTeamBean teamInfo;

  @Bindable
  protected StatisticsBasic statisticsInfo;

  @Bindable
  protected UserBasic userInfo;

  /**
   * Stores the views that the subclass found in the inflated layout. The local field count is
   * passed through unchanged.
   */
  protected DialogJoinOrCreateSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivFirst, ImageView ivSecond, ImageView ivThird,
      RelativeLayout layoutRoot, TextView tvFirst, TextView tvSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.layoutRoot = layoutRoot;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
  }

  /**
   * Each setter accepts null. What a null model shows depends on the subclass that implements it.
   */
  public abstract void setTeamInfo(@Nullable FsFeedTeamBean teamInfo);

  public abstract void setStatisticsInfo(@Nullable StatisticsBasic statisticsInfo);

  public abstract void setUserInfo(@Nullable UserBasic userInfo);
}
