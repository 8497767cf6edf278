/*
 * Asks the user to confirm deleting leads. Cancel only dismisses, and delete invokes the optional
 * callback before dismissing.
 */
package com.lansarix.lord.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lansarix.common.dialog.BindingDialog;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.DialogConfirmDeleteLeadsBinding;

public class ConfirmDeleteLeadsDialog extends BindingDialog<DialogConfirmDeleteLeadsBinding> {
    public interface OnDeleteLeadsListener {
        void onDelete();
    }
    private OnDeleteLeadsListener listener;

    public ConfirmDeleteLeadsDialog(@NonNull Context context, OnDeleteLeadsListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_confirm_delete_leads;
    }

    @Override
    protected void initViews() {
        mBinding.tvCancel.setOnClickListener(v -> dismiss());
        // A null listener is tolerated, and the delete button then behaves like cancel. Otherwise
        // onDelete runs first and the dialog closes afterwards.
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
