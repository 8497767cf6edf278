/*
 * Holds at most one ProgressDialog in a static field. show dismisses the previous dialog before
 * creating the next, and dismiss clears the field.
 */
package com.lansarix.common.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import com.lansarix.common.R;

/**
 * 全局加载框：同一时间只显示一个
 */
public class LoadingUtils {
    private static ProgressDialog dialog;

    public static void show(Context context) {
        show(context, ResourceUtils.getString(R.string.request_message_default), true);
    }

    public static void show(Context context, String message) {
        show(context, message, true);
    }

    public static void show(Context context, String message, boolean cancelable) {
        // A finishing activity cannot host a new window, so the call returns without showing
        // anything.
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        dismiss();
        dialog = new ProgressDialog(context);
        dialog.setCancelable(cancelable);
        // Touches outside never close the dialog, and the back key does only when cancelable is
        // true. A cancel leaves the field set until the next dismiss or show.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setMessage(message);
        dialog.show();
    }

    public static void dismiss() {
        if (dialog != null) {
            try {
                if (dialog.isShowing()) dialog.dismiss();
            } catch (IllegalArgumentException ignored) {
                // 所在窗口已销毁
            }
            dialog = null;
        }
    }
}
