/*
 * Tip dialog on the shared confirm layout that relabels the confirm button to set up a capital
 * password. Cancel only closes it. Confirm closes it and then calls onSetup on the listener, if
 * one was given.
 */
package com.lansarix.lord.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lansarix.common.dialog.BindingDialog;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.DialogDeleteConfirmBinding;

/**
 * Tells the user a capital password is needed; confirm leads to setting one.
 */
public class CapitalPwdTipDialog extends BindingDialog<DialogDeleteConfirmBinding> {
    private final OnSetupListener listener;

    public CapitalPwdTipDialog(@NonNull Context context, OnSetupListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_delete_confirm;
    }

    @Override
    protected void initViews() {
        mBinding.tvTitle.setText(R.string.tip);
        mBinding.tvContent.setText(R.string.dlgx_capital_pwd_tip);
        mBinding.tvConfirm.setText(R.string.dlgx_set_capital_pwd);
    }

    @Override
    protected void addListener() {
        mBinding.tvCancel.setOnClickListener(v -> dismiss());
        // Dismiss runs before the callback. With a null listener, confirm behaves like cancel.
        mBinding.tvConfirm.setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onSetup();
        });
    }

    public interface OnSetupListener {
        void onSetup();
    }
}
