/*
 * Shows a message, falling back to the tips_sensitive_word string when the given message is null
 * or empty. Each of its two buttons closes the dialog and then calls onCancel or onConfirm on the
 * optional listener.
 */
package com.lansarix.lord.dialog;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.lansarix.common.dialog.BindingDialog;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.DialogSensitiveWordBinding;

public class SensitiveWordDialog extends BindingDialog<DialogSensitiveWordBinding> {

    private SensitiveWordListener callback;
    private String message;

    public SensitiveWordDialog(@NonNull Context context, String message, SensitiveWordListener callback) {
        super(context);
        this.callback = callback;
        this.message = message;
    }


    @Override
    protected void initViews() {
        if (!TextUtils.isEmpty(message)) {
            mBinding.tvSecond.setText(message);
        } else {
            mBinding.tvSecond.setText(R.string.tips_sensitive_word);
        }
        // tvFirst is the cancel path and tvThird the confirm path, while tvSecond only holds the
        // message.
        mBinding.tvFirst.setOnClickListener(view -> {
            // On both buttons, dismiss runs before the callback, so the listener sees a dialog
            // that is already closing.
            dismiss();
            if (null != callback)
                callback.onCancel();
        });

        mBinding.tvThird.setOnClickListener(view -> {
            dismiss();
            if (null != callback)
                callback.onConfirm();
        });
    }

    @Override
    protected void addListener() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_sensitive_word;
    }

    public interface SensitiveWordListener {
        void onConfirm();

        void onCancel();
    }
}
