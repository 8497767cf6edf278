/*
 * Notice for a newly adopted territory on the shared confirm layout, with confirm relabelled as
 * share. The number and level come from setters that must run before initViews reads them. Cancel
 * only closes, and confirm closes and then calls the listener.
 */
package com.lansarix.lord.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lansarix.common.dialog.BindingDialog;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.DialogDeleteConfirmBinding;

/**
 * Shows the number and level of a newly adopted territory; confirm goes on to sharing it.
 */
public class TerritoryLevelDialog extends BindingDialog<DialogDeleteConfirmBinding> {
    private final TerritoryLevelListener listener;

    public TerritoryLevelDialog(@NonNull Context context, TerritoryLevelListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_delete_confirm;
    }

    @Override
    protected void initViews() {
        mBinding.tvTitle.setText(R.string.tip);
        // Both values are read only here, so setting them after the views are built does not
        // change the text.
        mBinding.tvContent.setText(getContext().getString(R.string.dlgx_territory_level, territorialNumber, territoryLevel));
        mBinding.tvConfirm.setText(R.string.dlgx_share);
    }

    @Override
    protected void addListener() {
        mBinding.tvCancel.setOnClickListener(v -> dismiss());
        mBinding.tvConfirm.setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onConfirm();
        });
    }

    private String territorialNumber;
    private int territoryLevel;

    public void setTerritorialNumber(String territorialNumber) {
        this.territorialNumber = territorialNumber;
    }

    public void setTerritoryLevel(Integer territoryLevel) {
        // A null level becomes 0, so the unboxing never throws.
        this.territoryLevel = territoryLevel == null ? 0 : territoryLevel;
    }

    public interface TerritoryLevelListener {
        void onConfirm();
    }
}
