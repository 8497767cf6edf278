/*
 * Declares the binding for a name row: the public nicknameView plus five bindable inputs
 * (nickname, status, gender, uid and vipLevel), each with an abstract setter. The subclass turns
 * these inputs into the nickname text and two badge images.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutLeadsNameBinding extends ViewDataBinding {
  @NonNull
  public final TextView nicknameView;

  @Bindable
  protected String mNickname;

  /**
   * Status, gender and vipLevel are boxed and may be null. The subclass unboxes null to 0 through
   * safeUnbox.
   */
  @Bindable
  protected Integer mStatus;

  @Bindable
  protected Integer mGender;

  @Bindable
  protected String mUid;

  @Bindable
  protected Integer mVipLevel;

  protected LayoutLeadsNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nicknameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nicknameView = nicknameView;
  }

  public abstract void setGender(@Nullable Integer gender);

  public abstract void setVipLevel(@Nullable Integer vipLevel);

  public abstract void setStatus(@Nullable Integer status);

  public abstract void setNickname(@Nullable String nickname);

  public abstract void setUid(@Nullable String uid);
}
