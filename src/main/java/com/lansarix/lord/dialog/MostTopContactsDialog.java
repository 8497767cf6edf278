/*
 * Information dialog with one confirm button that only closes it; it takes no listener and passes
 * no data to its layout.
 */
package com.lansarix.lord.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lansarix.common.dialog.BindingDialog;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.DialogMostTopContactsBinding;

public class MostTopContactsDialog extends BindingDialog<DialogMostTopContactsBinding> {


    public MostTopContactsDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initViews() {
        // This is the only interaction, and nothing is reported back to the caller.
        mBinding.tvConfirm.setOnClickListener(view -> dismiss());
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_most_top_contacts;
    }


}
