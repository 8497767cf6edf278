/*
 * Asks the user to confirm buying territory. The quantity and button text passed at construction
 * are pushed into the data-binding layout when the views are set up. Confirm calls the listener's
 * confirm and then dismisses, while cancel only dismisses.
 */
package com.lansarix.lord.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lansarix.common.dialog.BindingDialog;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.DialogConfirmBuyTerritoryBinding;

public class ConfirmBuyTerritoryDialog extends BindingDialog<DialogConfirmBuyTerritoryBinding> {

    private BuyTerritoryListener listener;
    /**
     * Bound to the layout as its status variable, so the layout decides how each quantity is
     * shown.
     */
    private int quantity;
    private String title;

    public ConfirmBuyTerritoryDialog(@NonNull Context context, int quantity, String title, BuyTerritoryListener listener) {
        super(context);
        this.quantity = quantity;
        this.title = title;
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_confirm_buy_territory;
    }

    @Override
    protected void initViews() {
        // Both fields are set only in the constructor, so these bindings always show the values
        // passed there.
        mBinding.setStatus(quantity);
        mBinding.setButtonText(title);
        mBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Here the callback runs before dismiss. With no listener, confirm just closes the
                // dialog.
                if(listener != null){
                    listener.confirm();
                }
                dismiss();
            }
        });
        mBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    protected void addListener() {

    }

    public interface BuyTerritoryListener {
        void confirm();
    }
}
