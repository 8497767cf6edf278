/*
 * Shows a two-button confirm on the shared delete-confirm layout, with the title and message given
 * by the caller and the confirm button relabelled to the delete string. Cancel only closes the
 * dialog; confirm closes it and then calls onDelete.
 */
package com.lansarix.lord.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lansarix.common.dialog.BindingDialog;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.DialogDeleteConfirmBinding;

/**
 * Confirm dialog with caller-given title and message before a delete.
 */
public class DeleteConfirmDialog extends BindingDialog<DialogDeleteConfirmBinding> {
    private final String title;
    private final String content;
    private final OnDeleteListener listener;

    /**
     * title and content are passed unchanged to setText in initViews, so a null leaves that view
     * empty; listener may be null.
     */
    public DeleteConfirmDialog(@NonNull Context context, String title, String content, OnDeleteListener listener) {
        super(context);
        this.title = title;
        this.content = content;
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_delete_confirm;
    }

    @Override
    protected void initViews() {
        mBinding.tvTitle.setText(title);
        mBinding.tvContent.setText(content);
        mBinding.tvConfirm.setText(R.string.dlgx_delete);
    }

    @Override
    protected void addListener() {
        mBinding.tvCancel.setOnClickListener(v -> dismiss());
        // The dialog is dismissed before the callback runs; without a listener the tap only closes
        // the dialog.
        mBinding.tvConfirm.setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onDelete();
        });
    }

    public interface OnDeleteListener {
        void onDelete();
    }
}
