/*
 * Two-button confirmation dialog. Cancel just closes it. Confirm closes it first and then calls
 * onLogout on the final listener from the constructor. A null listener is allowed, and then
 * confirm only closes the dialog.
 */
package com.lansarix.lord.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lansarix.common.dialog.BindingDialog;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.DialogLogoutBinding;

public class LogoutDialog extends BindingDialog<DialogLogoutBinding> {

    private final LogoutListener listener;

    public LogoutDialog(@NonNull Context context, LogoutListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void initViews() {
        mBinding.tvCancel.setOnClickListener(view -> dismiss());

        mBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismiss comes first, so the callback runs after the dialog has already been told
                // to close.
                dismiss();
                if (null != listener) {
                    listener.onLogout();
                }
            }
        });
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_logout;
    }

    public interface LogoutListener {
        void onLogout();
    }
}
