/*
 * Bottom sheet offering two options and a close button. The first option calls the listener's
 * onConfirm and the second calls onCancel, each then dismissing; close only dismisses. Callers can
 * hide either option once the binding exists, and isCancelable is overridden to report true.
 */
package com.lansarix.lord.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.lansarix.common.dialog.BindingDialog;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.DialogForwardBinding;

public class ForwardDialog extends BindingDialog<DialogForwardBinding> {

    private ForwardListener listener;

    public ForwardDialog(@NonNull Context context, ForwardListener listener) {
        super(context);
        this.listener = listener;
    }

    /**
     * 隐藏确认按钮
     */
    public void hideConfirmButton() {
        // Uses mBinding, so call it only after the dialog's views are bound. It removes the second
        // option from the layout with GONE, not just making it invisible.
        mBinding.tvSecondOption.setVisibility(View.GONE);// 隐藏确认
    }

    /**
     * 隐藏取消按钮
     */
    public void hideCancelButton() {
        mBinding.tvFirstOption.setVisibility(View.GONE);// 隐藏取消
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_forward;
    }

    @Override
    protected void initViews() {
        mBinding.tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mBinding.tvFirstOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Callback first, then dismiss. Without a listener, the option only closes the
                // dialog.
                if (listener != null) {
                    listener.onConfirm();
                }
                dismiss();
            }
        });
        mBinding.tvSecondOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancel();
                }
                dismiss();
            }
        });
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected float getWidthPercent() {
        return 1f;
    }

    @Override
    protected int getContentGravity() {
        return Gravity.BOTTOM;
    }

    public interface ForwardListener {

        void onConfirm();
        void onCancel();

    }

    /**
     * Returns true unconditionally, so any caller that checks it sees the dialog as cancelable.
     */
    @Override
    public boolean isCancelable() {
        return true;
    }
}
