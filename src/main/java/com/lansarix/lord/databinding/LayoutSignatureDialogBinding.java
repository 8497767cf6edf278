/*
 * Holds the views of a signature dialog: a SignatureView to draw on and two text views labelled
 * clear and submit. It declares no bindable variables.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.kyanogen.signatureview.SignatureView;

public abstract class LayoutSignatureDialogBinding extends ViewDataBinding {
  @NonNull
  public final SignatureView signatureView;

  @NonNull
  public final TextView clearText;

  @NonNull
  public final TextView submitText;

  /**
   * Only stores the inflated views and passes the field count to ViewDataBinding. What the two
   * text views do is decided elsewhere.
   */
  protected LayoutSignatureDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SignatureView signatureView, TextView clearText, TextView submitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signatureView = signatureView;
    this.clearText = clearText;
    this.submitText = submitText;
  }
}
