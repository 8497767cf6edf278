/*
 * Delete-confirmation handler for ShareDialog2. It forwards to that dialog's package-visible
 * listener when one is set, then dismisses the dialog.
 */
package com.lansarix.lord.dialog;

import android.view.View;

import com.lansarix.lord.utils.DialogManager;

class ConfirmDeleteCallback implements DialogManager.OnConfirmListener {

    final ShareDialog2 dialog;
    ConfirmDeleteCallback(ShareDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void getConfirm(View v) {
        if (dialog.listener != null) {
            dialog.listener.onDelete();
        }
        dialog.dismiss();
    }
}
