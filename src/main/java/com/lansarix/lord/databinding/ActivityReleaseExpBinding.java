/*
 * Declares the views and two bindable values, current and total, for a layout with title and
 * content inputs, a photo list, a counter text and a top bar. A subclass implements setCurrent and
 * setTotal and writes the values into the views.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.EditText;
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

public abstract class ActivityReleaseExpBinding extends ViewDataBinding {
  @NonNull
  public final PLEditText contentInput;

  @NonNull
  public final EditText titleInput;

  @NonNull
  public final TextView counterText;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView photoList;

  @NonNull
  public final Topbar topbar;

  /**
   * Held as an ObservableInt so a subclass can react to set() on the same object, not only to a
   * new object passed to setCurrent.
   */
  @Bindable
  protected ObservableInt current;

  @Bindable
  protected Integer total;

  /**
   * Passes the component, root and local field count to ViewDataBinding before storing the views
   * in final fields.
   */
  protected ActivityReleaseExpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PLEditText contentInput, EditText titleInput, LinearLayout bottomLayout,
      RelativeLayout rootLayout, RecyclerView photoList, Topbar topbar, TextView privacyPicker,
      TextView counterText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentInput = contentInput;
    this.titleInput = titleInput;
    this.rootLayout = rootLayout;
    this.photoList = photoList;
    this.topbar = topbar;
    this.counterText = counterText;
  }

  public abstract void setCurrent(@Nullable ObservableInt current);

  public abstract void setTotal(@Nullable Integer total);
}
