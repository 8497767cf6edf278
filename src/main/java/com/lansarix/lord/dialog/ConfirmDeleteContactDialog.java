/*
 * Shows a two-button confirmation for deleting a contact: cancel only closes the dialog, while
 * delete runs the caller's callback and then closes it.
 */
package com.lansarix.lord.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lansarix.common.dialog.BindingDialog;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.DialogConfirmDeleteContactBinding;

public class ConfirmDeleteContactDialog extends BindingDialog<DialogConfirmDeleteContactBinding> {
    public interface OnDeleteContactListener {
        void onDelete();
    }
    private OnDeleteContactListener listener;

    public ConfirmDeleteContactDialog(@NonNull Context context, OnDeleteContactListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_confirm_delete_contact;
    }

    @Override
    protected void initViews() {
        mBinding.tvCancel.setOnClickListener(v -> dismiss());
        // The listener is optional, so a null listener still lets delete close the dialog. The
        // callback runs before dismiss, so it fires while the dialog is still showing.
        mBinding.tvDelete.setOnClickListener(v -> {
            if(listener!=null) {
                listener.onDelete();
            }
            dismiss();
        });
    }

    @Override
    protected void addListener() {

    }
}
