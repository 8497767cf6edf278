/*
 * Abstract view holder for a territory item, exposing the icon and title views together with a
 * FilterTerritoryBean kept in filterTerritory. A subclass implements the setter and fills the two
 * views from the bean.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.response.FilterTerritoryBean;

public abstract class ItemPackageTerritoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  /**
   * The subclass setter writes this field and registers the bean for property-change callbacks.
   */
  @Bindable
  protected FilterTerritoryBean filterTerritory;

  protected ItemPackageTerritoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, RelativeLayout layoutCard, TextView title, TextView tvViewMap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
  }

  public abstract void setFilterTerritory(@Nullable FilterTerritoryBean filterTerritory);
}
