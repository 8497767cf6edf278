/*
 * Confirmation dialog for deleting a question, built on the shared confirm layout. The content
 * line carries the delete warning, cancel just closes it, and confirm closes it and then calls the
 * listener.
 */
package com.lansarix.lord.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lansarix.common.dialog.BindingDialog;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.DialogDeleteConfirmBinding;

/**
 * Asks before a published question is deleted.
 */
public class QaDeleteDialog extends BindingDialog<DialogDeleteConfirmBinding> {
    private final QaDeleteConfirmListener listener;

    public QaDeleteDialog(@NonNull Context context, QaDeleteConfirmListener listener) {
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
        mBinding.tvContent.setText(R.string.dlgx_delete_qa);
    }

    @Override
    protected void addListener() {
        mBinding.tvCancel.setOnClickListener(v -> dismiss());
        mBinding.tvConfirm.setOnClickListener(v -> {
            // Closing comes before the callback, so whatever the listener starts runs with the
            // dialog already gone. With a null listener, confirm is a plain close.
            dismiss();
            if (listener != null) listener.onConfirm();
        });
    }

    public interface QaDeleteConfirmListener {
        void onConfirm();
    }
}
