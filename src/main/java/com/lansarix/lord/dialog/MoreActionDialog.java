/*
 * Bottom, full-width sheet offering share and report, with a cancel button. Each action dismisses
 * first and then calls the listener if one is set, so the listener runs after this sheet is
 * already closing.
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
import com.lansarix.lord.databinding.DialogMoreBinding;

public class MoreActionDialog extends BindingDialog<DialogMoreBinding> {


    /**
     * May be null; both actions check it before calling.
     */
    private PersonalDetailsDialogListener listener;

    public MoreActionDialog(@NonNull Context context, MoreActionDialog.PersonalDetailsDialogListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_more;
    }

    @Override
    protected void initViews() {
        mBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the sheet; the listener is not told.
                dismiss();
            }
        });

        mBinding.tvReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onReport();
                }
            }
        });

        mBinding.tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onShare();
                }
            }
        });
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected void initWindow() {
        super.initWindow();

        // Gravity is set on the window attributes after super.initWindow(), so it overrides
        // whatever gravity the base class applied.
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    @Override
    protected float getWidthPercent() {
        return 1.0f;
    }

    /**
     * Carries only the share and report callbacks of this sheet.
     */
    public interface PersonalDetailsDialogListener {
        void onShare();
        void onReport();
    }
}
