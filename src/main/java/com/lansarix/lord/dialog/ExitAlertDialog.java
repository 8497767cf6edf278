/*
 * An alert dialog that shows a community name, passed in through the arguments, as its message,
 * and closes on cancel.
 */
package com.lansarix.lord.dialog;

import android.os.Bundle;

import com.lansarix.common.dialog.BasicDialog;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.DialogExitAlertBinding;

public class ExitAlertDialog extends BasicDialog<DialogExitAlertBinding> {

    public static ExitAlertDialog newInstance(String nickName) {
        Bundle bundle = new Bundle();
        bundle.putString("community_name", nickName);
        ExitAlertDialog fragment = new ExitAlertDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_exit_alert_;
    }

    @Override
    protected int getDialogWidth() {
        double screenWidth = getScreenWidth(getActivity());
        return (int) (screenWidth * 0.8);
    }

    @Override
    protected void initViews() {
        Bundle bundle = getArguments();
        // With no arguments the message is left unset, but the cancel button is still wired up.
        if (bundle != null) {
            String communityName = bundle.getString("community_name");
            binding.setMessage(communityName);
        }
        binding.cancelView.setOnClickListener(v -> dismiss());
    }

}
