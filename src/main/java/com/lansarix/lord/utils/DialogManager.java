/*
 * Shows one modal dialog at a time from a single shared instance, in three variants: a centred
 * dialog with an optional title, a centred content-only dialog, and a bottom sheet nearly the
 * screen's height. Each show method builds a dialog only when none is held; while one is held, it
 * just calls show on it again and ignores the new text, colours and listener. The held reference
 * is cleared by the button handlers through dismissDialog, or by the detach listener from
 * clearOnDetach for any other close, and this lets the next call build a fresh dialog. Calls touch
 * views, so they must run on the main thread.
 */
package com.lansarix.lord.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.lansarix.common.utils.ScreenUtils;
import com.lansarix.lord.R;

public class DialogManager {

    /**
     * Eager instance. It keeps the current dialog, and the context that dialog was built with,
     * until the dialog is dismissed through its buttons or its window is removed.
     */
    private static DialogManager instance = new DialogManager();
    /**
     * Non-null from creation until dismissDialog clears it or the dialog's window is removed. The
     * next show call then builds a fresh dialog.
     */
    private AlertDialog dialog;

    private DialogManager() {
    }

    public static DialogManager getInstance() {
        return instance;
    }

    /*无标题、默认取消按钮的确认弹窗*/
    public void showConfirmDialog(Context context, String content, int confirmTextColor, String confirmStr, OnConfirmListener listener) {
        // No title is shown, the cancel button reads R.string.cancel in black, and the remaining
        // arguments are passed through.
        showConfirmDialog(context, null, content, context.getResources().getColor(R.color.black), context.getString(R.string.cancel), confirmTextColor, confirmStr, listener);
    }

    public void showConfirmDialog(Context context, String title, String content, int cancelColor, String cancel, int confirmTextColor, String confirmStr, OnConfirmListener listener) {

        // A non-null field means a dialog is still held, so the else branch re-shows it with its
        // old content.
        if (dialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyDialog);
            dialog = builder.create();
            // show runs before the window setup so the dialog has built its own content.
            // setContentView afterwards replaces that content with the custom layout, which
            // findViewById then searches.
            dialog.show();
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.CENTER);
                window.getDecorView().setPadding(0, 0, 0, 0);
                // Ties clearing of the held reference to the decor view leaving its window, which
                // covers closes that bypass the buttons.
                clearOnDetach(dialog, window);
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.width = WindowManager.LayoutParams.WRAP_CONTENT;
                attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setWindowAnimations(R.style.dialog_style);
                window.setContentView(R.layout.dialog_lord_confirm);
                window.setAttributes(attributes);
                dialog.setCanceledOnTouchOutside(false);
                // Back presses and outside touches cannot close the dialog, so its buttons are the
                // normal way out.
                dialog.setCancelable(false);
                ((TextView) window.findViewById(R.id.dialog_confirm)).setText(confirmStr);
                ((TextView) window.findViewById(R.id.dialog_confirm)).setTextColor(confirmTextColor);
                ((TextView) window.findViewById(R.id.dialog_cancel)).setText(cancel);
                ((TextView) window.findViewById(R.id.dialog_cancel)).setTextColor(cancelColor);
                // A null or empty title hides the title view instead of leaving a blank row; the
                // content view follows the same rule below.
                if (!TextUtils.isEmpty(title)) {
                    window.findViewById(R.id.dialog_title).setVisibility(View.VISIBLE);
                    ((TextView) window.findViewById(R.id.dialog_title)).setText(title);
                } else {
                    window.findViewById(R.id.dialog_title).setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(content)) {
                    window.findViewById(R.id.dialog_content).setVisibility(View.VISIBLE);
                    ((TextView) window.findViewById(R.id.dialog_content)).setText(content);
                } else {
                    window.findViewById(R.id.dialog_content).setVisibility(View.GONE);
                }
                //确定
                if (listener != null) {
                    // The listener runs before dismissDialog, so it sees the dialog still open.
                    // With a null listener the confirm button gets no click handler, and only
                    // cancel closes the dialog.
                    window.findViewById(R.id.dialog_confirm).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.getConfirm(v);
                            dismissDialog();
                        }
                    });
                }
                //取消
                window.findViewById(R.id.dialog_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel only closes the dialog; no listener is told.
                        dismissDialog();
                    }
                });
            }
            dialog.setCanceledOnTouchOutside(false);
        } else {
            dialog.show();
        }

    }

    /**
     * Uses the same layout as the confirm dialog but sets only the content text, without toggling
     * title or content visibility. The cancel text stays as the layout defines it, and cancel is
     * still wired to close.
     */
    public void showSingleDialog(Context context, String content, int confirmTextColor, String confirmStr, OnConfirmListener listener) {

        if (dialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyDialog);
            dialog = builder.create();
            dialog.show();
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.CENTER);
                window.getDecorView().setPadding(0, 0, 0, 0);
                clearOnDetach(dialog, window);
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.width = WindowManager.LayoutParams.WRAP_CONTENT;
                attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setWindowAnimations(R.style.dialog_style);
                window.setContentView(R.layout.dialog_lord_confirm);
                window.setAttributes(attributes);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                ((TextView) window.findViewById(R.id.dialog_confirm)).setText(confirmStr);
                ((TextView) window.findViewById(R.id.dialog_confirm)).setTextColor(confirmTextColor);
                ((TextView) window.findViewById(R.id.dialog_content)).setText(content);
                //确定
                if (listener != null) {
                    window.findViewById(R.id.dialog_confirm).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.getConfirm(v);
                            dismissDialog();
                        }
                    });
                }
                //取消
                window.findViewById(R.id.dialog_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismissDialog();
                    }
                });
            }
            dialog.setCanceledOnTouchOutside(false);
        } else {
            dialog.show();
        }

    }

    /**
     * Bottom-anchored variant built on dialog_lord_manager. confirmTextColor is a colour string
     * passed to Color.parseColor, such as "#FF3B30"; an unparsable string throws
     * IllegalArgumentException during setup.
     */
    public void showBottomDialog(Context context, String content, String confirmTextColor, String confirmStr, OnConfirmListener listener) {
        if (dialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyDialog);
            dialog = builder.create();
            dialog.show();
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.getDecorView().setPadding(0, 0, 0, 0);
                clearOnDetach(dialog, window);
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                // The height is the full screen minus the status bar, for example 2340 - 80 = 2260
                // pixels, and the width matches the parent.
                attributes.height = ScreenUtils.getScreenHeight(context)-ScreenUtils.getStatusBarHeight(context);
                // Clearing this flag lets the soft keyboard serve input views in the custom
                // layout.
                window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                window.setWindowAnimations(R.style.dialog_style);
                window.setContentView(R.layout.dialog_lord_manager);
                window.setAttributes(attributes);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                ((TextView) window.findViewById(R.id.dialog_confirm)).setText(confirmStr);
                ((TextView) window.findViewById(R.id.dialog_confirm)).setTextColor(Color.parseColor(confirmTextColor));
                ((TextView) window.findViewById(R.id.dialog_content)).setText(content);
                //确定
                if (listener != null) {
                    window.findViewById(R.id.dialog_confirm).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.getConfirm(v);
                            dismissDialog();
                        }
                    });
                }
                //取消
                window.findViewById(R.id.dialog_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismissDialog();
                    }
                });
            }
            dialog.setCanceledOnTouchOutside(false);
        } else {
            dialog.show();
        }
    }


    /**
     * Only the button handlers call this. A dialog closed any other way leaves the field set until
     * its window is removed, and until then later show calls only re-show it.
     */
    private void dismissDialog() {
        // Setting the field to null lets the next show call build a new dialog. The detach
        // listener that fires afterwards finds no match and does nothing.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    private void clearOnDetach(final AlertDialog shown, Window window) {
        window.getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // The identity check stops a late detach of an older dialog from clearing a newer
                // one stored since.
                if (dialog == shown) {
                    dialog = null;
                }
            }
        });
    }

    /**
     * Callback for the confirm button, handed the clicked view.
     */
    public interface OnConfirmListener {
        public void getConfirm(View v);
    }

}
