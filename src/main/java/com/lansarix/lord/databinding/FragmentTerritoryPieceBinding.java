/*
 * Declares the piece screen's binding, exposing the tvExchange and tvPieceNum TextViews as fields
 * for callers. The layout binds no variables, so the constructor only stores the two views.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTerritoryPieceBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvPieceNum;

  protected FragmentTerritoryPieceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvExchange, TextView tvPieceNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvExchange = tvExchange;
    this.tvPieceNum = tvPieceNum;
  }
}
