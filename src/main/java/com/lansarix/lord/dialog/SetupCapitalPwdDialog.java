/*
 * Prompt with confirm and cancel buttons. Confirm calls SetupCapitalPwdListener.onConfirm, if a
 * listener was given, and then closes; cancel just closes with no callback.
 */
package com.lansarix.lord.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lansarix.common.dialog.BindingDialog;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.DialogSetupCapitalPwdBinding;

/**
 * 提示设置资金密码的对话框
 */
public class SetupCapitalPwdDialog extends BindingDialog<DialogSetupCapitalPwdBinding> {


    /**
     * Optional; it is set once in the constructor and never changed.
     */
    private SetupCapitalPwdListener listener;

    public SetupCapitalPwdDialog(@NonNull Context context, SetupCapitalPwdListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected void initViews() {
        mBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Runs before dismiss, so a listener that opens another screen does so while
                    // this dialog is still up.
                    listener.onConfirm();
                }
                dismiss();
            }
        });

        mBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no callback on cancel, so the caller hears nothing when the user
                // declines.
                dismiss();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_setup_capital_pwd;
    }


    public interface SetupCapitalPwdListener {
        void onConfirm();
    }
}
