/*
 * Declares the binding for a coin screen layout: a topbar and two text views handed in by the
 * generated subclass, plus one bindable DiamondCountBean that the subclass's setDiamondCount
 * stores before rebinding.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.common.customview.Topbar;
import com.lansarix.lord.bean.DiamondCountBean;

public abstract class ActivityCoinBinding extends ViewDataBinding {

    /**
     * Set through setDiamondCount; ActivityCoinBindingImpl reads it to fill tvCoin.
     */
    @Bindable
    protected DiamondCountBean mDiamondCount;

    @NonNull
    public final Topbar topbar;
    @NonNull
    public final TextView tvCoin;

    @NonNull
    public final TextView tvWithdraw;
    protected ActivityCoinBinding(Object _bindingComponent, View _root, int _localFieldCount, Topbar topbar, TextView tvCoin,
                                  TextView tvWithdraw) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topbar = topbar;
        this.tvCoin = tvCoin;
        this.tvWithdraw = tvWithdraw;
    }

    public abstract void setDiamondCount(@Nullable DiamondCountBean diamondCount);

}
