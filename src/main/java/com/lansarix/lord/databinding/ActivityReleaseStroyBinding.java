/*
 * Declares the views and two bindable values, count and privacy, for a layout with a content
 * editor, a permission panel, a photo list and a top bar. A subclass implements setCount and
 * setPrivacy.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lansarix.common.customview.Topbar;
import com.lansarix.lord.widget.PLEditText;

public abstract class ActivityReleaseStroyBinding extends ViewDataBinding {
    public final RelativeLayout bottomView;
  @NonNull
  public final TextView titleView;

  @NonNull
  public final PLEditText stateContent;

  @NonNull
  public final RelativeLayout permissionPanel;

  @NonNull
  public final RecyclerView photoList;

  @NonNull
  public final Topbar topbar;

  /**
   * Held as an ObservableInt so a subclass can react to set() on the same object, not only to a
   * new object passed to setCount.
   */
  @Bindable
  protected ObservableInt count;

  /**
   * Integer is immutable, so a new privacy value has to arrive through setPrivacy.
   */
  @Bindable
  protected Integer privacy;

  /**
   * Passes the component, root and local field count to ViewDataBinding before storing the views
   * in final fields.
   */
  protected ActivityReleaseStroyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PLEditText stateContent, LinearLayout bottomLayout, RelativeLayout permissionPanel,
      RecyclerView photoList, Topbar topbar, TextView countView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
        this.bottomView = permissionPanel;
    this.titleView = titleView;
    this.stateContent = stateContent;
    this.permissionPanel = permissionPanel;
    this.photoList = photoList;
    this.topbar = topbar;
  }

  public abstract void setCount(@Nullable ObservableInt count);

  public abstract void setPrivacy(@Nullable Integer privacy);
}
