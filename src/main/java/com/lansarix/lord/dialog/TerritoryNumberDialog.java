/*
 * Shows a territory's number and level on the shared confirm layout; the caller sets type, number
 * and level before initViews reads them. The cancel button appears only when type is 3. Confirm
 * closes the dialog and then calls the listener.
 */
package com.lansarix.lord.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lansarix.common.dialog.BindingDialog;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.DialogDeleteConfirmBinding;

/**
 * Shows a territory's number and level; type 3 adds a cancel button, confirm runs the listener.
 */
public class TerritoryNumberDialog extends BindingDialog<DialogDeleteConfirmBinding> {
    private final OnConfirmListener listener;

    public TerritoryNumberDialog(@NonNull Context context, OnConfirmListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_delete_confirm;
    }

    @Override
    protected void initViews() {
        mBinding.tvTitle.setText(R.string.tip);
        // Any type other than 3, including the default 0 when setType is never called, hides
        // cancel.
        mBinding.tvCancel.setVisibility(type == 3 ? android.view.View.VISIBLE : android.view.View.GONE);
        mBinding.tvContent.setText(getContext().getString(R.string.dlgx_territory_level, number, level));
    }

    @Override
    protected void addListener() {
        mBinding.tvCancel.setOnClickListener(v -> dismiss());
        mBinding.tvConfirm.setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onConfirm();
        });
    }

    private int type;
    private String number;
    private int level;

    public void setType(int type) {
        this.type = type;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
