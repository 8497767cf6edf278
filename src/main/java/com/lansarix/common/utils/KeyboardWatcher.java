/*
 * Detects the soft keyboard appearing and disappearing by watching the height of the window's
 * visible frame on every global layout pass. A shrink of more than 200 px is reported as shown and
 * a growth of more than 200 px as hidden, each with the size of the change. attach is the public
 * entry point: it creates the watcher and sets the listener, and the layout listener registered on
 * the decor view keeps the watcher alive.
 */
package com.lansarix.common.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 通过可见区域高度的变化监听软键盘的弹出与收起
 */
public class KeyboardWatcher {
    private View decorView;
    private KeyboardListener listener;
    /**
     * 0 means no baseline yet; the first layout pass only records the height.
     */
    int lastHeight;

    public interface KeyboardListener {
        void onKeyboardShown(int keyboardHeight);

        void onKeyboardHidden(int keyboardHeight);
    }

    public KeyboardWatcher(Activity activity) {

        decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                decorView.getWindowVisibleDisplayFrame(r);
                int rectHeight = r.height();//会变
                if (lastHeight == 0) {
                    lastHeight = rectHeight;
                    return;
                }
                if (lastHeight == rectHeight) {
                    return;
                }
                // For example, a height going from 1800 to 1000 reports shown(800) and moves the
                // baseline to 1000. A change of 200 px or less leaves the baseline unchanged and
                // reports nothing.
                if (lastHeight - rectHeight > 200) {
                    if (listener != null) {
                        listener.onKeyboardShown(lastHeight - rectHeight);
                    }
                    lastHeight = rectHeight;
                    return;
                }
                if (rectHeight - lastHeight > 200) {
                    if (listener != null) {
                        listener.onKeyboardHidden(rectHeight - lastHeight);
                    }
                    lastHeight = rectHeight;
                    return;
                }
            }
        });
    }

    /**
     * Private; the listener can be set only through attach.
     */
    private void setListener(KeyboardListener listener) {
        this.listener = listener;
    }

    public static void attach(Activity activity, KeyboardListener listener) {
        KeyboardWatcher watcher = new KeyboardWatcher(activity);
        watcher.setListener(listener);
    }
}
