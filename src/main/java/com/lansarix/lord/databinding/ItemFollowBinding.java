/*
 * Holds public references to the views of a follow list item, a CustomNicknameView among them,
 * plus the bindable UserBean. setUser is left abstract for a subclass, which must also pass the
 * views into the constructor.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.common.beans.common.UserBean;
import com.lansarix.lord.customview.CustomNicknameView;

public abstract class ItemFollowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;
  @NonNull
  public final TextView fansCountText;
  @NonNull
  public final TextView followCountText;
  @NonNull
  public final TextView followStateText;
  @NonNull
  public final CustomNicknameView nicknameView;
  @NonNull
  public final LinearLayout rootLayout;
  @Bindable
  protected UserBean user;

  /**
   * Subclasses must pass views in this parameter order, which differs from field order: rootLayout
   * and nicknameView come right after avatarImage, before the three text views.
   */
  protected ItemFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, LinearLayout rootLayout, CustomNicknameView nicknameView,
      TextView fansCountText, TextView followCountText, TextView followStateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.fansCountText = fansCountText;
    this.followCountText = followCountText;
    this.followStateText = followStateText;
    this.nicknameView = nicknameView;
    this.rootLayout = rootLayout;
  }

  public abstract void setUser(@Nullable UserBean user);
}
