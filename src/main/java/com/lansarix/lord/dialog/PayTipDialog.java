/*
 * Notice on the delete-confirm layout, built from a DialogBean that supplies the title, the
 * message and both button labels. Each button closes the dialog and then reports to its own
 * callback.
 */
package com.lansarix.lord.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import com.lansarix.lord.bean.DialogBean;

import androidx.annotation.NonNull;

import com.lansarix.common.dialog.BindingDialog;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.DialogDeleteConfirmBinding;

/**
 * Pay notice built from a DialogBean; an empty button text hides that button.
 */
public class PayTipDialog extends BindingDialog<DialogDeleteConfirmBinding> {
    private final OnConfirmListener listener;
    private final DialogBean bean;

    public PayTipDialog(@NonNull Context context, OnConfirmListener listener, DialogBean bean) {
        super(context);
        this.listener = listener;
        this.bean = bean;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_delete_confirm;
    }

    @Override
    protected void initViews() {
        // A null bean leaves every text at its layout default, and the buttons still get their
        // listeners.
        if (bean == null) return;
        mBinding.tvTitle.setText(bean.getTitle());
        mBinding.tvContent.setText(bean.getContent());
        mBinding.tvCancel.setText(bean.getCancelTxt());
        // A null or empty cancel text hides that button, leaving the notice with one action.
        mBinding.tvCancel.setVisibility(TextUtils.isEmpty(bean.getCancelTxt()) ? View.GONE : View.VISIBLE);
        // An empty confirm text keeps the layout's default label instead of blanking the button.
        // The cancel label, by contrast, is set even when empty and is then hidden.
        if (!TextUtils.isEmpty(bean.getConfirmTxt())) mBinding.tvConfirm.setText(bean.getConfirmTxt());
    }

    @Override
    protected void addListener() {
        mBinding.tvCancel.setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onCancel();
        });
        mBinding.tvConfirm.setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onConfirm();
        });
    }

    public interface OnConfirmListener {
        void onConfirm();

        void onCancel();
    }
}
