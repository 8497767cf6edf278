/*
 * Confirms leaving the editor on the delete-confirm layout, with a tip title and a fixed warning
 * text. Cancel only closes the dialog; confirm closes it and then calls onExit.
 */
package com.lansarix.lord.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lansarix.common.dialog.BindingDialog;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.DialogDeleteConfirmBinding;

/**
 * Asks before the editor is left; confirm runs the exit action.
 */
public class ExitConfirmDialog2 extends BindingDialog<DialogDeleteConfirmBinding> {
    private final OnExitListener listener;

    public ExitConfirmDialog2(@NonNull Context context, OnExitListener listener) {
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
        // The message is a fixed string resource; the confirm button keeps its layout label.
        mBinding.tvContent.setText(R.string.exit_iv_no_realse);
    }

    @Override
    protected void addListener() {
        mBinding.tvCancel.setOnClickListener(v -> dismiss());
        // Dismiss runs before onExit, and with a null listener the tap only closes the dialog.
        mBinding.tvConfirm.setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onExit();
        });
    }

    public interface OnExitListener {
        void onExit();
    }
}
