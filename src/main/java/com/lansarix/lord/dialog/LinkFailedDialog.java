/*
 * Shows a fixed notice whose regain tap calls onRetry on the listener given at construction, if
 * there is one. That tap never dismisses the dialog, so it stays visible afterwards unless the
 * caller closes it.
 */
package com.lansarix.lord.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lansarix.lord.R;
import com.lansarix.lord.databinding.DialogLinkFailedBinding;
import com.lansarix.common.dialog.BindingDialog;

public class LinkFailedDialog extends BindingDialog<DialogLinkFailedBinding> {

    private LinkFailedListener callback;

    public LinkFailedDialog(@NonNull Context context, LinkFailedListener callback) {
        super(context);
        this.callback = callback;
    }


    @Override
    protected void initViews() {
        mBinding.tvRegain.setOnClickListener(v -> {
            if (null != callback)
                callback.onRetry();
        });
    }

    @Override
    protected void addListener() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_link_failed;
    }

    public interface LinkFailedListener {
        void onRetry();
    }
}
