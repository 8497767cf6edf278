/*
 * Declares the base binding for a service-member row: a container, an avatar and two text views as
 * public final fields, plus the bindable member bean. Subclasses assign the views once through the
 * constructor and implement setMember to store the bean and schedule a rebind.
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

import com.lansarix.lord.bean.ServiceMemberBean;

public abstract class ItemCserviceDetailsPointMemberBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView typeText;

  @Bindable
  protected ServiceMemberBean member;

  protected ItemCserviceDetailsPointMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout container, ImageView avatar, TextView nameText,
      TextView typeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.avatar = avatar;
    this.nameText = nameText;
    this.typeText = typeText;
  }

  public abstract void setMember(@Nullable ServiceMemberBean Member);
}
