/*
 * Final confirm before log-off, on the delete-confirm layout with a tip title and a fixed log-off
 * warning. Cancel only closes the dialog; confirm closes it and then calls onLogout.
 */
package com.lansarix.lord.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lansarix.common.dialog.BindingDialog;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.DialogDeleteConfirmBinding;

/**
 * Last confirmation before the account is logged off.
 */
public class LogoffConfirmDialog extends BindingDialog<DialogDeleteConfirmBinding> {
    private final LogoffDialogListener listener;

    public LogoffConfirmDialog(@NonNull Context context, LogoffDialogListener listener) {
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
        // Both texts come from resources, and the confirm label stays the layout default.
        mBinding.tvContent.setText(R.string.dlgx_logoff_tip);
    }

    @Override
    protected void addListener() {
        mBinding.tvCancel.setOnClickListener(v -> dismiss());
        // dismiss runs before onLogout; with a null listener the tap only closes the dialog.
        mBinding.tvConfirm.setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onLogout();
        });
    }

    public interface LogoffDialogListener {
        void onLogout();
    }
}
