/*
 * Shows a system notice with scrollable text; the confirm and close buttons both just dismiss it,
 * and it reports itself as not cancelable.
 */
package com.lansarix.lord.dialog;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;

import androidx.annotation.NonNull;

import com.lansarix.common.dialog.BindingDialog;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.SystemNoticeBean;
import com.lansarix.lord.databinding.DialogSystemNoticeBinding;

public class SystemNoticeDialog extends BindingDialog<DialogSystemNoticeBinding> {
    private final SystemNoticeBean notice;

    public SystemNoticeDialog(@NonNull Context context, SystemNoticeBean notice) {
        super(context);
        this.notice = notice;
    }

    @Override
    protected void initViews() {

        mBinding.setSystemNotice(notice);

        // The shared ScrollingMovementMethod instance lets the content text scroll when it is
        // longer than its view.
        mBinding.contentView.setMovementMethod(ScrollingMovementMethod.getInstance());

        mBinding.confirmView.setOnClickListener(v -> dismiss());
        mBinding.closeView.setOnClickListener(v -> dismiss());
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_system_notice;
    }

    @Override
    public boolean isCancelable() {
        // Overrides the getter to return false; the confirm and close buttons are the ways this
        // dialog dismisses itself.
        return false;
    }
}
