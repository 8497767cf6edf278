/*
 * Declares the views of a territory-exchange dialog, a checkbox, a radio button and six TextViews,
 * as public final fields, along with one bindable EnableToExchangeTerritoryBean. Callers read
 * selection state from the checkbox and radio button and attach listeners to the text actions
 * directly. The bean is set through an abstract setter, so a concrete subclass decides how it is
 * stored and how it reaches the views.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;
import com.lansarix.lord.bean.EnableToExchangeTerritoryBean;

/**
 * Views and variables of dialog_exchange_territory_binding.xml; the implementation class writes the views.
 */
public abstract class DialogExchangeTerritoryBinding extends ViewDataBinding {
    /**
     * cbDiamondCoupons and rbDiamond hold selection state that callers read directly; this class
     * neither observes nor binds it.
     */
    @NonNull
    public final CheckBox cbDiamondCoupons;

    @NonNull
    public final RadioButton rbDiamond;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvDiamondTicketAmount;

    @NonNull
    public final TextView tvInfo1;

    @NonNull
    public final TextView tvRecharge;

    @NonNull
    public final TextView tvTerritoryInfo;

    @NonNull
    public final TextView tvZsq;

    /**
     * The value is kept in this protected field, which getExchangeTerritory returns.
     */
    @Bindable
    protected EnableToExchangeTerritoryBean mExchangeTerritory;

    /**
     * Six of the eight parameters are TextViews, so a change in the order a subclass passes them
     * still compiles but points fields at the wrong views.
     */
    protected DialogExchangeTerritoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox cbDiamondCoupons,
            RadioButton rbDiamond,
            TextView tvConfirm,
            TextView tvDiamondTicketAmount,
            TextView tvInfo1,
            TextView tvRecharge,
            TextView tvTerritoryInfo,
            TextView tvZsq) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbDiamondCoupons = cbDiamondCoupons;
        this.rbDiamond = rbDiamond;
        this.tvConfirm = tvConfirm;
        this.tvDiamondTicketAmount = tvDiamondTicketAmount;
        this.tvInfo1 = tvInfo1;
        this.tvRecharge = tvRecharge;
        this.tvTerritoryInfo = tvTerritoryInfo;
        this.tvZsq = tvZsq;
    }

    public abstract void setExchangeTerritory(@Nullable EnableToExchangeTerritoryBean exchangeTerritory);

    /**
     * Returns mExchangeTerritory as it is; it stays null until a subclass assigns it.
     */
    @Nullable
    public EnableToExchangeTerritoryBean getExchangeTerritory() {
        return mExchangeTerritory;
    }
}
