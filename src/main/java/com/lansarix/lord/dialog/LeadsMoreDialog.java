/*
 * Shows a full-width bottom sheet whose layout state is set from the type passed in, and forwards
 * its two action taps to a LeadsMoreListener. The edit tap calls onConfirm and then closes the
 * dialog. The hint tap calls onDelete and leaves it open. Cancel only closes it. The listener may
 * be null, in which case the action taps call nothing, though the edit tap still dismisses.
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
import com.lansarix.lord.databinding.DialogLeadsMoreBinding;

public class LeadsMoreDialog extends BindingDialog<DialogLeadsMoreBinding> {

    private final int type;
    private LeadsMoreListener listener;

    public LeadsMoreDialog(@NonNull Context context, int type, LeadsMoreListener listener) {
        super(context);
        this.type = type;
        this.listener = listener;
    }

    @Override
    protected void initWindow() {
        super.initWindow();
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Bottom gravity is applied after super.initWindow so it takes precedence over any gravity
        // the base set.
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    @Override
    protected void initViews() {
        mBinding.setState(type);
        mBinding.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onConfirm();
                }
                dismiss();
            }
        });
        mBinding.tvHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the edit tap, this path does not dismiss, so the dialog stays open after
                // onDelete unless the caller closes it.
                if ( listener != null ) {
                    listener.onDelete();
                }
            }
        });

        mBinding.tvCancel.setOnClickListener(v -> dismiss());
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_leads_more;
    }

    @Override
    protected float getWidthPercent() {
        // Uses the full screen width, which combines with the bottom gravity from initWindow to
        // form a bar along the screen edge.
        return 1f;
    }

    public interface LeadsMoreListener {
        void onConfirm();

        void onDelete();
    }
}
