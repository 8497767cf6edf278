/*
 * Full-width confirmation dialog anchored to the bottom of the screen. Cancel closes it. Confirm
 * closes it and then calls onConfirm on the listener from the constructor, if one was given. Its
 * window setup follows the other bottom sheets in this package: bottom gravity in initWindow and a
 * width percent of 1.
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
import com.lansarix.lord.databinding.DialogConfirmRemoveFollowBinding;

public class RemoveFollowDialog extends BindingDialog<DialogConfirmRemoveFollowBinding> {

    private RemoveFollowListener listener;

    public RemoveFollowDialog(@NonNull Context context, RemoveFollowListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void initViews() {
        mBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        mBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (null != listener) {
                    listener.onConfirm();
                }
            }
        });
    }

    @Override
    protected void initWindow() {
        super.initWindow();
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Set after super.initWindow so this gravity replaces whatever the base class applied.
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_confirm_remove_follow;
    }


    @Override
    protected float getWidthPercent() {
        // 1f is the full screen width, so with bottom gravity the dialog spans the whole bottom
        // edge.
        return 1f;
    }

    public interface RemoveFollowListener {
        void onConfirm();
    }
}
