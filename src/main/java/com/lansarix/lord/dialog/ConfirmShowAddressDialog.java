/*
 * Two-button prompt that reports the user's choice through ShowAddressListener, with a separate
 * callback for each button. Unlike most sibling dialogs, each button dismisses first and only then
 * notifies the listener, so the callback runs after the dialog has started closing.
 */
package com.lansarix.lord.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lansarix.common.dialog.BindingDialog;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.DialogConfirmShowAddressBinding;

/**
 * 确认显示地址
 */
public class ConfirmShowAddressDialog extends BindingDialog<DialogConfirmShowAddressBinding> {

    /**
     * Optional; when it is null, both buttons only dismiss the dialog.
     */
    private ShowAddressListener listener;

    public ConfirmShowAddressDialog(@NonNull Context context, ShowAddressListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected void initViews() {
        // Only these two buttons reach the listener; any other way of closing the dialog sends no
        // callback from this class.
        mBinding.tvCancel.setOnClickListener(view -> {
            dismiss();
            if (listener != null) {
                listener.onCancel();
            }
        });

        mBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_confirm_show_address;
    }


    public interface ShowAddressListener {
        void onConfirm();
        void onCancel();
    }
}
