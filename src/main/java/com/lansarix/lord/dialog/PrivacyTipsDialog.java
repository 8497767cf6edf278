/*
 * Shows a privacy prompt with two buttons. Each button closes the dialog and then calls one method
 * of a PrivacyTipsListener. The listener is given at construction and may be null, in which case
 * the buttons only dismiss.
 */
package com.lansarix.lord.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lansarix.common.dialog.BindingDialog;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.DialogPrivacyTipsBinding;

public class PrivacyTipsDialog extends BindingDialog<DialogPrivacyTipsBinding> {

    private PrivacyTipsListener listener;

    public PrivacyTipsDialog(@NonNull Context context, PrivacyTipsListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_privacy_tips;
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected void initViews() {
        mBinding.tvDisagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss() runs before the callback, so a listener that opens another screen or
                // dialog does so after this one has started closing. The second button uses the
                // same order.
                dismiss();
                if (listener != null) {
                    listener.onAgree();
                }
            }
        });

        mBinding.tvViewPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onDisagree();
                }
            }
        });
    }

    public interface PrivacyTipsListener {
        void onAgree();

        void onDisagree();
    }
}
