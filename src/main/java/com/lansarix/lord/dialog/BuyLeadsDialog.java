/*
 * Information dialog built on the shared confirm layout. The title names the bought keywords, and
 * the body lists valuation and search volume on separate lines. Cancel is hidden, so confirm,
 * which only dismisses, is the one visible button.
 */
package com.lansarix.lord.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.lansarix.common.dialog.BindingDialog;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.DialogDeleteConfirmBinding;

/**
 * Shows the bought keywords with their valuation and search volume; empty values are left out.
 */
public class BuyLeadsDialog extends BindingDialog<DialogDeleteConfirmBinding> {
    private final String leadsWords;
    private final String valuation;
    private final String searchVolume;

    public BuyLeadsDialog(@NonNull Context context, String leadsWords, String valuation, String searchVolume) {
        super(context);
        this.leadsWords = leadsWords;
        this.valuation = valuation;
        this.searchVolume = searchVolume;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_delete_confirm;
    }

    @Override
    protected void initViews() {
        mBinding.tvTitle.setText(getContext().getString(R.string.dlgx_leads_words, leadsWords));
        // A newline joins the two parts only when both are present. For example, an empty
        // valuation with a volume set gives just the search line, and both empty hides the body.
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(valuation)) sb.append(getContext().getString(R.string.dlgx_leads_valuation, valuation));
        if (!TextUtils.isEmpty(searchVolume)) {
            if (sb.length() > 0) sb.append('\n');
            sb.append(getContext().getString(R.string.dlgx_leads_search, searchVolume));
        }
        mBinding.tvContent.setText(sb);
        mBinding.tvContent.setVisibility(sb.length() > 0 ? View.VISIBLE : View.GONE);
        mBinding.tvCancel.setVisibility(View.GONE);
    }

    @Override
    protected void addListener() {
        mBinding.tvCancel.setOnClickListener(v -> dismiss());
        mBinding.tvConfirm.setOnClickListener(v -> {
            dismiss();
        });
    }
}
