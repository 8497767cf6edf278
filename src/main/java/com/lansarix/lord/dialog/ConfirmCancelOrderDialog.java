/*
 * Confirms cancelling an order. The cancel button just closes the dialog. Confirm closes it and
 * then calls onConfirm when a listener was supplied. The layout comes from getLayoutId and the
 * button wiring from initViews, both hooks of the binding dialog base.
 */
package com.lansarix.lord.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lansarix.common.dialog.BindingDialog;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.DialogConfirmCancelOrderBinding;

public class ConfirmCancelOrderDialog extends BindingDialog<DialogConfirmCancelOrderBinding> {

    /**
     * Nullable, so a null listener leaves confirm as a plain dismiss.
     */
    private CancelOrderListener listener;

    public ConfirmCancelOrderDialog(@NonNull Context context, CancelOrderListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_confirm_cancel_order;
    }

    @Override
    protected void initViews() {
        mBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing comes before the callback, so the listener sees a dialog that is already
                // dismissing.
                dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
    }

    @Override
    protected void addListener() {

    }

    public interface CancelOrderListener{
        void onConfirm();
    }
}
