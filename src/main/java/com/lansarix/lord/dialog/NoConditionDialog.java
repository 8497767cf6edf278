/*
 * Two-button confirmation. Cancel only closes the dialog, while confirm calls
 * NoConditionListener.onConfirm and then closes it. If the listener is null, both buttons behave
 * the same.
 */
package com.lansarix.lord.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lansarix.common.dialog.BindingDialog;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.DialogNoConditionBinding;

public class NoConditionDialog extends BindingDialog<DialogNoConditionBinding> {


    private NoConditionListener listener;

    public NoConditionDialog(@NonNull Context context, NoConditionListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected void initViews() {
        mBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel gives the caller no callback.
                dismiss();
            }
        });

        mBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The listener is notified while the dialog is still showing, because dismiss
                    // comes after it.
                    listener.onConfirm();
                }
                dismiss();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_no_condition;
    }


    public interface NoConditionListener {
        void onConfirm();
    }
}
