/*
 * Holds typed references to a search field, its clear icon, a fragment container, a top bar and an
 * invite text. Each is assigned once in the constructor from views that a subclass resolves. The
 * class declares no bindable variables.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lansarix.common.customview.Topbar;

public abstract class ActivityConcernedUserBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final FrameLayout layoutFragment;

  @NonNull
  public final Topbar layoutTopbar;

  @NonNull
  public final TextView tvInviteNewUser;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields it can
   * track. The implementation passes 0.
   */
  protected ActivityConcernedUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivClear, FrameLayout layoutFragment, Topbar layoutTopbar,
      TextView tvInviteNewUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.layoutFragment = layoutFragment;
    this.layoutTopbar = layoutTopbar;
    this.tvInviteNewUser = tvInviteNewUser;
  }
}
