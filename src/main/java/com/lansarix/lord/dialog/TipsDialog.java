/*
 * Information-only dialog on the shared confirm layout. Title and message come from the
 * constructor, cancel is hidden, and confirm just closes the dialog without any callback.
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
 * Plain notice with a title and a message; an empty title is hidden.
 */
public class TipsDialog extends BindingDialog<DialogDeleteConfirmBinding> {
    private final String title;
    private final String content;

    public TipsDialog(@NonNull Context context, String title, String content) {
        super(context);
        this.title = title;
        this.content = content;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_delete_confirm;
    }

    @Override
    protected void initViews() {
        mBinding.tvTitle.setText(title);
        // TextUtils.isEmpty treats null and "" alike, so either one hides the title row.
        mBinding.tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        mBinding.tvContent.setText(content);
        // With cancel hidden, confirm is the one button that closes the notice.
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
