/*
 * Shows a single-message dialog from the dialog_without_expertno layout; its only wired view,
 * tvConfirm, closes it, and no result goes back to the caller.
 */
package com.lansarix.lord.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lansarix.common.dialog.BindingDialog;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.DialogWithoutExpertnoBinding;

public class WithoutExpertnoDialog extends BindingDialog<DialogWithoutExpertnoBinding> {

    public WithoutExpertnoDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initViews() {
        mBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_without_expertno;
    }

}
