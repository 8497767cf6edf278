/*
 * Abstract holder for a selectable territory item, exposing the level icon, selection icon, card
 * layout, number text and view-map text, plus the FilterTerritoryBean bound to them. A subclass
 * setter stores the bean in filterTerritory, and the subclass fills the views from the bean's
 * level, number and pick flag.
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

public abstract class ItemPickTerritoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final RelativeLayout cardLayout;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView viewMapText;

  @Bindable
  protected FilterTerritoryBean filterTerritory;

  /**
   * Keeps all five view references in the order received, and passes the local field count so the
   * base class knows how many observable slots to hold.
   */
  protected ItemPickTerritoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, ImageView selectIcon, RelativeLayout cardLayout, TextView numberText,
      TextView viewMapText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.selectIcon = selectIcon;
    this.cardLayout = cardLayout;
    this.numberText = numberText;
    this.viewMapText = viewMapText;
  }

  public abstract void setFilterTerritory(@Nullable FilterTerritoryBean filterTerritory);
}
