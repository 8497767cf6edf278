/*
 * Bottom, full-width yes/no sheet that shows one message and reports the choice to a
 * ConfirmListener. The title and message are merged into that single text. Both buttons close the
 * dialog first and then call the listener.
 */
package com.lansarix.lord.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.lansarix.common.dialog.BindingDialog;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.DialogPersonalDetailConfirmBinding;

public class ConfirmDialog extends BindingDialog<DialogPersonalDetailConfirmBinding> {

    private ConfirmListener listener;
    private String message;

    public ConfirmDialog(@NonNull Context context, String msg, ConfirmListener listener) {
        super(context);
        this.listener = listener;
        this.message = msg;
    }

    public ConfirmDialog(@NonNull Context context, String title, String msg, ConfirmListener listener) {
        // Joins title and message with a newline, or uses the title alone when the message is
        // empty. Title "Delete?" with message "" gives "Delete?"; with message "x" it gives
        // "Delete?", a line break, then "x".
        this(context, android.text.TextUtils.isEmpty(msg) ? title : title + "\n" + msg, listener);
    }

    /**
     * Same as the previous constructor, with the listener moved to the second position.
     */
    public ConfirmDialog(@NonNull Context context, ConfirmListener listener, String title, String msg) {
        this(context, title, msg, listener);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_personal_detail_confirm;
    }

    @Override
    protected void initViews() {
        mBinding.tvTitle.setText(message);
        mBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so one must be passed in.
                dismiss();
                listener.onCancel();
            }
        });

        mBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.onConfirm();
            }
        });
    }

    @Override
    protected void initWindow() {
        super.initWindow();

        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected float getWidthPercent() {
        return 1.0f;
    }

    public interface ConfirmListener {
        void onConfirm();

        /**
         * Optional, so callers that only care about confirmation need not implement it.
         */
        default void onCancel() {
        }
    }
}
