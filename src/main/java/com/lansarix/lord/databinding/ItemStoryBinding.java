/*
 * Holds the views of one story row: the constructor receives each view already found and stores it
 * in a final public field, and a subclass implements setStory to push a StoryBean into them.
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

import com.lansarix.lord.bean.response.StoryBean;
import com.lansarix.lord.customview.CustomNicknameView;
import com.lansarix.lord.widget.ninegridview.preview.NineGridViewGroup;

public abstract class ItemStoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final RelativeLayout layoutUser;

  @NonNull
  public final RelativeLayout layoutInfo;

  @NonNull
  public final CustomNicknameView nicknameView;

  @NonNull
  public final NineGridViewGroup nineGridView;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textFudou;

  @NonNull
  public final TextView textRepay;

  @NonNull
  public final TextView textDiamonds;

  /**
   * The current story; the Bindable mark lets property change notifications refer to this
   * variable.
   */
  @Bindable
  protected StoryBean story;

  /**
   * Passes the root and the observed local field count on to ViewDataBinding, then assigns each
   * view reference once.
   */
  protected ItemStoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, ImageView ivFollow, ImageView ivVip, RelativeLayout layoutUser,
      RelativeLayout layoutInfo, CustomNicknameView nicknameView, NineGridViewGroup nineGridView,
      TextView textContent, TextView textFudou, TextView textRepay, TextView textDiamonds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivFollow = ivFollow;
    this.ivVip = ivVip;
    this.layoutUser = layoutUser;
    this.layoutInfo = layoutInfo;
    this.nicknameView = nicknameView;
    this.nineGridView = nineGridView;
    this.textContent = textContent;
    this.textFudou = textFudou;
    this.textRepay = textRepay;
    this.textDiamonds = textDiamonds;
  }

  /**
   * The story is declared Nullable, so implementations must accept a null value.
   */
  public abstract void setStory(@Nullable StoryBean story);
}
