/*
 * Exposes a dialog's confirm TextView as a public final field; DialogMostTopContactsBindingImpl
 * locates the view and hands it to this constructor, which stores it after the ViewDataBinding
 * setup.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogMostTopContactsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvConfirm;

  protected DialogMostTopContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConfirm = tvConfirm;
  }
}
