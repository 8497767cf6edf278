/*
 * Exposes the background ImageView of an inflated layout as a public final field; the fragment
 * container FrameLayout is also passed to the constructor.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPerfectUserinfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  protected ActivityPerfectUserinfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBg, FrameLayout layoutFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
  }
}
