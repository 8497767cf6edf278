/*
 * Declares the view references and two bindable values, a hidden flag and a StoryBean, for a story
 * detail screen. A concrete subclass receives the views it has already found through the
 * constructor and implements the two setters, which store a value and schedule a rebind. The view
 * fields are final and set once, so they can be read at any time after construction.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.CheckBox;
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
import com.lansarix.lord.bean.response.StoryBean;
import com.lansarix.lord.customview.CustomNicknameView;
import com.lansarix.lord.customview.CustomViewPager;
import com.lansarix.lord.widget.ninegridview.preview.NineGridViewGroup;

public abstract class ActivityStoryDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CheckBox cbSwitch;

  @NonNull
  public final ImageView ivAnimationOne;

  @NonNull
  public final ImageView ivAnimationTwo;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivUserPortrait;

  @NonNull
  public final RelativeLayout layoutForward;

  @NonNull
  public final RelativeLayout layoutEmpty;

  @NonNull
  public final RelativeLayout layoutRewardDiamond;

  @NonNull
  public final RelativeLayout layoutRewardFudou;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final CoordinatorLayout conLayout;

  @NonNull
  public final CustomNicknameView nicknameView;

  @NonNull
  public final NineGridViewGroup nineGrid;

  @NonNull
  public final Topbar topbar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final CustomViewPager viewpager;

  /**
   * Read when the views are rebound; change it through setHidden so that the change is marked and
   * a rebind is scheduled.
   */
  @Bindable
  protected boolean mHidden;

  /**
   * May be null; a null story is treated as empty content, and the story-only sections are hidden
   * on the next rebind.
   */
  @Bindable
  protected StoryBean mStory;

  // forwardLayout is accepted but not kept in a field
  protected ActivityStoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CheckBox cbSwitch, ImageView ivAnimationOne, ImageView ivAnimationTwo,
      ImageView ivMore, ImageView ivUserPortrait, RelativeLayout layoutForward,
      RelativeLayout layoutEmpty, RelativeLayout forwardLayout, RelativeLayout layoutRewardDiamond,
      RelativeLayout layoutRewardFudou, LinearLayout llContainer, LinearLayout llTop,
      CoordinatorLayout conLayout, CustomNicknameView nicknameView, NineGridViewGroup nineGrid,
      Topbar topbar, TextView tvContent, CustomViewPager viewpager) {
    // The arguments are positional and several share a type, such as the five RelativeLayout
    // parameters. A caller that passes two of them in swapped order still compiles but wires the
    // wrong views into these fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.cbSwitch = cbSwitch;
    this.ivAnimationOne = ivAnimationOne;
    this.ivAnimationTwo = ivAnimationTwo;
    this.ivMore = ivMore;
    this.ivUserPortrait = ivUserPortrait;
    this.layoutForward = layoutForward;
    this.layoutEmpty = layoutEmpty;
    this.layoutRewardDiamond = layoutRewardDiamond;
    this.layoutRewardFudou = layoutRewardFudou;
    this.llContainer = llContainer;
    this.llTop = llTop;
    this.conLayout = conLayout;
    this.nicknameView = nicknameView;
    this.nineGrid = nineGrid;
    this.topbar = topbar;
    this.tvContent = tvContent;
    this.viewpager = viewpager;
  }

  /**
   * Implementations store the flag, mark it dirty and request a rebind instead of changing views
   * directly.
   */
  public abstract void setHidden(boolean Hidden);

  /**
   * Null is accepted and clears the story-driven content on the next rebind.
   */
  public abstract void setStory(@Nullable StoryBean story);
}
