/*
 * Declares the public view references and bindable state for the guest-package territory picker,
 * leaving the setters to a subclass that decides how each value reaches the views. The mode is a
 * plain Integer, so a new value reaches the screen only through setTerritoryMode. The count is an
 * ObservableInt, whose own set() calls can also refresh the views once the subclass registers it.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPickGuestPackageTerritoryBinding extends ViewDataBinding {

  /**
   * In the subclass this decides whether the gift tip or the territory list is shown; null is
   * treated as 0.
   */
  @Bindable
  protected Integer mTerritoryMode;
  @Bindable
  protected androidx.databinding.ObservableInt mTerritoryCount;

  @NonNull
  public final android.widget.CheckBox cbTerritory1;
  @NonNull
  public final android.widget.CheckBox cbTerritory2;
  @NonNull
  public final android.widget.CheckBox cbTerritory3;
  @NonNull
  public final android.widget.CheckBox cbTerritory4;
  @NonNull
  public final android.widget.CheckBox cbTerritory5;
  @NonNull
  public final android.widget.CheckBox cbTerritory6;
  @NonNull
  public final android.widget.CheckBox cbTerritory7;
  @NonNull
  public final com.lansarix.lord.customview.MaxHeightRecyclerView territoryList;
  @NonNull
  public final android.widget.TextView tvGiftTerritoryTip;

  /**
   * Takes every view the subclass resolves; of these, the seven check boxes, the list and the tip
   * text are exposed as public fields.
   */
  protected ActivityPickGuestPackageTerritoryBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.CheckBox cbTerritory1
      , android.widget.CheckBox cbTerritory2
      , android.widget.CheckBox cbTerritory3
      , android.widget.CheckBox cbTerritory4
      , android.widget.CheckBox cbTerritory5
      , android.widget.CheckBox cbTerritory6
      , android.widget.CheckBox cbTerritory7
      , android.widget.LinearLayout layoutCard
      , android.widget.FrameLayout layoutFragment
      , com.lansarix.lord.customview.MaxHeightRecyclerView territoryList
      , androidx.cardview.widget.CardView tv1A
      , androidx.cardview.widget.CardView tv2A
      , androidx.cardview.widget.CardView tv3A
      , androidx.cardview.widget.CardView tv4A
      , androidx.cardview.widget.CardView tv5A
      , androidx.cardview.widget.CardView tv6A
      , androidx.cardview.widget.CardView tv7A
      , android.widget.TextView tvGiftTerritoryTip
    ) {
        // _localFieldCount sizes the table of observable slots that the subclass registers into.
        super(_bindingComponent, _root, _localFieldCount);
        this.cbTerritory1 = cbTerritory1;
        this.cbTerritory2 = cbTerritory2;
        this.cbTerritory3 = cbTerritory3;
        this.cbTerritory4 = cbTerritory4;
        this.cbTerritory5 = cbTerritory5;
        this.cbTerritory6 = cbTerritory6;
        this.cbTerritory7 = cbTerritory7;
        this.territoryList = territoryList;
        this.tvGiftTerritoryTip = tvGiftTerritoryTip;
    }
    public abstract void setTerritoryMode(@Nullable Integer TerritoryMode);

    /**
     * The subclass registers this observable in slot 0, so its later changes rebind the gift text.
     */
    public abstract void setTerritoryCount(@Nullable androidx.databinding.ObservableInt TerritoryCount);
}
