/*
 * Declares the public view references and the bindable FilterTerritoryBean for a territory filter
 * list item; a subclass implements setTerritory and supplies the views through the constructor.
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

public abstract class ItemFilterTerritoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteIcon;
  @NonNull
  public final ImageView levelIcon;
  @NonNull
  public final TextView mapText;
  @NonNull
  public final TextView numberText;
  @Bindable
  protected FilterTerritoryBean territory;

  /**
   * Callers pass views in this parameter order, not in field order: numberText comes before
   * mapText here.
   */
  protected ItemFilterTerritoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deleteIcon, ImageView levelIcon, RelativeLayout layoutCard, TextView numberText,
      TextView mapText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteIcon = deleteIcon;
    this.levelIcon = levelIcon;
    this.mapText = mapText;
    this.numberText = numberText;
  }

  public abstract void setTerritory(@Nullable FilterTerritoryBean territory);
}
