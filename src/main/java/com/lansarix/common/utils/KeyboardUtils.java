/*
 * Hides or shows the soft keyboard through InputMethodManager and infers keyboard visibility on
 * each global layout pass. It compares the root view height with the visible window frame and
 * counts more than 200 pixels of difference as a keyboard.
 */
package com.lansarix.common.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 软键盘显示、隐藏与监听
 */
public class KeyboardUtils {

    /**
     * In pixels, not dp. A hidden strip of this size or smaller, such as a navigation bar, is not
     * treated as a keyboard.
     */
    private static final int KEYBOARD_MIN_HEIGHT = 200;

    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            // Without a focused view, the decor view still supplies the window token that the hide
            // call needs.
            view = activity.getWindow().getDecorView();
        }
        hideKeyboard(view);
    }

    public static void hideKeyboard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showKeyboard(EditText editText) {
        if (editText == null) {
            return;
        }
        // Focus comes first, because the input method shows only for the view that holds focus.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * 窗口显示后稍后弹出键盘(用于对话框show之后)
     */
    public static void showKeyboardDelayed(Context context, final EditText editText) {
        if (editText == null) {
            return;
        }
        // Posts on the view's own queue, so the call runs on the main thread after 200 ms.
        editText.postDelayed(() -> showKeyboard(editText), 200);
    }

    /**
     * 监听键盘弹出/收起：弹出时回调键盘高度，收起时回调可见区域高度
     */
    public static void addOnKeyboardListener(Activity activity, final OnKeyboardListener listener) {
        final View root = activity.getWindow().getDecorView();
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Remembers the last reported state, so each callback fires once per change rather
            // than on every layout pass.
            private boolean shown;

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                root.getWindowVisibleDisplayFrame(r);
                int screenHeight = root.getRootView().getHeight();
                // A root 2000 pixels tall with a visible frame ending at 1200 gives 800, which
                // exceeds 200 and reports the keyboard as shown.
                int keyboardHeight = screenHeight - r.bottom;
                if (keyboardHeight > KEYBOARD_MIN_HEIGHT) {
                    if (!shown) {
                        shown = true;
                        listener.onKeyboardShown(keyboardHeight);
                    }
                } else if (shown) {
                    shown = false;
                    // The value passed is the height of the visible frame.
                    listener.onKeyboardHidden(r.height());
                }
            }
        });
    }

    /**
     * 键盘弹出时上移root，使scrollToView完整显示在键盘上方；收起时复位
     */
    public static void applyLayout(final View root, final View scrollToView) {
        root.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect rect = new Rect();
            root.getWindowVisibleDisplayFrame(rect);
            int invisibleHeight = root.getRootView().getHeight() - rect.bottom;
            if (invisibleHeight > KEYBOARD_MIN_HEIGHT) {
                int[] location = new int[2];
                scrollToView.getLocationInWindow(location);
                // This is the bottom of scrollToView without scrolling, minus the visible bottom.
                // Top 1500, height 100, scroll 0 and bottom 1200 give 400. After a scroll of 400
                // the view sits at 1100, the sum is 400 again, and no second scroll happens.
                int scrollHeight = location[1] + root.getScrollY() + scrollToView.getHeight() - rect.bottom;
                if (scrollHeight > 0 && root.getScrollY() != scrollHeight) {
                    root.scrollTo(0, scrollHeight);
                }
            } else if (root.getScrollY() != 0) {
                // Once the keyboard is gone, the root returns to its unscrolled position.
                root.scrollTo(0, 0);
            }
        });
    }

    public interface OnKeyboardListener {
        void onKeyboardShown(int keyboardHeight);

        void onKeyboardHidden(int screenHeight);
    }
}
