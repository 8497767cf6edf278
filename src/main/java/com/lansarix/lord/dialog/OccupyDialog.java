/*
 * Bottom-anchored dialog filled from one occupy response, with the width fraction overridden to
 * 1.0. It shows the territory number as title, a level line, the two prices and the user's own two
 * balances. Each currency button is enabled only when the response says that balance is enough.
 * Taps go through occupy, which closes the dialog and reports the type; cancel also closes it and
 * calls onCancel.
 */
package com.lansarix.lord.dialog;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

import com.lansarix.common.dialog.BindingDialog;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.AbleToOccupyTerritoryResponse;
import com.lansarix.lord.databinding.DialogOccupyBinding;

/**
 * Occupy (or upgrade) a territory: shows its number, level, price and the user's balance, and
 * reports occupy type 1 (fudou) or 2 (diamonds). A currency the user can't afford is disabled.
 */
public class OccupyDialog extends BindingDialog<DialogOccupyBinding> {
    private final AbleToOccupyTerritoryResponse response;
    private final OnOccupyListener listener;

    public OccupyDialog(@NonNull Context context, AbleToOccupyTerritoryResponse response, OnOccupyListener listener) {
        super(context);
        this.response = response;
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_occupy;
    }

    @Override
    protected void initViews() {
        // With a null response the views keep their layout texts and enabled states, but
        // addListener still attaches all the click handlers.
        if (response == null) {
            return;
        }
        mBinding.tvTitle.setText(response.getTerritorial_number());
        mBinding.tvLevel.setText(getContext().getString(R.string.dlgx_territory_level, response.getTerritorial_number(), response.getTerritory_level()));
        // The price arguments are getBalance then getDiamond, filling the slots of the price
        // format in that order. The balance line below follows the same balance-then-diamond
        // order.
        mBinding.tvPrice.setText(getContext().getString(R.string.dlgx_occupy_price, response.getBalance(), response.getDiamond()));
        mBinding.tvBalance.setText(getContext().getString(R.string.dlgx_occupy_balance, response.getMine_balance(), response.getMine_diamond()));
        // A disabled button fires no click, so a currency the user can't afford never reaches
        // occupy.
        mBinding.tvOccupyFudou.setEnabled(response.isBalance_enough());
        mBinding.tvOccupyDiamond.setEnabled(response.isDiamond_enough());
    }

    @Override
    protected void addListener() {
        mBinding.tvOccupyFudou.setOnClickListener(v -> occupy(1));
        mBinding.tvOccupyDiamond.setOnClickListener(v -> occupy(2));
        mBinding.tvCancel.setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onCancel();
        });
    }

    private void occupy(int type) {
        dismiss();
        if (listener != null) listener.onOccupy(type);
    }

    @Override
    protected float getWidthPercent() {
        return 1.0f;
    }

    @Override
    protected int getContentGravity() {
        return Gravity.BOTTOM;
    }

    public interface OnOccupyListener {
        void onOccupy(int occupyType);

        void onCancel();
    }
}
