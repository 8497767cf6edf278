/*
 * Builds the dialog content as a vertical LinearLayout in code, shows it at once, and returns the
 * Dialog so callers can dismiss or track it. The singleton holds no state, so calls do not affect
 * each other.
 */
package com.lansarix.lord.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Builds a plain confirm dialog in code: optional title, message, cancel and confirm buttons.
 */
public class DialogHelper {
    private static final DialogHelper INSTANCE = new DialogHelper();

    public static DialogHelper getInstance() {
        return INSTANCE;
    }

    public interface ConfirmListener {
        /**
         * Receives the dialog's root layout, not the tapped button, so a caller can find views
         * inside it.
         */
        void getConfirm(View contentView);
    }

    public Dialog showConfirmDialog(Context context, String title, String message, int messageColor,
                                    String cancel, int cancelColor, String confirm, final ConfirmListener listener) {
        final Dialog dialog = new Dialog(context);
        // 16 dp in pixels, used as the root padding and above and below the message.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        final LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        // A null title leaves out the title row; the message row is added in every case.
        if (title != null) {
            TextView tvTitle = new TextView(context);
            tvTitle.setText(title);
            tvTitle.setTextSize(17);
            tvTitle.setGravity(Gravity.CENTER);
            root.addView(tvTitle);
        }
        TextView tvMessage = new TextView(context);
        tvMessage.setText(message);
        tvMessage.setTextColor(messageColor);
        tvMessage.setGravity(Gravity.CENTER);
        tvMessage.setPadding(0, pad, 0, pad);
        root.addView(tvMessage);
        LinearLayout buttons = new LinearLayout(context);
        TextView tvCancel = new TextView(context);
        tvCancel.setText(cancel);
        tvCancel.setTextColor(cancelColor);
        tvCancel.setGravity(Gravity.CENTER);
        // Cancel only closes the dialog; the listener is not called.
        tvCancel.setOnClickListener(v -> dialog.dismiss());
        TextView tvConfirm = new TextView(context);
        tvConfirm.setText(confirm);
        tvConfirm.setGravity(Gravity.CENTER);
        tvConfirm.setOnClickListener(v -> {
            // The dialog closes before the listener runs; with a null listener the tap just closes
            // it.
            dialog.dismiss();
            if (listener != null) listener.getConfirm(root);
        });
        // Zero width with weight 1 gives each button half of the row.
        buttons.addView(tvCancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(tvConfirm, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        dialog.setContentView(root);
        dialog.show();
        return dialog;
    }
}
