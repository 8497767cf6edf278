/*
 * Confirms a submitted report. Its one button closes the dialog and then finishes the host
 * activity.
 */
package com.lansarix.lord.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lansarix.common.dialog.BindingDialog;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.DialogReportSuccessBinding;

public class ReportSuccessDialog extends BindingDialog<DialogReportSuccessBinding> {

    private Activity activity;

    public ReportSuccessDialog(@NonNull Context context) {
        super(context);
        // The context is cast to Activity, so constructing this dialog with any other Context type
        // throws ClassCastException.
        this.activity = (Activity)context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_report_success;
    }

    @Override
    protected void initViews() {
        mBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss runs first so the dialog is closed before its activity finishes.
                dismiss();
                activity.finish();
            }
        });
    }

    @Override
    protected void addListener() {

    }

}
