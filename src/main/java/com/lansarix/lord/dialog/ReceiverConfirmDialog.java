/*
 * Two-button confirmation dialog. Cancel closes it. Confirm closes it and then calls onConfirm on
 * the listener passed to the constructor, when one was given.
 */
package com.lansarix.lord.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lansarix.common.dialog.BindingDialog;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.DialogConfirmReceiverGoodsBinding;

public class ReceiverConfirmDialog extends BindingDialog<DialogConfirmReceiverGoodsBinding> {

    private ReceiverConfirmListener listener;

    public ReceiverConfirmDialog(@NonNull Context context, ReceiverConfirmListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void initViews() {
        mBinding.tvCancel.setOnClickListener(view -> dismiss());
        mBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissed before notifying, so the listener runs with the dialog already
                // closing, and a null listener still closes the dialog.
                dismiss();
                if (null != listener) {
                    listener.onConfirm();
                }
            }
        });
    }

    @Override
    protected void addListener() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_confirm_receiver_goods;
    }

    public interface ReceiverConfirmListener {
        void onConfirm();
    }
}
