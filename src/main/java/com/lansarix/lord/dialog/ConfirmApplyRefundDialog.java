/*
 * Shows a two-button confirmation for applying for a refund, built on the shared binding dialog.
 * The left button only closes the dialog. The right one closes it and then calls the listener's
 * onConfirm if a listener was given.
 */
package com.lansarix.lord.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lansarix.common.dialog.BindingDialog;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.DialogConfirmApplyRefundBinding;

public class ConfirmApplyRefundDialog extends BindingDialog<DialogConfirmApplyRefundBinding> {

    /**
     * May be null, and every call through it is guarded, so a null listener turns confirm into a
     * plain dismiss.
     */
    private ApplyRefundListener listener;

    public ConfirmApplyRefundDialog(@NonNull Context context, ApplyRefundListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_confirm_apply_refund;
    }

    @Override
    protected void initViews() {
        mBinding.tvLeft.setOnClickListener(view -> dismiss());
        mBinding.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss is called before the callback, so the dialog is already closing when
                // onConfirm runs.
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

    public interface ApplyRefundListener {
        void onConfirm();
    }
}
