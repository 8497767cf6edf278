/*
 * Numeric password prompt: the input takes masked digits, and confirm forwards the trimmed text.
 * The forget link closes the dialog and asks the listener to open capital-password setup.
 */
package com.lansarix.lord.dialog;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.lansarix.common.dialog.BindingDialog;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.DialogPasswordBinding;

/**
 * Asks for the capital password; an empty input is ignored. The link below opens the setting of
 * a capital password.
 */
public class PasswordDialog extends BindingDialog<DialogPasswordBinding> {
    private final OnPasswordListener listener;

    public PasswordDialog(@NonNull Context context, OnPasswordListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_password;
    }

    @Override
    protected void initViews() {
        // TYPE_CLASS_NUMBER with the password variation gives a digits-only keyboard and hides the
        // typed characters.
        mBinding.etPassword.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
    }

    @Override
    protected void addListener() {
        mBinding.tvCancel.setOnClickListener(v -> dismiss());
        mBinding.tvForget.setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onSetCapitalPwd();
        });
        // Confirm never dismisses, so the dialog stays open after onPasswordInput and the caller
        // decides when to close it. The input is trimmed first, so an entry of only spaces counts
        // as empty and the tap does nothing.
        mBinding.tvConfirm.setOnClickListener(v -> {
            String pwd = mBinding.etPassword.getText().toString().trim();
            if (TextUtils.isEmpty(pwd)) {
                return;
            }
            if (listener != null) listener.onPasswordInput(pwd);
        });
    }

    public interface OnPasswordListener {
        void onPasswordInput(String pwd);

        void onSetCapitalPwd();
    }
}
