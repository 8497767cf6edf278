/*
 * Two-choice confirm on the delete-confirm layout, with a caller-given title and message. Both
 * buttons report back: each closes the dialog and then calls its own callback, so the caller hears
 * a decline as well as an agree.
 */
package com.lansarix.lord.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lansarix.common.dialog.BindingDialog;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.DialogDeleteConfirmBinding;

/**
 * Confirm dialog of the express screens: agree runs the action, the other button reports onOut.
 */
public class ExpressConfirmDialog extends BindingDialog<DialogDeleteConfirmBinding> {
    private final String title;
    private final String content;
    private final ConfirmListener listener;

    /**
     * A null title or content leaves that text view empty.
     */
    public ExpressConfirmDialog(@NonNull Context context, String title, String content, ConfirmListener listener) {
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
    }

    @Override
    protected void addListener() {
        // tvCancel, which only closes the dialog in the sibling dialogs, here also calls onOut
        // after dismissing.
        mBinding.tvCancel.setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onOut();
        });
        mBinding.tvConfirm.setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onAgree();
        });
    }

    public interface ConfirmListener {
        void onAgree();

        void onOut();
    }
}
