/*
 * Bottom-anchored dialog for exchanging a territory, with the width fraction overridden to 1.0.
 * Its amounts are bound from a bean only when setExchangeInfo is called, and the info, recharge
 * and confirm taps all go to one listener. None of the three buttons dismisses the dialog, so
 * closing it is left to the caller.
 */
package com.lansarix.lord.dialog;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

import com.lansarix.common.dialog.BindingDialog;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.EnableToExchangeTerritoryBean;
import com.lansarix.lord.databinding.DialogExchangeTerritoryBinding;

/**
 * Exchange (buy) of a territory. The amounts come in later through setExchangeInfo; confirm
 * reports whether fudou (diamond option unchecked) or diamonds pay.
 */
public class ExchangeDialog extends BindingDialog<DialogExchangeTerritoryBinding> {
    private final OnExchangeListener listener;

    public ExchangeDialog(@NonNull Context context, OnExchangeListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_exchange_territory;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void addListener() {
        mBinding.tvInfo1.setOnClickListener(v -> {
            if (listener != null) listener.onDescClick();
        });
        mBinding.tvRecharge.setOnClickListener(v -> {
            if (listener != null) listener.onRechargeClick();
        });
        mBinding.tvConfirm.setOnClickListener(v -> {
            // The flag is the negation of the diamond radio button: an unchecked diamond option
            // reports true (pay with fudou), a checked one reports false.
            if (listener != null) listener.onConfirm(!mBinding.rbDiamond.isChecked());
        });
    }

    public void setExchangeInfo(EnableToExchangeTerritoryBean bean) {
        // executePendingBindings pushes the new bean into the views at once instead of waiting for
        // the next frame.
        mBinding.setExchangeTerritory(bean);
        mBinding.executePendingBindings();
    }

    @Override
    protected float getWidthPercent() {
        return 1.0f;
    }

    @Override
    protected int getContentGravity() {
        return Gravity.BOTTOM;
    }

    public interface OnExchangeListener {
        void onDescClick();

        void onRechargeClick();

        void onConfirm(boolean isUseFudou);
    }
}
