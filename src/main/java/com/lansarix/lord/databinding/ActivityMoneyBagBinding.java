/*
 * Gives screen code typed access to six views of the money bag layout. They are a notice
 * container, two buttons held as TextViews, and three TextViews for coin, diamond and notice text.
 * There are no bindable variables. The subclass constructor supplies each view already cast, and
 * the fields stay fixed afterwards.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views and variables of activity_money_bag.xml as the screens use them.
 */
public abstract class ActivityMoneyBagBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutNotice;

    @NonNull
    public final TextView btnMoneyRecharge;

    @NonNull
    public final TextView btnMoneyWithdrawal;

    @NonNull
    public final TextView tvCoin;

    @NonNull
    public final TextView tvDiamond;

    @NonNull
    public final TextView tvNotice;

    protected ActivityMoneyBagBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout layoutNotice,
            TextView btnMoneyRecharge,
            TextView btnMoneyWithdrawal,
            TextView tvCoin,
            TextView tvDiamond,
            TextView tvNotice) {
        // ViewDataBinding must be initialised before the view fields are assigned. The parameter
        // order matches the slots the subclass casts.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutNotice = layoutNotice;
        this.btnMoneyRecharge = btnMoneyRecharge;
        this.btnMoneyWithdrawal = btnMoneyWithdrawal;
        this.tvCoin = tvCoin;
        this.tvDiamond = tvDiamond;
        this.tvNotice = tvNotice;
    }

}
