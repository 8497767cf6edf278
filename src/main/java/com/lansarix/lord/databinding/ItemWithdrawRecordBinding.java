/*
 * Declares a withdrawal record row with five labels (status note, coin, create time, service fee
 * and real coin) passed in by the subclass, and one CashDetailsBean variable. The getter returns
 * the stored bean, which is null until set, and writing it goes through the abstract setter.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
import com.lansarix.lord.bean.CashDetailsBean;

/**
 * Views and variables of item_withdraw_record_binding.xml; the implementation class writes the views.
 */
public abstract class ItemWithdrawRecordBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvStatusNote;

    @NonNull
    public final TextView tvCoin;

    @NonNull
    public final TextView tvCreateTime;

    @NonNull
    public final TextView tvServiceFeeCash;

    @NonNull
    public final TextView tvRealCoin;

    /**
     * The field has no m prefix and shares its name with the setter's parameter, so inside
     * setCashDetails an implementation must write this.cashDetails to reach the field.
     */
    @Bindable
    protected CashDetailsBean cashDetails;

    /**
     * The five labels are assigned in parameter order after the base constructor runs.
     */
    protected ItemWithdrawRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvStatusNote,
            TextView tvCoin,
            TextView tvCreateTime,
            TextView tvServiceFeeCash,
            TextView tvRealCoin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvStatusNote = tvStatusNote;
        this.tvCoin = tvCoin;
        this.tvCreateTime = tvCreateTime;
        this.tvServiceFeeCash = tvServiceFeeCash;
        this.tvRealCoin = tvRealCoin;
    }

    public abstract void setCashDetails(@Nullable CashDetailsBean cashDetails);

    @Nullable
    public CashDetailsBean getCashDetails() {
        return cashDetails;
    }
}
