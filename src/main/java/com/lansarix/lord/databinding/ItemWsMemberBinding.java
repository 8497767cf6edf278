/*
 * Base binding for a work-station member row: it exposes the avatar, badge, nickname and info
 * views as public final fields and declares the bindable member item. Subclasses must implement
 * setMemberItem, through which callers supply the row's data, while the views themselves are
 * reached through the public fields.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.WorkStationMemberBean;
import com.lansarix.lord.customview.CustomNicknameView;

public abstract class ItemWsMemberBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final ImageView badgeView;

  @NonNull
  public final CustomNicknameView nicknameView;

  @NonNull
  public final TextView infoView;

  @Bindable
  protected WorkStationMemberBean.WorkStationMemberItemBean mMemberItem;

  protected ItemWsMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarView, ImageView badgeView, CustomNicknameView nicknameView, TextView infoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.badgeView = badgeView;
    this.nicknameView = nicknameView;
    this.infoView = infoView;
  }

  public abstract void setMemberItem(@Nullable WorkStationMemberBean.WorkStationMemberItemBean memberItem);
}
