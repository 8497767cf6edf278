/*
 * Base binding for a story comment item: a subclass passes in the inflated views, which are kept
 * in public final fields, and must implement setStoryComment to take the StoryCommentBean to bind.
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

import com.lansarix.lord.bean.response.StoryCommentBean;

public abstract class ItemStoryCommentBinding extends ViewDataBinding {
    /**
     * ivBadge and tvDiamondNum are second names for the same objects as layoutDouNum and
     * tvZuanNum, since the constructor assigns each pair from one parameter; changing either
     * name's view changes the other.
     */
    public final ImageView ivBadge;
    public final TextView tvDiamondNum;
  @NonNull
  public final ImageView ivAnimationOne;

  @NonNull
  public final ImageView ivAnimationTwo;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView layoutDouNum;

  @NonNull
  public final ImageView layoutZuanNum;

  @Bindable
  protected StoryCommentBean mStoryComment;

  @NonNull
  public final RelativeLayout nicknameView;

  @NonNull
  public final RelativeLayout nineGridView;

  @NonNull
  public final RelativeLayout tvContent;

  @NonNull
  public final TextView tvFudouNum;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final TextView tvZuanNum;

  protected ItemStoryCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAnimationOne, ImageView ivAnimationTwo, ImageView ivAvatar,
      ImageView layoutDouNum, ImageView layoutZuanNum, RelativeLayout nicknameView,
      RelativeLayout nineGridView, RelativeLayout tvContent, TextView tvFudouNum,
      TextView tvSwitch, TextView tvZuanNum) {
    // _localFieldCount tells ViewDataBinding how many observable objects the subclass may
    // register.
    super(_bindingComponent, _root, _localFieldCount);
        this.ivBadge = layoutDouNum;
        this.tvDiamondNum = tvZuanNum;
    this.ivAnimationOne = ivAnimationOne;
    this.ivAnimationTwo = ivAnimationTwo;
    this.ivAvatar = ivAvatar;
    this.layoutDouNum = layoutDouNum;
    this.layoutZuanNum = layoutZuanNum;
    this.nicknameView = nicknameView;
    this.nineGridView = nineGridView;
    this.tvContent = tvContent;
    this.tvFudouNum = tvFudouNum;
    this.tvSwitch = tvSwitch;
    this.tvZuanNum = tvZuanNum;
  }

  public abstract void setStoryComment(@Nullable StoryCommentBean storyComment);
}
