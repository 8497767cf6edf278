/*
 * Exposes the disagree and view-privacy text views of a privacy tips dialog layout as public final
 * fields; it declares no bindable variables.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPrivacyTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDisagree;

  @NonNull
  public final TextView tvViewPrivacy;

  /**
   * Stores the views the subclass passes after handing component, root and field count to
   * ViewDataBinding.
   */
  protected DialogPrivacyTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutBottom, TextView tvDisagree, TextView tvViewPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDisagree = tvDisagree;
    this.tvViewPrivacy = tvViewPrivacy;
  }
}
