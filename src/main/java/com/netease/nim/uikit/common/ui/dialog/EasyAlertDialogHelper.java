/*
 * Builds an OK/Cancel alert whose two buttons call back into one listener, and wraps the result in
 * EasyAlertDialog.
 */
package com.netease.nim.uikit.common.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

public class EasyAlertDialogHelper {
    public interface OnDialogActionListener {
        void doCancelAction();

        void doOkAction();
    }

    /** 确定/取消对话框（名字沿用 UIKit 的拼写） */
    public static EasyAlertDialog createOkCancelDiolag(Context context, CharSequence title, CharSequence message,
                                                       boolean cancelable, final OnDialogActionListener listener) {
        // The listener is only used when a button is pressed, so a null listener builds fine but
        // fails on the first tap; when cancelable, dismissing by back press calls neither listener
        // method.
        AlertDialog.Builder b = new AlertDialog.Builder(context).setMessage(message).setCancelable(cancelable)
                .setPositiveButton(android.R.string.ok, (d, w) -> listener.doOkAction())
                .setNegativeButton(android.R.string.cancel, (d, w) -> listener.doCancelAction());
        // A null or empty title leaves the dialog with no title area rather than a blank one.
        if (!TextUtils.isEmpty(title)) b.setTitle(title);
        return new EasyAlertDialog(b.create());
    }
}
