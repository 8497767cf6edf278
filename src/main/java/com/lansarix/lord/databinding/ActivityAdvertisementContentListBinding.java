/*
 * Abstract binding for the advertisement content list layout; of the three views passed to its
 * constructor, only the bottom button layout is kept as a public field.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lansarix.common.customview.Topbar;

public abstract class ActivityAdvertisementContentListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomBtnLayout;

  protected ActivityAdvertisementContentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout bottomBtnLayout, FrameLayout layoutFragment,
      Topbar topbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBtnLayout = bottomBtnLayout;
  }
}
