/*
 * A two-button dialog that describes leaving one community for another and reports the user's
 * choice to an OnExitConfirmListener.
 */
package com.lansarix.lord.dialog;

import com.lansarix.common.dialog.BasicDialog;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.DialogExitConfirmBinding;

public class ExitConfirmDialog extends BasicDialog<DialogExitConfirmBinding> {

    private OnExitConfirmListener confirmListener;

    public void setOnExitConfirmListener(OnExitConfirmListener listener) {
        this.confirmListener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_exit_confirm;
    }

    @Override
    protected int getDialogWidth() {
        double screenWidth = getScreenWidth(getActivity());
        return (int) (screenWidth * 0.8);
    }

    @Override
    protected void initViews() {
        // This expects arguments holding both names under these keys. The format string takes the
        // old name first and the new name second.
        String oldName = getArguments().getString("old_community");
        String newName = getArguments().getString("new_community");
        String tips = String.format(getString(R.string.exit_community_tips),oldName, newName);
        binding.tvMsg.setText(tips);
    }

    @Override
    protected void configureCancelOnTouchOutside() {
        super.configureCancelOnTouchOutside();
        binding.tvCancel.setOnClickListener(v->{
            // Each button dismisses first and then notifies the listener if one was set; with no
            // listener the buttons only close the dialog.
            dismiss();
            if (confirmListener!= null){
                confirmListener.onCancel();
            }
        });

        binding.tvConfirm.setOnClickListener(v->{
            dismiss();
            if (confirmListener!= null){
                confirmListener.onConfirm();
            }
        });
    }

    public interface OnExitConfirmListener{
        void onConfirm();
        void onCancel();
    }
}
