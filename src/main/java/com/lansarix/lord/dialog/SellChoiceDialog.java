/*
 * Sale confirmation on the shared confirm layout. The title is filled with the given price text,
 * the ad-space notice shows only when adsense is above zero, and confirm closes the dialog before
 * calling onSell.
 */
package com.lansarix.lord.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lansarix.common.dialog.BindingDialog;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.DialogDeleteConfirmBinding;

/**
 * Asks before a territory is put up for sale at the shown price; a territory with ad space says it goes along.
 */
public class SellChoiceDialog extends BindingDialog<DialogDeleteConfirmBinding> {
    /**
     * Only whether this is above zero matters here, so 0 or a negative value hides the ad notice.
     */
    private final int adsense;
    private final String priceText;
    private final OnSellListener listener;

    public SellChoiceDialog(@NonNull Context context, int adsense, String priceText, OnSellListener listener) {
        super(context);
        this.adsense = adsense;
        this.priceText = priceText;
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_delete_confirm;
    }

    @Override
    protected void initViews() {
        mBinding.tvTitle.setText(getContext().getString(R.string.dlgx_sell_choice, priceText));
        mBinding.tvContent.setText(R.string.dlgx_sell_ad);
        mBinding.tvContent.setVisibility(adsense > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void addListener() {
        mBinding.tvCancel.setOnClickListener(v -> dismiss());
        mBinding.tvConfirm.setOnClickListener(v -> {
            // Dismissed first, so onSell runs after the dialog has closed. With a null listener,
            // confirm only closes.
            dismiss();
            if (listener != null) listener.onSell();
        });
    }

    public interface OnSellListener {
        void onSell();
    }
}
