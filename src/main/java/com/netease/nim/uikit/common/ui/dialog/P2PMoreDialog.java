/*
 * Shows a three-row menu for a one-to-one chat and maps the tapped row to one listener callback;
 * the middle row's label and callback depend on whether isCrony equals 1.
 */
package com.netease.nim.uikit.common.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * 单聊“更多”菜单：个人资料、设为/取消密友（isCrony 为 1 时已是密友）、举报
 */
public class P2PMoreDialog {
    public interface P2PMoreDialogListener {
        void onPersonalDetail();

        void onSetCloseFriend();

        void onCancelCloseFriend();

        void onReport();
    }

    private final AlertDialog dialog;

    public P2PMoreDialog(Context context, final int isCrony, final P2PMoreDialogListener listener) {
        // Row order fixes the which index below: 0 is the profile, 1 the close-friend toggle, 2
        // the report.
        String[] items = {"个人资料", isCrony == 1 ? "取消密友" : "设为密友", "举报"};
        // Example: isCrony 1 with which 1 calls onCancelCloseFriend; isCrony 0 or 2 with which 1
        // calls onSetCloseFriend; any index above 1 calls onReport.
        dialog = new AlertDialog.Builder(context).setItems(items, (d, which) -> {
            if (which == 0) listener.onPersonalDetail();
            else if (which == 1 && isCrony == 1) listener.onCancelCloseFriend();
            else if (which == 1) listener.onSetCloseFriend();
            else listener.onReport();
        }).setNegativeButton("取消", null).create();
    }

    public void show() {
        dialog.show();
    }
}
