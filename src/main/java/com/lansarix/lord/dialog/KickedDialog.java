/*
 * Single-button notice on the delete-confirm layout, with a tip title and a fixed signed-out
 * message. The cancel button is hidden, so only confirm remains, and it just closes the dialog.
 */
package com.lansarix.lord.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lansarix.common.dialog.BindingDialog;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.DialogDeleteConfirmBinding;

/**
 * Shown on the login page after the account was signed in elsewhere.
 */
public class KickedDialog extends BindingDialog<DialogDeleteConfirmBinding> {

    /**
     * Needs only a context, with no text or callback.
     */
    public KickedDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_delete_confirm;
    }

    @Override
    protected void initViews() {
        mBinding.tvTitle.setText(R.string.tip);
        mBinding.tvContent.setText(R.string.dlgx_kicked);
        mBinding.tvCancel.setVisibility(View.GONE);
    }

    @Override
    protected void addListener() {
        mBinding.tvCancel.setOnClickListener(v -> dismiss());
        // Confirm reports nothing, since the dialog takes no listener; closing is its only effect.
        mBinding.tvConfirm.setOnClickListener(v -> {
            dismiss();
        });
    }
}
