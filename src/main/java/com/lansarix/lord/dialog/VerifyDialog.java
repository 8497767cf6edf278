/*
 * Asks the user to confirm a verification step: confirm calls the optional listener and then
 * closes the dialog, while cancel only closes it.
 */
package com.lansarix.lord.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lansarix.common.dialog.BindingDialog;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.DialogVerifyBinding;

public class VerifyDialog extends BindingDialog<DialogVerifyBinding> {

    /**
     * Set once in the constructor and never replaced, so the same listener sees every confirm.
     */
    private VerifyConfirmListener confirmListener;

    public VerifyDialog(@NonNull Context context, VerifyConfirmListener listener) {
        super(context);
        this.confirmListener = listener;
    }

    public interface VerifyConfirmListener {
        void onConfirm();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_verify;
    }

    @Override
    protected void initViews() {
        mBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener is allowed; confirm then only closes the dialog.
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
                dismiss();
            }
        });

        mBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected void addListener() {

    }
}
