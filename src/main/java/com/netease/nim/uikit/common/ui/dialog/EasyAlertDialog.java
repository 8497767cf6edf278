/*
 * Holds a built AlertDialog and forwards show and dismiss to it; a null dialog makes both calls
 * throw.
 */
package com.netease.nim.uikit.common.ui.dialog;

import android.app.AlertDialog;

/**
 * 简单确认对话框
 */
public class EasyAlertDialog {
    private final AlertDialog dialog;

    public EasyAlertDialog(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
