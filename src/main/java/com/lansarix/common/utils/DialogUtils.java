/*
 * Builds and shows MaterialDialog confirmation dialogs with fixed button colors, and passes button
 * clicks on to caller callbacks. showDialog adapts a single-method DialogCallback onto
 * showConfirmDialog by wrapping it in a ButtonCallback whose negative action does nothing. The
 * most recently built dialog is kept in a static field.
 */
package com.lansarix.common.utils;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lansarix.common.R;

/**
 * 弹窗工具类
 */
public class DialogUtils {
    /**
     * Overwritten by each showConfirmDialog call, so it refers only to the latest dialog.
     */
    private static MaterialDialog currentDialog;

    /**
     * 普通文字弹窗
     *
     * @param activity
     * @param title    标题
     * @param content  正文
     * @param yesTxt   确认按钮
     * @param noTxt    取消按钮
     * @param listener 监听事件
     */
    public static MaterialDialog showConfirmDialog(final Activity activity, String title, String content, String yesTxt
            , String noTxt, final ButtonCallback listener) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
        builder.title(title);
        builder.content(content);
        builder.positiveText(yesTxt);
        // The positive button is drawn in the gray resource and the negative button in the primary
        // color.
        builder.positiveColor(activity.getResources().getColor(R.color.hei_7f));
        builder.negativeText(noTxt);
        builder.negativeColor(activity.getResources().getColor(R.color.colorPrimary));
        builder.onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                // A null listener is allowed; button clicks are then simply ignored.
                if (listener != null) {
                    listener.onPositive();
                }
            }
        });
        builder.onNegative(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                if (listener != null) {
                    listener.onNegative();
                }
            }
        });

        // Built and stored before show(). If show() throws, the exception is printed and the
        // unshown dialog is still returned.
        currentDialog = builder.build();
        try {
            currentDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return currentDialog;
    }


    /**
     * 同 showConfirmDialog，按钮文字按 取消、确认 的顺序传入
     */
    public static MaterialDialog showDialog(final Activity activity, String title, String content, String noTxt
            , String yesTxt, final DialogCallback callback) {
        // Arguments are reordered: this method takes the cancel text before the confirm text,
        // while showConfirmDialog takes confirm first.
        return showConfirmDialog(activity, title, content, yesTxt, noTxt, new ButtonCallback() {
            @Override
            public void onPositive() {
                if (callback != null) {
                    callback.onPositiveClick();
                }
            }

            @Override
            public void onNegative() {
            }
        });
    }

    public interface DialogCallback {
        void onPositiveClick();
    }

    //region ButtonCallback 按钮的监听类
    public static abstract class ButtonCallback {
        public void onPositive() {
        }

        /**
         * Only onNegative must be implemented; onPositive is optional and does nothing by default.
         */
        public abstract void onNegative();
    }
    //endregion ButtonCallback 按钮的监听类
}
