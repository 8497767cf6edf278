/*
 * Declares the view references and two bindable inputs, selected and status, for a territory feed
 * row, leaving the setters to a subclass that turns them into view updates.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.lansarix.lord.bean.StatusBean;

public abstract class ItemTerritoryFeedBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView levelImage;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null is allowed, and ItemTerritoryFeedBindingImpl treats a null selected as false.
   */
  @Bindable
  protected Boolean selected;

  @Bindable
  protected StatusBean status;

  /**
   * The subclass passes the views it located in the layout, and passes 1 as the local field count
   * for its single observed object, status.
   */
  protected ItemTerritoryFeedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView avatarImage, ImageView arrowImage,
      ImageView levelImage, LinearLayout rootLayout, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.arrowImage = arrowImage;
    this.levelImage = levelImage;
    this.rootLayout = rootLayout;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  public abstract void setStatus(@Nullable StatusBean status);
}
