/*
 * Declares the five bindable values of the nickname row (uid, nickname, gender, VIP level, online
 * status), each boxed and nullable with an abstract setter. It keeps no view references;
 * LayoutNicknameBindingImpl finds its views by slot and decides how each value is shown.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutNicknameBinding extends ViewDataBinding {
  @Bindable
  protected String uid;
  @Bindable
  protected String nickname;
  @Bindable
  protected Integer gender;
  @Bindable
  protected Integer vipLevel;
  @Bindable
  protected Integer onlineStatus;

  protected LayoutNicknameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setGender(@Nullable Integer gender);

  public abstract void setVipLevel(@Nullable Integer vipLevel);

  public abstract void setOnlineStatus(@Nullable Integer onlineStatus);

  public abstract void setNickname(@Nullable String nickname);

  public abstract void setUid(@Nullable String uid);
}
