/*
 * Declares the invite dialog's four views and its two bindable strings, the avatar URL and the
 * inviter name, as fields that a concrete subclass fills and binds.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogInviteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView okView;

  @NonNull
  public final TextView refuseView;

  @Bindable
  protected String avatarUrl;

  @Bindable
  protected String inviterName;

  /**
   * The subclass passes in views it has already found, and this constructor stores them as final
   * fields.
   */
  protected DialogInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarView, TextView contentView, TextView okView, TextView refuseView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.contentView = contentView;
    this.okView = okView;
    this.refuseView = refuseView;
  }

  /**
   * Implementations store the URL and refresh the avatar image.
   */
  public abstract void setAvatarUrl(@Nullable String avatarUrl);

  public abstract void setInviterName(@Nullable String inviterName);
}
