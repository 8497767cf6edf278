/*
 * Declares the confirm dialog's two action text views and its bindable content and title strings;
 * the setters in BaseSureDialogBindingImpl store each string and request a rebind.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class BaseSureDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvOut;

  /**
   * Both strings start null, which the binding treats as empty and so hides their text views until
   * set.
   */
  @Bindable
  protected String content;

  @Bindable
  protected String title;

  protected BaseSureDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAgree, TextView tvOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAgree = tvAgree;
    this.tvOut = tvOut;
  }

  public abstract void setContent(@Nullable String content);

  public abstract void setTitle(@Nullable String title);

}
