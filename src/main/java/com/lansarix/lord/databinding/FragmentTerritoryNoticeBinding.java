/*
 * Declares a binding whose single view is a CustomWebView, exposed as webView. The layout has no
 * variables, so the class only holds that reference for callers.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lansarix.common.customview.CustomWebView;

public abstract class FragmentTerritoryNoticeBinding extends ViewDataBinding {
  @NonNull
  public final CustomWebView webView;

  protected FragmentTerritoryNoticeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }
}
