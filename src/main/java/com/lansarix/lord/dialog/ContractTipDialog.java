/*
 * Notice dialog on the shared confirm layout with a tip title and a contract message. It takes no
 * listener, so nothing is reported back; confirm only closes it.
 */
package com.lansarix.lord.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lansarix.common.dialog.BindingDialog;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.DialogDeleteConfirmBinding;

/**
 * Notice on the contract page; its only button closes it.
 */
public class ContractTipDialog extends BindingDialog<DialogDeleteConfirmBinding> {

    public ContractTipDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_delete_confirm;
    }

    @Override
    protected void initViews() {
        mBinding.tvTitle.setText(R.string.tip);
        mBinding.tvContent.setText(R.string.dlgx_contract_tip);
        // Hiding cancel leaves a single button. The cancel handler set in addListener stays
        // attached but cannot be tapped while the view is gone.
        mBinding.tvCancel.setVisibility(View.GONE);
    }

    @Override
    protected void addListener() {
        mBinding.tvCancel.setOnClickListener(v -> dismiss());
        mBinding.tvConfirm.setOnClickListener(v -> {
            dismiss();
        });
    }
}
