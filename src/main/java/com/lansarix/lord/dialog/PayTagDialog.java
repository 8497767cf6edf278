/*
 * A full-width bottom sheet with up to two options and a cancel row. The constructor flags show or
 * hide each option's container, each option button calls the matching PayTagListener method, and
 * cancel only dismisses. Gravity, width fraction and animation come from overrides of
 * BindingDialog hooks.
 */
package com.lansarix.lord.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.lansarix.common.dialog.BindingDialog;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.DialogPayTagBinding;

public class PayTagDialog extends BindingDialog<DialogPayTagBinding> {

    /**
     * Gone rather than invisible when false, so the hidden option takes no space.
     */
    private boolean showPrimaryOption;

    private boolean showSecondaryOption;

    private PayTagListener listener;

    public PayTagDialog(@NonNull Context context, boolean showPrimaryOption, boolean showSecondaryOption, PayTagListener listener) {
        super(context);

        this.showPrimaryOption = showPrimaryOption;
        this.showSecondaryOption = showSecondaryOption;
        this.listener = listener;
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected void initViews() {

        mBinding.primaryContainer.setVisibility(showPrimaryOption ? View.VISIBLE : View.GONE);
        mBinding.primaryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so it must be non-null whenever an
                // option is visible. The sheet stays open after the call.
                listener.onPrimaryClick();
            }
        });

        mBinding.secondaryContainer.setVisibility(showSecondaryOption ? View.VISIBLE : View.GONE);
        mBinding.secondaryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same contract as the primary option: this needs a non-null listener and does not
                // dismiss.
                listener.onSecondaryClick();
            }
        });

        mBinding.cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected int getContentGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected float getWidthPercent() {
        // A fraction of 1 gives a full-width sheet, which together with bottom gravity fills the
        // bottom edge.
        return 1;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_pay_tag;
    }

    @Override
    protected int getWindowAnimationStyle() {
        // This animation style is shared with StatusMoreDialog.
        return R.style.pay_tag_dialog_anim;
    }

    public interface PayTagListener {
        void onPrimaryClick();
        void onSecondaryClick();
    }
}
