/*
 * Shows centered toasts with a custom layout, reusing one CustomToast when the same text is shown
 * again within a second and creating a fresh one otherwise. State shared across calls lives in
 * static fields: the current toast, the last text and the time it was shown.
 */
package com.lansarix.common.utils;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.lansarix.common.R;

/**
 * 弹窗封装工具类
 */
public class ToastUtils {
    /**
     * Shared across all callers and replaced whenever the reuse test in showToastInternal fails.
     */
    private static CustomToast toast;
    private static String lastText;
    private static long lastShowTime;

    public static void showToast(Context context, CharSequence text) {
        showToastInternal(context, text, false);
    }

    public static void showToast(Context context, int resId) {
        showToastInternal(context, context.getString(resId), false);
    }

    private static void showToastInternal(Context context, CharSequence text, boolean isLongShow) {
        if (context == null) {
            return;
        }
        long now = System.currentTimeMillis();
        // A new view is inflated on every call, even when the toast object is reused.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_toast, null);
        TextView tv = view.findViewById(R.id.tv_toastText);

        // Reuse needs a toast, non-null text equal to the last text, and at most 1000 ms elapsed.
        // For example, "Saved" twice 500 ms apart reuses the toast, while 1500 ms apart builds a
        // new one.
        if (toast == null || text == null || !text.equals(lastText) || now - lastShowTime > 1000) {

            if (context instanceof Activity) {
                // An Activity context is swapped for the application context so that the static
                // toast does not keep the activity alive.
                toast = new CustomToast(context.getApplicationContext());
            } else {
                toast = new CustomToast(context);
            }

            if (isLongShow) {
                toast.setDuration(Toast.LENGTH_LONG);
            } else {
                toast.setDuration(Toast.LENGTH_SHORT);
            }
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        tv.setText(text);
        toast.setView(view);
        if (text != null) {
            // Null text is recorded as "", and since null text forces a new toast anyway, it never
            // counts as a repeat.
            lastText = text.toString();
        } else {
            lastText = "";
        }
        lastShowTime = now;
        toast.show();
    }
}
