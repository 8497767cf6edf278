/*
 * Confirmation before transferring a territory to another user, on the shared confirm layout. The
 * message is formatted with the recipient's nickname; cancel closes, and confirm closes the dialog
 * and then calls onTransfer.
 */
package com.lansarix.lord.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lansarix.common.dialog.BindingDialog;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.DialogDeleteConfirmBinding;

/**
 * Asks before the territory is transferred to the named user.
 */
public class TransferConfirmDialog extends BindingDialog<DialogDeleteConfirmBinding> {
    private final String nickName;
    private final OnTransferListener listener;

    public TransferConfirmDialog(@NonNull Context context, String nickName, OnTransferListener listener) {
        super(context);
        this.nickName = nickName;
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_delete_confirm;
    }

    @Override
    protected void initViews() {
        mBinding.tvTitle.setText(R.string.tip);
        mBinding.tvContent.setText(getContext().getString(R.string.dlgx_transfer_to, nickName));
    }

    @Override
    protected void addListener() {
        mBinding.tvCancel.setOnClickListener(v -> dismiss());
        mBinding.tvConfirm.setOnClickListener(v -> {
            // Dismissed before onTransfer runs, so a transfer the listener starts happens with the
            // dialog closed. A null listener makes confirm a plain close.
            dismiss();
            if (listener != null) listener.onTransfer();
        });
    }

    public interface OnTransferListener {
        void onTransfer();
    }
}
