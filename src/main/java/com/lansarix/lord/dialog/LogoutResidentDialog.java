/*
 * Two-button dialog in which cancel closes it and confirm calls onConfirm on the listener without
 * dismissing. Closing after confirmation is left to the code that owns the listener.
 */
package com.lansarix.lord.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lansarix.common.dialog.BindingDialog;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.LogoutResidentDialogBinding;

public class LogoutResidentDialog extends BindingDialog<LogoutResidentDialogBinding> {

    private LogoutResidentListener listener;

    public LogoutResidentDialog(@NonNull Context context, LogoutResidentListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void initViews() {
        mBinding.cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        mBinding.confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Requires a non-null listener, because it is called here without a null check.
                // The dialog also stays open after the call.
                listener.onConfirm();
            }
        });
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.logout_resident_dialog;
    }

    public interface LogoutResidentListener {
        void onConfirm();
    }
}
