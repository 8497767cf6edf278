/*
 * Abstract binding for the apply success layout that holds a typed reference to the confirm button
 * text view, supplied by the generated subclass.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityApplySuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmButton;

  protected ActivityApplySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
  }
}
