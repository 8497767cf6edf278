/*
 * Confirmation before deleting a service or cancelling its order, on the shared confirm layout. It
 * shows a fixed tip title and warning text; cancel closes it, and confirm closes it and then calls
 * the listener.
 */
package com.lansarix.lord.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lansarix.common.dialog.BindingDialog;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.DialogDeleteConfirmBinding;

/**
 * Asks before a service is deleted or its order cancelled.
 */
public class ServiceDeleteDialog extends BindingDialog<DialogDeleteConfirmBinding> {
    private final ServiceDeleteConfirmListener listener;

    public ServiceDeleteDialog(@NonNull Context context, ServiceDeleteConfirmListener listener) {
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
        mBinding.tvContent.setText(R.string.dlgx_delete_service);
    }

    @Override
    protected void addListener() {
        mBinding.tvCancel.setOnClickListener(v -> dismiss());
        mBinding.tvConfirm.setOnClickListener(v -> {
            // Order matters here: dismiss comes first, so the listener's work happens after the
            // dialog is gone. A null listener leaves confirm as a plain close.
            dismiss();
            if (listener != null) listener.onConfirm();
        });
    }

    public interface ServiceDeleteConfirmListener {
        void onConfirm();
    }
}
