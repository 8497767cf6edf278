/*
 * Keeps at most one progress dialog open through a static field: showing a new one first dismisses
 * and forgets the old one.
 */
package com.netease.nim.uikit.common.ui.dialog;

import android.app.ProgressDialog;
import android.content.Context;

public class DialogMaker {
    private static ProgressDialog progressDialog;

    public static ProgressDialog showProgressDialog(Context context, String message) {
        dismissProgressDialog();
        // No title, an indeterminate spinner, and cancelable by the user, per the
        // ProgressDialog.show arguments.
        progressDialog = ProgressDialog.show(context, null, message, true, true);
        return progressDialog;
    }

    public static void dismissProgressDialog() {
        if (progressDialog != null) {
            // Any exception from dismissing is swallowed so the field is still cleared below.
            try {
                if (progressDialog.isShowing()) progressDialog.dismiss();
            } catch (Exception ignored) {
            }
            progressDialog = null;
        }
    }
}
