/*
 * Abstract binding for a treasure list row about a recommended user. It exposes five views as
 * public final fields and four bindable values, a rank bean, a person, a tag name and a selected
 * flag, which a subclass receives through the abstract setters.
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

import com.lansarix.lord.bean.response.RecommendPerson;
import com.lansarix.lord.bean.response.RecommendRankBean;
import com.lansarix.lord.customview.CustomNicknameView;
import com.lansarix.lord.customview.SquareImageView;

public abstract class ItemTreasureUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final SquareImageView squareAvatar;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final CustomNicknameView nicknameView;

  @NonNull
  public final TextView tagText;

  /**
   * These fields are protected so a subclass can read them, and each one has a matching abstract
   * setter below.
   */
  @Bindable
  protected RecommendRankBean rankBean;

  @Bindable
  protected RecommendPerson person;

  @Bindable
  protected String tagName;

  @Bindable
  protected Boolean selected;

  /**
   * Stores the five views passed by the subclass, after the base class records the root and the
   * observable slot count.
   */
  protected ItemTreasureUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, SquareImageView squareAvatar, RelativeLayout container,
      CustomNicknameView nicknameView, TextView tagText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.squareAvatar = squareAvatar;
    this.container = container;
    this.nicknameView = nicknameView;
    this.tagText = tagText;
  }

  /**
   * All four setters accept null, as their annotations state.
   */
  public abstract void setRankBean(@Nullable RecommendRankBean rankBean);

  public abstract void setPerson(@Nullable RecommendPerson person);

  public abstract void setTagName(@Nullable String tagName);

  public abstract void setSelected(@Nullable Boolean selected);
}
