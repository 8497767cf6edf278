/*
 * Detects the soft keyboard by watching the window's visible frame on every global layout of the
 * activity's decor view. attach registers the listener at once. Each layout pass compares the
 * visible bottom with the tallest bottom seen so far, and reports only changes to the listener.
 * release must be called to stop the callbacks.
 */
package com.lansarix.lord.widget;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 监听软键盘弹出/收起（通过窗口可见区域高度变化），用于编辑页相册工具栏跟随键盘
 */
public class AlbumPicker implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface AlbumListener {
        void onSoftKeyboardChanged(boolean visible, int height);
    }

    private final View decorView;
    private AlbumListener listener;
    private final Rect rect = new Rect();
    private int maxHeight;
    /**
     * Starts at -1 so the first layout pass always reports, even when the keyboard is hidden and
     * the height is 0.
     */
    private int lastKeyboardHeight = -1;

    private AlbumPicker(Activity activity) {
        decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public static AlbumPicker attach(Activity activity) {
        return new AlbumPicker(activity);
    }

    public void setListener(AlbumListener listener) {
        this.listener = listener;
    }

    @Override
    public void onGlobalLayout() {
        decorView.getWindowVisibleDisplayFrame(rect);
        int visible = rect.bottom;
        maxHeight = Math.max(maxHeight, visible);
        // Example: decor height 2000, tallest bottom 2000 and current bottom 1200 give 800, which
        // is above the 400 threshold, so the listener gets visible=true and 800; a 100px drop
        // becomes 0 instead.
        int keyboardHeight = maxHeight - visible;
        // 高度变化小于屏幕的1/5视为导航栏等变化，不当作键盘
        if (keyboardHeight < decorView.getHeight() / 5) keyboardHeight = 0;
        if (keyboardHeight == lastKeyboardHeight) return;
        lastKeyboardHeight = keyboardHeight;
        if (listener != null) listener.onSoftKeyboardChanged(keyboardHeight > 0, keyboardHeight);
    }

    public void release() {
        listener = null;
        decorView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
