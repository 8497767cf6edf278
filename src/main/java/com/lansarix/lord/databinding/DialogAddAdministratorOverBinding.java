/*
 * Declares a dialog binding with one typed title view and bindable content and title strings,
 * whose abstract setters a concrete binding must implement.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAddAdministratorOverBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @Bindable
  protected String content;

  @Bindable
  protected String title;

  protected DialogAddAdministratorOverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  public abstract void setContent(@Nullable String content);

  public abstract void setTitle(@Nullable String title);

}
