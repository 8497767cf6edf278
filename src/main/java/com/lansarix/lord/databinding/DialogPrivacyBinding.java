/*
 * Exposes the agree and disagree text views and the CustomWebView of a privacy dialog layout as
 * public final fields for callers. It declares no bindable variables.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lansarix.common.customview.CustomWebView;

public abstract class DialogPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvDisagree;

  @NonNull
  public final CustomWebView webView;

  /**
   * Hands component, root and field count to ViewDataBinding, then stores the views passed by the
   * subclass.
   */
  protected DialogPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutBottom, TextView tvAgree, TextView tvDisagree, CustomWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAgree = tvAgree;
    this.tvDisagree = tvDisagree;
    this.webView = webView;
  }
}
