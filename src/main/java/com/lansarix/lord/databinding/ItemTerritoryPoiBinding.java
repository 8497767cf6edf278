/*
 * Declares a row showing one territory place: a name label passed in by the subclass constructor
 * and a TerritoryCurrentPoiBean variable. The setter is abstract, and getPoi returns the stored
 * field, which is null until set.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.TerritoryCurrentPoiBean;

/**
 * Row of a territory place that can be chosen as a service place.
 */
public abstract class ItemTerritoryPoiBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @Bindable
  protected TerritoryCurrentPoiBean mPoi;

  /**
   * The TextView argument comes from the subclass and is kept as tvName without any lookup here.
   */
  protected ItemTerritoryPoiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  public abstract void setPoi(@Nullable TerritoryCurrentPoiBean poi);

  @Nullable
  public TerritoryCurrentPoiBean getPoi() {
    return mPoi;
  }
}
