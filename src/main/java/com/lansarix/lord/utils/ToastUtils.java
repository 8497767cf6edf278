/*
 * Shows centred toasts with a custom layout, with or without an image, through one shared Toast
 * object. Each call inflates a fresh layout, sets the message and makes that layout the toast's
 * view. A handler runnable cancels the toast 3.5 s after the Toast is first created. That cancel
 * is posted only at creation, and a later call removes it while it is still pending.
 */
package com.lansarix.lord.utils;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lansarix.lord.R;

/**
 * Toast显示
 *
 */
public class ToastUtils {

    /**
     * Created on the first show and kept afterwards; cancel does not clear it, so later calls
     * reuse the same Toast.
     */
    private static Toast toast;
    /**
     * Created with no looper argument, so it posts to the looper of the thread that loads this
     * class.
     */
    private static Handler handler = new Handler();
    private static Runnable cancelToastRunnable = new Runnable() {
        @Override
        public void run() {
            toast.cancel();
        }
    };

    /**
     * 显示不带图片的Toast
     *
     * @param context
     * @param content
     * @param duration
     */
    public static void show(Context context, String content, int duration) {
        // Drops any pending delayed cancel. Because the cancel is posted only when the Toast is
        // created, later shows end according to their duration.
        if (toast != null)
            handler.removeCallbacks(cancelToastRunnable);

        View svDialog = View.inflate(context, R.layout.dialog_store_success, null);
        TextView tvMessage = svDialog.findViewById(R.id.dialog_message);
        if (toast == null) {
            toast = new Toast(context);
            tvMessage.setText(content);

            handler.postDelayed(cancelToastRunnable, 3500);//3.5秒后取消toast
        } else
            tvMessage.setText(content);

        // Replacing the view and duration on the shared toast lets a new message appear without
        // creating another Toast.
        toast.setView(svDialog);
        toast.setDuration(duration);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * 显示带图片的Toast
     *
     * @param context
     * @param content
     * @param duration
     */
    public static void showWithImage(Context context, String content, int duration, boolean isSuccess) {
        if (toast != null)
            handler.removeCallbacks(cancelToastRunnable);
        View svDialog = View.inflate(context, R.layout.dialog_custum_toast_img, null);
        ImageView imgBg = svDialog.findViewById(R.id.image_bg);
        TextView tvMessage = svDialog.findViewById(R.id.dialog_message);

        if (toast == null) {
            toast = new Toast(context);
            tvMessage.setText(content);

            handler.postDelayed(cancelToastRunnable, 3500);//3.5秒后取消toast
        } else
            tvMessage.setText(content);

        // On success the report_success drawable is shown under the text; otherwise the image view
        // is removed from the layout.
        if (isSuccess) {
            imgBg.setBackgroundResource(R.drawable.report_success);//设置成功的底部图片
            imgBg.setVisibility(View.VISIBLE);
        } else {//隐藏底部多余的图片
            imgBg.setVisibility(View.GONE);
        }

        toast.setView(svDialog);
        toast.setDuration(duration);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
