/*
 * Holds final handles to two RelativeLayout rows, a Topbar and a TextView, with no bindable
 * variables or abstract setters, so nothing here triggers a rebind. The constructor stores the
 * views handed over by a subclass that has already looked them up.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lansarix.common.customview.Topbar;

public abstract class ActivityPublishProductBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout categoryLayout;
   @NonNull
  public final RelativeLayout imageLayout;
   @NonNull
  public final Topbar topBar;
   @NonNull
  public final TextView submitText;
 
 
  protected ActivityPublishProductBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout contentLayout, RelativeLayout categoryLayout, RelativeLayout imageLayout, Topbar topBar, TextView submitText)
 {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryLayout = categoryLayout;
    this.imageLayout = imageLayout;
    this.topBar = topBar;
    this.submitText = submitText;

  }
}
