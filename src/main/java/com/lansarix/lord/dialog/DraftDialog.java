/*
 * A two-button choice reported through DraftListener. Cancel calls onCancel and then closes the
 * dialog. Confirm calls onConfirm and leaves the dialog open for the caller to dismiss.
 */
package com.lansarix.lord.dialog;

import android.content.Context;
import android.view.View;

import com.lansarix.common.dialog.BindingDialog;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.DialogDraftBinding;

public class DraftDialog extends BindingDialog<DialogDraftBinding> {

    private DraftListener listener;

    public DraftDialog(Context context, DraftListener listener) {
        super(context);
        this.listener = listener;

    }

    @Override
    protected void initViews() {
        mBinding.cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onCancel runs before dismiss, so the listener is told while the dialog is still
                // showing. A null listener just closes it.
                if (listener != null) listener.onCancel();
                dismiss();
            }
        });

        mBinding.confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No dismiss follows, so after confirming the dialog stays up until the listener
                // closes it.
                if(listener != null) listener.onConfirm();
            }
        });
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_draft;
    }

    public interface DraftListener {
        void onConfirm();
        void onCancel();
    }
}
