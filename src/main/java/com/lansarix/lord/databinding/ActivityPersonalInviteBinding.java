/*
 * Holds the Topbar and a tip TextView of a layout, together with two bindable inputs: a UserInfo2
 * status and a nullable Boolean visible. Subclasses must implement setStatus and setVisible to
 * store these values and turn them into view updates.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPersonalInviteBinding extends ViewDataBinding {
  // views
  @NonNull
  public final com.lansarix.common.customview.Topbar topbar;
  @NonNull
  public final android.widget.TextView tipText;
  // variables
  @Bindable
  protected com.lansarix.common.user.UserInfo2 status;
  @Bindable
  protected Boolean visible;

    /**
     * Subclasses pass in the views they have mapped, and of these only topbar and tipText are kept
     * as fields.
     */
    protected ActivityPersonalInviteBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout layoutFragment, com.lansarix.common.customview.Topbar topbar, android.widget.TextView tipText) {
        super(_bindingComponent, _root, _localFieldCount);
            this.topbar = topbar;
            this.tipText = tipText;
    }

        abstract public void setStatus(@Nullable com.lansarix.common.user.UserInfo2 status);

        abstract public void setVisible(@Nullable Boolean visible);
}
