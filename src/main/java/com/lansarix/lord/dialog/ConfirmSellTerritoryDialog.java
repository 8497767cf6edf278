/*
 * Asks the user to confirm selling a territory for a price in one of two currencies, shown as one
 * formatted sentence. The constructor stores the name, both amounts, the pay type and the
 * callback; initViews fills the sentence through showTip and wires the two buttons. Confirm passes
 * all three price values back unchanged, so the caller uses payType to decide which amount
 * applies.
 */
package com.lansarix.lord.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lansarix.common.dialog.BindingDialog;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.DialogConfirmSellTerritoryBinding;

/**
 * 确认卖出领域对话框
 */
public class ConfirmSellTerritoryDialog extends BindingDialog<DialogConfirmSellTerritoryBinding> {


    private final String territoryName;
    private final int fudouCount;//福豆
    private final int lingzhuCount;//灵珠钻石
    /**
     * showTip recognises only 1 and 2; any other value leaves the price part of the sentence
     * empty.
     */
    private final int payType;//支付方式:1福豆，2灵珠

    public ConfirmSellTerritoryDialog(@NonNull Context context, String territoryName, int fudouCount, int lingzhuCount, int payType, ConfirmSellListener listener) {
        super(context);
        this.territoryName = territoryName;
        this.fudouCount = fudouCount;
        this.lingzhuCount = lingzhuCount;
        this.payType = payType;
        this.listener = listener;
    }

    /**
     * May be null, in which case confirm only closes the dialog.
     */
    private ConfirmSellListener listener;

    @Override
    protected void addListener() {

    }

    @Override
    protected void initViews() {
        showTip();
        mBinding.tvCancel.setOnClickListener(v -> dismiss());

        mBinding.tvConfirm.setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm(fudouCount, lingzhuCount, payType);
            }
            // The listener is called before dismiss, so it runs while the dialog is still showing.
            dismiss();
        });
    }


    private void showTip() {

        // The price is built as the amount, a spacer string resource and then the currency name.
        // For example, payType 1 with fudouCount 30 gives 30, then the spacer, then the fudou
        // label.
        String goldStr = "";
        if (payType == 1) {
            goldStr = fudouCount + ResourceUtils.getString(R.string.half_char_empty)
                    + ResourceUtils.getString(R.string.fudou);
        } else if (payType == 2) {
            goldStr = lingzhuCount + ResourceUtils.getString(R.string.half_char_empty)
                    + ResourceUtils.getString(R.string.lingzhu_diamond);

        }
        // The template takes the price text as its first format argument and the territory name as
        // its second.
        mBinding.tvContent.setText(getContext().getResources().getString(R.string.confrim_sell_territory_tip, goldStr, territoryName));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_confirm_sell_territory;
    }


    public interface ConfirmSellListener {
        void onConfirm(int fudouCount, int lingzhuCount, int payType);
    }
}
