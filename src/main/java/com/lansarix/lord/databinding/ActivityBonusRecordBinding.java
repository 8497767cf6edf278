/*
 * Declares the bonus-record screen's views: a frame that hosts the record list and the top bar. It
 * has no bindable variables.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.lansarix.common.customview.Topbar;

public abstract class ActivityBonusRecordBinding extends ViewDataBinding {
  public final FrameLayout layoutRecordListFragment;

  public final Topbar topbar;

  /**
   * The implementation passes the frame from slot 2 and the top bar from slot 1.
   */
  protected ActivityBonusRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutRecordListFragment, Topbar topbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRecordListFragment = layoutRecordListFragment;
    this.topbar = topbar;
  }
}
