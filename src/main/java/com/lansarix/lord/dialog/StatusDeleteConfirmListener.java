/*
 * The confirm callback for StatusMoreDialog's delete prompt. It calls the dialog's listener
 * onComplain, if one is set, and then closes the more dialog.
 */
package com.lansarix.lord.dialog;

import android.view.View;

import com.lansarix.lord.utils.DialogManager;

class StatusDeleteConfirmListener implements DialogManager.OnConfirmListener {
    final StatusMoreDialog dialog;


    StatusDeleteConfirmListener(StatusMoreDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void getConfirm(View view) {
        if (dialog.listener != null) {
            dialog.listener.onComplain();
        }

        dialog.dismiss();
    }
}
