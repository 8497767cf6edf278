/*
 * Shows a two-button confirmation dialog. The constructor only stores a title, a body text and a
 * listener. initViews then pushes the two texts into the binding and wires the tvOut and tvAgree
 * clicks. Each click calls the matching listener method, when a listener was given, and then
 * dismisses the dialog.
 */
package com.netease.nim.uikit.common.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.databinding.UikitBaseSureDialogBinding;
import com.lansarix.common.dialog.BindingDialog;

public class UikitBaseSureDialog extends BindingDialog<UikitBaseSureDialogBinding> {

    /**
     * Held until initViews copies them into the binding, because the constructor does not touch
     * any view.
     */
    private String title;
    private String content;
    private BaseSureDialogListener baseSureDialogListener;

    public UikitBaseSureDialog(@NonNull Context context, String title, String content, BaseSureDialogListener baseSureDialogListener) {
        super(context);
        this.title = title;
        this.content = content;
        this.baseSureDialogListener = baseSureDialogListener;
    }

    @Override
    protected int getLayoutId() {
        // The layout id is handed to BindingDialog, and mBinding is typed as
        // UikitBaseSureDialogBinding, so that binding must match this layout.
        return R.layout.uikit_base_sure_dialog;
    }

    @Override
    protected void initViews() {
        mBinding.setTitle(title);
        mBinding.setContent(content);
        mBinding.tvOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener may be null; the button still closes the dialog.
                if (baseSureDialogListener != null) baseSureDialogListener.onOut();
                dismiss();
            }
        });
        mBinding.tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (baseSureDialogListener != null) baseSureDialogListener.onAgree();
                dismiss();
            }
        });
    }

    @Override
    protected void addListener() {

    }

    public interface BaseSureDialogListener {
        void onOut();

        void onAgree();
    }
}
