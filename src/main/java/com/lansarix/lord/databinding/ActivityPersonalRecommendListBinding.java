/*
 * Holds a single Topbar reference for a layout that also has a fragment container. It declares no
 * variables and no abstract setters, so subclasses bind no data beyond the mapped views.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPersonalRecommendListBinding extends ViewDataBinding {
  // views
  @NonNull
  public final com.lansarix.common.customview.Topbar topbar;

    protected ActivityPersonalRecommendListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout layoutFragment, com.lansarix.common.customview.Topbar topbar) {
        super(_bindingComponent, _root, _localFieldCount);
            this.topbar = topbar;
    }

    }
