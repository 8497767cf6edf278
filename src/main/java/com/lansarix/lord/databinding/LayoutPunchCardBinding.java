/*
 * Holds the two text views of a check-in reward card and the current day and reward it shows.
 * Implementations store the values through the abstract setters and rebuild the views.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.MyClockinBean;

public abstract class LayoutPunchCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView rewardText;

  /**
   * Day counter compared with the reward's day to choose whether the card counts as reached.
   */
  @Bindable
  protected int mCurrentDay;

  @Bindable
  protected MyClockinBean.Reward mReward;

  /**
   * The caller supplies already-inflated views, and the field count goes to ViewDataBinding
   * unchanged.
   */
  protected LayoutPunchCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dayText, TextView rewardText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayText = dayText;
    this.rewardText = rewardText;
  }

  public abstract void setCurrentDay(int CurrentDay);

  public abstract void setReward(@Nullable MyClockinBean.Reward Reward);
}
