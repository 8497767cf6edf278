/*
 * Declares a territory-detail binding that exposes the buy, change-territory and adopt buttons,
 * the can-buy CheckBox and the Topbar. It also holds two bindable values, a RearTerritoryBean and
 * an Integer status, which subclasses set through setTerritory and setStatus.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.common.customview.Topbar;
import com.lansarix.lord.bean.response.RearTerritoryBean;

public abstract class ActivityRearTerritoryDetailBinding extends ViewDataBinding {
    @NonNull
    public final Button btnBuy;
    @NonNull
    public final Button btnChangeTerritory;
    @NonNull
    public final CheckBox cbCanBuy;
    @NonNull
    public final Topbar topbar;
    @NonNull
    public final Button btnAdopt;
    /**
     * Written only by setTerritory and read once at the start of each binding pass.
     */
    @Bindable
    protected RearTerritoryBean territoryBean;
    /**
     * Nullable; the subclass unboxes a null status as 0.
     */
    @Bindable
    protected Integer status;

    protected ActivityRearTerritoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnBuy, Button btnChangeTerritory, CheckBox cbCanBuy, Topbar topbar, Button btnAdopt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBuy = btnBuy;
        this.btnChangeTerritory = btnChangeTerritory;
        this.cbCanBuy = cbCanBuy;
        this.topbar = topbar;
        this.btnAdopt = btnAdopt;
    }
    public abstract void setTerritory(@Nullable RearTerritoryBean territoryBean);
    public abstract void setStatus(@Nullable Integer status);

}
