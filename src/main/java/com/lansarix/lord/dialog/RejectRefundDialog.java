/*
 * Confirms rejecting a refund application. Cancel closes the dialog, and confirm closes it and
 * then calls onConfirm when a listener is present. Everything is set up through the binding
 * dialog's getLayoutId and initViews hooks.
 */
package com.lansarix.lord.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lansarix.common.dialog.BindingDialog;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.DialogRejectRefundApplyBinding;

public class RejectRefundDialog extends BindingDialog<DialogRejectRefundApplyBinding> {

    /**
     * Nullable; with null, confirm acts as a plain dismiss.
     */
    private RejectRefundListener listener;

    public RejectRefundDialog(@NonNull Context context, RejectRefundListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_reject_refund_apply;
    }

    @Override
    protected void initViews() {
        mBinding.tvCancel.setOnClickListener(view -> dismiss());
        mBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss comes before the callback, so onConfirm runs after the dialog has been
                // told to close.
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

    public interface RejectRefundListener {
        void onConfirm();
    }
}
