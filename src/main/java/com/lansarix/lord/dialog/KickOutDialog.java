/*
 * Shows a notice whose single button only dismisses the dialog.
 */
package com.lansarix.lord.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lansarix.common.dialog.BindingDialog;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.DialogKickOutBinding;

public class KickOutDialog extends BindingDialog<DialogKickOutBinding> {

    public KickOutDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_kick_out;
    }

    @Override
    protected void initViews() {
        mBinding.tvKickOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected void addListener() {

    }

    /**
     * Reports the dialog as cancelable to any caller of isCancelable. tvKickOut remains the only
     * view given a click action.
     */
    @Override
    public boolean isCancelable() {
        return true;
    }
}
