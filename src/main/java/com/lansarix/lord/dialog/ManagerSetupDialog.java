/*
 * Bottom-anchored chooser of a sale target, with the width fraction overridden to 1.0. Each of the
 * three role rows goes through setupRole, which shows the row only when its exists flag is set,
 * marks and disables it when already applied, and binds it to a fixed index. The recommend row
 * reports -1. Every pick goes through select, which closes the dialog and then reports the index.
 */
package com.lansarix.lord.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lansarix.common.dialog.BindingDialog;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.DialogManagerSetupBinding;

/**
 * Picks who a territory sale goes to: the lord (index 0), the lord manager (3), the resident (4)
 * or the recommend entry (-1). A role shows only when it exists; a role that already applied is
 * marked and can't be picked again.
 */
public class ManagerSetupDialog extends BindingDialog<DialogManagerSetupBinding> {
    /**
     * Visibility flags, one per role, passed to setupRole as its exists argument.
     */
    private final boolean lordExit, lordManagerExit, residentExit;
    private final boolean lordApplied, lordManagerApplied, residentApplied;
    /**
     * When true, the recommend row is hidden; when false, it is shown.
     */
    private final boolean needLord;
    private final OnIndexSelectedListener listener;

    public ManagerSetupDialog(@NonNull Context context, boolean lordExit, boolean lordManagerExit, boolean residentExit,
                              boolean lordApplied, boolean lordManagerApplied, boolean residentApplied,
                              boolean needLord, OnIndexSelectedListener listener) {
        super(context);
        this.lordExit = lordExit;
        this.lordManagerExit = lordManagerExit;
        this.residentExit = residentExit;
        this.lordApplied = lordApplied;
        this.lordManagerApplied = lordManagerApplied;
        this.residentApplied = residentApplied;
        this.needLord = needLord;
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_manager_setup;
    }

    @Override
    protected void initViews() {
        setupRole(mBinding.tvLord, R.string.dlgx_lord, lordExit, lordApplied, 0);
        setupRole(mBinding.tvLordManager, R.string.dlgx_lord_manager, lordManagerExit, lordManagerApplied, 3);
        setupRole(mBinding.tvResident, R.string.dlgx_resident, residentExit, residentApplied, 4);
        mBinding.tvRecommend.setVisibility(needLord ? View.GONE : View.VISIBLE);
    }

    /**
     * Example: a lord row with exists true and applied true shows the applied-format text around
     * the lord name and is visible but disabled. A disabled view delivers no clicks, so index 0
     * cannot be picked. With exists false, the row is GONE whatever applied says.
     */
    private void setupRole(TextView view, int nameRes, boolean exists, boolean applied, int index) {
        String name = getContext().getString(nameRes);
        view.setVisibility(exists ? View.VISIBLE : View.GONE);
        view.setText(applied ? getContext().getString(R.string.dlgx_applied, name) : name);
        view.setEnabled(!applied);
        view.setOnClickListener(v -> select(index));
    }

    private void select(int index) {
        dismiss();
        if (listener != null) listener.onIndexSelected(index);
    }

    @Override
    protected void addListener() {
        // -1 marks the recommend choice and lies outside the role indexes 0, 3 and 4; cancel
        // reports nothing.
        mBinding.tvRecommend.setOnClickListener(v -> select(-1));
        mBinding.tvCancel.setOnClickListener(v -> dismiss());
    }

    @Override
    protected float getWidthPercent() {
        return 1.0f;
    }

    @Override
    protected int getContentGravity() {
        return Gravity.BOTTOM;
    }

    public interface OnIndexSelectedListener {
        void onIndexSelected(int index);
    }
}
