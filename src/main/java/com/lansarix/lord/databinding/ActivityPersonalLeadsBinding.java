/*
 * Holds the Topbar of a layout that also has a fragment container, and declares setVisible for
 * subclasses to implement. Unlike the other bindings here, it has no visible field, so this class
 * does not store the value.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPersonalLeadsBinding extends ViewDataBinding {
  // views
  @NonNull
  public final com.lansarix.common.customview.Topbar topbar;

    protected ActivityPersonalLeadsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout layoutFragment, com.lansarix.common.customview.Topbar topbar) {
        super(_bindingComponent, _root, _localFieldCount);
            this.topbar = topbar;
    }

        abstract public void setVisible(@Nullable Boolean visible);
}
