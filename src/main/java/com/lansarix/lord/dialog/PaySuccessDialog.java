/*
 * Shows a recharge-success notice whose body includes the paid amount, with part of that text
 * coloured, and closes when confirm is tapped.
 */
package com.lansarix.lord.dialog;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;

import com.lansarix.common.dialog.BindingDialog;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.DialogPaySuccessBinding;

public class PaySuccessDialog extends BindingDialog<DialogPaySuccessBinding> {

    private String amount;

    public PaySuccessDialog(@NonNull Context context, String amount) {
        super(context);
        this.amount = amount;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_pay_success;
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected void initViews() {
        mBinding.tvTitle.setText(ResourceUtils.getString(R.string.congratulations_on_your_successful_recharge));

        // The amount string goes into the real_cost resource exactly as passed, with no number
        // formatting here.
        String str = getContext().getResources().getString(R.string.real_cost, amount);
        SpannableString spannableString = new SpannableString(str);
        ForegroundColorSpan span = new ForegroundColorSpan(getContext().getResources().getColor(R.color.colorPrimary));
        // Everything from the third character to the end gets the primary colour, so the formatted
        // text needs at least two characters; for a 7-character result, indices 2 up to 7 are
        // coloured.
        spannableString.setSpan(span, 2, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        mBinding.tvContent.setText(spannableString);

        mBinding.tvConfirm.setText(ResourceUtils.getString(R.string.confirm));
        mBinding.tvConfirm.setOnClickListener(v -> dismiss());
    }
}
