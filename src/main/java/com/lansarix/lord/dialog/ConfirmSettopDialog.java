/*
 * Confirmation dialog whose layout is data-bound to a count passed in at construction. Confirming
 * notifies the listener, if one was given, and both buttons close the dialog.
 */
package com.lansarix.lord.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lansarix.lord.R;
import com.lansarix.lord.databinding.DialogConfirmSettopBinding;
import com.lansarix.common.dialog.BindingDialog;

public class ConfirmSettopDialog extends BindingDialog<DialogConfirmSettopBinding> {

    private int settopFlag;
    private ConfirmSettopListener listener;

    public ConfirmSettopDialog(@NonNull Context context, int settopFlag, ConfirmSettopListener listener) {
        super(context);
        this.settopFlag = settopFlag;
        this.listener = listener;
    }

    @Override
    protected void initViews() {
        // Pushes settopFlag into the layout's data-binding variable, where the layout's own
        // binding expressions decide what is shown.
        mBinding.setTopCount(settopFlag);

        mBinding.tvCancel.setOnClickListener(view -> dismiss());
        mBinding.tvConfirm.setOnClickListener(view -> {
            if (listener != null) {
                // The callback runs before dismiss, while the dialog is still on screen.
                listener.onConfirm();
            }
            dismiss();
        });
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_confirm_settop;
    }


    public interface ConfirmSettopListener {
        void onConfirm();

    }
}
