/*
 * Holds a final reference to the confirm TextView of a dialog layout. The constructor sets it
 * once, after passing the component, root and field count to ViewDataBinding.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogReportSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvConfirm;

  protected DialogReportSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConfirm = tvConfirm;

  }
}
