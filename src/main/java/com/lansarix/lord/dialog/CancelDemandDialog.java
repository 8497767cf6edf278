/*
 * Presents a two-choice dialog whose delete and put-back buttons each forward to a
 * CancelDemandListener and then close the dialog. The listener is fixed at construction and may be
 * null, in which case either button only dismisses.
 */
package com.lansarix.lord.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lansarix.common.dialog.BindingDialog;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.DialogCancelDemandBinding;

public class CancelDemandDialog extends BindingDialog<DialogCancelDemandBinding> {

    private final CancelDemandListener listener;

    public CancelDemandDialog(@NonNull Context context, CancelDemandListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void initViews() {
        // The listener is notified before dismiss(), so its callback runs while the dialog is
        // still showing; the put-back handler follows the same order.
        mBinding.tvDelete.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDelete();
            }
            dismiss();
        });
        mBinding.tvPutBack.setOnClickListener(v -> {
            if (listener != null) {
                listener.onPutBack();
            }
            dismiss();
        });
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_cancel_demand;
    }

    public interface CancelDemandListener {
        void onPutBack();

        void onDelete();
    }
}
