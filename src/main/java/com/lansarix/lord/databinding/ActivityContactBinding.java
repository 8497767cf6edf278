/*
 * Exposes typed references to a search field, a list, an index bar, a top bar and a tip text for a
 * layout with no bindable variables. Each is assigned once from the views a subclass passes in.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lansarix.common.customview.Topbar;
import com.lansarix.lord.customview.QuickIndexBar;

public abstract class ActivityContactBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final QuickIndexBar quickIndexBar;

  @NonNull
  public final Topbar topbar;

  @NonNull
  public final TextView tipView;

  /**
   * Parameter names differ from the fields they fill: lvData becomes listView and tvTip becomes
   * tipView.
   */
  protected ActivityContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, RecyclerView lvData, QuickIndexBar quickIndexBar, Topbar topbar,
      TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.listView = lvData;
    this.quickIndexBar = quickIndexBar;
    this.topbar = topbar;
    this.tipView = tvTip;
  }
}
