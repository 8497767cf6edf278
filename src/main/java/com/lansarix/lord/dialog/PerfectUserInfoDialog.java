/*
 * Single-button prompt whose button calls onPerfectClick and then closes the dialog.
 */
package com.lansarix.lord.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lansarix.common.dialog.BindingDialog;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.DialogPerfectUserinfoBinding;

public class PerfectUserInfoDialog extends BindingDialog<DialogPerfectUserinfoBinding> {

    private OnPerfectClickListener listener;

    public PerfectUserInfoDialog(@NonNull Context context, OnPerfectClickListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_perfect_userinfo;
    }

    @Override
    protected void initViews() {
        mBinding.tvPerfect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Called without a null check, so the constructor must receive a listener. It runs
                // before dismiss, while this dialog is still showing.
                listener.onPerfectClick();
                dismiss();
            }
        });
    }

    @Override
    protected void addListener() {

    }

    public interface OnPerfectClickListener {
        void onPerfectClick();
    }

}
