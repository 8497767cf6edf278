/*
 * Confirm dialog for joining a territory, on the delete-confirm layout. The title is a fixed label
 * that also acts as a link, opening descUrl as an H5 page through NavigationUtils. Confirm closes
 * the dialog and then calls onJoin.
 */
package com.lansarix.lord.dialog;

import android.content.Context;
import com.lansarix.common.utils.NavigationUtils;

import androidx.annotation.NonNull;

import com.lansarix.common.dialog.BindingDialog;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.DialogDeleteConfirmBinding;

/**
 * Asks before joining a territory as resident; the title opens the resident rules page.
 */
public class JoinTerritoryDialog extends BindingDialog<DialogDeleteConfirmBinding> {
    private final String descUrl;
    private final OnJoinListener listener;

    public JoinTerritoryDialog(@NonNull Context context, String descUrl, OnJoinListener listener) {
        super(context);
        this.descUrl = descUrl;
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_delete_confirm;
    }

    @Override
    protected void initViews() {
        mBinding.tvTitle.setText(R.string.dlgx_join_desc);
        // Tapping the title does not dismiss the dialog, so it stays showing.
        mBinding.tvTitle.setOnClickListener(v -> NavigationUtils.openH5(getContext(), descUrl));
        mBinding.tvContent.setText(R.string.dlgx_join_territory);
    }

    @Override
    protected void addListener() {
        mBinding.tvCancel.setOnClickListener(v -> dismiss());
        // Cancel only closes the dialog; confirm dismisses first and skips the callback when
        // listener is null.
        mBinding.tvConfirm.setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onJoin();
        });
    }

    public interface OnJoinListener {
        void onJoin();
    }
}
