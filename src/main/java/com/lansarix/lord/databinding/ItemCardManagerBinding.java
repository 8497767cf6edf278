/*
 * Declares the manager card binding: it exposes one image view and holds the bound member, which
 * the implementation's setMember stores before requesting a rebind.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.response.LordMemberBean;

public abstract class ItemCardManagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarView;

  /**
   * Set by setMember and read each time bindings run; it may be null.
   */
  @Bindable
  protected LordMemberBean member;

  protected ItemCardManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
  }

  public abstract void setMember(@Nullable LordMemberBean member);
}
