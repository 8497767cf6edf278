/*
 * Upgrade result dialog on the shared confirm layout. The message is filled from the bean with the
 * territory number, old level and new level, and confirm is relabelled as share; tapping it closes
 * the dialog and then calls onShare.
 */
package com.lansarix.lord.dialog;

import android.content.Context;
import com.lansarix.lord.bean.TerritoryUpgradeSuccessBean;

import androidx.annotation.NonNull;

import com.lansarix.common.dialog.BindingDialog;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.DialogDeleteConfirmBinding;

/**
 * Reports a territory upgrade; confirm shares it.
 */
public class UpgradeSuccessDialog extends BindingDialog<DialogDeleteConfirmBinding> {
    /**
     * Must not be null, because initViews reads three of its getters without a check.
     */
    private final TerritoryUpgradeSuccessBean bean;
    private final OnUpgradeListener listener;

    public UpgradeSuccessDialog(@NonNull Context context, TerritoryUpgradeSuccessBean bean, OnUpgradeListener listener) {
        super(context);
        this.bean = bean;
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_delete_confirm;
    }

    @Override
    protected void initViews() {
        mBinding.tvTitle.setText(R.string.tip);
        // The arguments follow the format string: number first, then the level before and after
        // the upgrade.
        mBinding.tvContent.setText(getContext().getString(R.string.dlgx_upgrade_success, bean.getTerritoryNumber(), bean.getOriginLevel(), bean.getUpgradeToLevel()));
        mBinding.tvConfirm.setText(R.string.dlgx_share);
    }

    @Override
    protected void addListener() {
        mBinding.tvCancel.setOnClickListener(v -> dismiss());
        mBinding.tvConfirm.setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onShare();
        });
    }

    public interface OnUpgradeListener {
        void onShare();
    }
}
