/*
 * A dialog that only needs to be dismissed. initViews wires its one button to close it, and
 * initWindow sets the window height from the width at a fixed ratio.
 */
package com.lansarix.lord.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.lansarix.common.dialog.BindingDialog;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.DialogCrownLevelBinding;

public class CrownLevelDialog extends BindingDialog<DialogCrownLevelBinding> {


    public CrownLevelDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initViews() {
        mBinding.knowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected void initWindow() {
        super.initWindow();
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Height follows width at 331:293 with integer truncation. For example, a width of 586
        // gives 586*331/293 = 662. This runs after super.initWindow, so lp.width already holds the
        // width the base left.
        lp.height = lp.width * 331 / 293;
        window.setAttributes(lp);
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_crown_level;
    }
}
