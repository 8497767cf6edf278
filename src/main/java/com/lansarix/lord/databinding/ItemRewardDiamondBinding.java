/*
 * Holds the views of one reward row and the RewardStateListBean it shows.
 * ItemRewardDiamondBindingImpl maps the layout, passes the views to this constructor, and fills
 * the avatar, crown badge, nickname and total from the bean given to setReward.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.RewardStateListBean;

public abstract class ItemRewardDiamondBinding extends ViewDataBinding {
  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final RelativeLayout headLayout;

  /**
   * Read on each bind; a null bean leaves the name empty and the total at 0.
   */
  @Bindable
  protected RewardStateListBean mReward;

  protected ItemRewardDiamondBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView levelIcon, ImageView avatar, RelativeLayout headLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.levelIcon = levelIcon;
    this.avatar = avatar;
    this.headLayout = headLayout;
  }

  public abstract void setReward(@Nullable RewardStateListBean reward);
}
