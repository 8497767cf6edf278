/*
 * Holds the Topbar of a layout with a fragment container, along with the bindable nullable Boolean
 * visible. Subclasses store this value through setVisible and use it to update a view.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPersonalStatusBinding extends ViewDataBinding {
  // views
  @NonNull
  public final com.lansarix.common.customview.Topbar topbar;
  // variables
  @Bindable
  protected Boolean visible;

    protected ActivityPersonalStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout layoutFragment, com.lansarix.common.customview.Topbar topbar) {
        super(_bindingComponent, _root, _localFieldCount);
            this.topbar = topbar;
    }

        abstract public void setVisible(@Nullable Boolean visible);
}
