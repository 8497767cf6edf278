/*
 * Slides a cover layout up when the soft keyboard would hide a target view, and slides it back
 * when the keyboard goes away. KeyboardWatcher callbacks record whether the keyboard is shown and
 * how tall it is. When the keyboard is shown, or an EditText gains focus while it is shown,
 * adjustForKeyboard measures the target view's bottom and the focused field's top, works out an
 * upward offset and animates the cover's translationY. When the keyboard hides, a delayed check
 * animates translationY back to zero unless the keyboard has come back in the meantime.
 */
package com.lansarix.lord.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;

import com.lansarix.common.utils.KeyboardWatcher;
import com.lansarix.common.utils.ScreenUtils;
import com.lansarix.common.utils.ScreenUtils2;
import com.lansarix.rx.utils.BLog;

import lib.animation.core.PropertyAnimator;

/**
 * 监听edittext跟键盘的显示状态等
 */
public class EditTextCoverHelper {

    /**
     * 键盘高度
     */
    public int keyboardHeight;
    /**
     * 需要设置监听的edittext
     */
    private EditText[] editTexts;

    /**
     * Application context used for screen-height and dp conversions; the Activity itself is passed
     * only to KeyboardWatcher.attach.
     */
    private Context      appContext;
    /**
     * 上移效果的布局
     */
    private View         coverView;
    /**
     * 需要显示在键盘上方的view
     */
    private View         targetView;
    /**
     * 提供计算edittext上方间距时需要减去的顶部偏移
     */
    private ViewTopProvider topProvider;

    /**
     * 键盘是否显示
     */
    private boolean           keyboardShown;
    /**
     * 上移的距离
     */
    private int               translationOffset;
    /**
     * targetView 底部在屏幕上的位置
     */
    private int               bottomY;


    public EditTextCoverHelper(Activity appContext, View coverView, View targetView, ViewTopProvider topProvider, EditText... editTexts) {
        this.appContext = appContext.getApplicationContext();
        this.coverView = coverView;
        this.editTexts = editTexts;
        this.targetView = targetView;
        this.topProvider = topProvider;
        setupListeners(appContext);
    }

    /**
     * Animates over 200 ms from the current translation minus translationOffset. A second
     * adjustment while the keyboard is still shown therefore moves the cover further up rather
     * than to a fixed position, and only resetTranslation brings it back to zero.
     */
    private void translateUp(View view) {
        PropertyAnimator animator = PropertyAnimator.ofFloat(view, "translationY", new float[]{(view.getTranslationY() - this.translationOffset)});
        animator.setDuration(200L);
        animator.start();
    }


    private void setupListeners(Activity appContext) {
        for (EditText editText : editTexts) {
            editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    BLog.i("EditTextCoverHelper", v

                            .toString() + "是否有焦点:" + hasFocus + "--->onFocusChange()");
                    // Moving focus between fields while the keyboard stays open does not fire
                    // onKeyboardShown, so the offset is recomputed here from the last stored
                    // height.
                    if (hasFocus && keyboardShown) {
                        adjustForKeyboard(keyboardHeight);
                    }
                }
            });
        }

        KeyboardWatcher.attach(appContext, new KeyboardWatcher.KeyboardListener() {
            @Override
            public void onKeyboardHidden(int keyboardHeight) {
                keyboardShown = false;
                //延迟执行，防止出现标题移动在键盘没隐藏之前
                coverView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Rechecking the flag after the delay skips the reset if the keyboard was
                        // shown again within the 200 ms.
                        if (!keyboardShown) {
                            resetTranslation(coverView);
                        }
                    }
                }, 200);
            }

            @Override
            public void onKeyboardShown(int keyboardHeight) {
                keyboardShown = true;
                EditTextCoverHelper.this.keyboardHeight = keyboardHeight;
                adjustForKeyboard(keyboardHeight);
            }
        });
    }

    /**
     * key 盘显示就上移布局
     * @param keyboardHeight
     */
    private void adjustForKeyboard(int keyboardHeight) {
        // With no focused field or no topProvider this is 0, which caps the offset at 0 and leaves
        // the layout where it is.
        int focusedTop = getFocusedEditTextTop();
        BLog.i("edittext距离上面的间距:" + focusedTop);
        Rect mRect = new Rect();
        if (targetView != null) {
            targetView.getGlobalVisibleRect(mRect);
            bottomY = mRect.bottom;
        } else {
            // With no target view the bottom is 0, which can never be below the keyboard top, so
            // no shift happens.
            bottomY = 0;
        }
        BLog.i("tvOkBottom高度:" + bottomY);

        int screenHeight = ScreenUtils.getScreenHeight(appContext);
        // Example: a screen height of 2000 px and a keyboard of 800 px put the keyboard top at
        // 1200. A target bottom of 1300 then gives 100 px plus 10 dp of margin.
        translationOffset = calculateShift(bottomY, screenHeight - keyboardHeight);
        //上移距离不超过edittext距离上面的间距
        translationOffset = Math.min(translationOffset, focusedTop);

        if (translationOffset > 0) {
            translateUp(coverView);
        }
    }

    private int getFocusedEditTextTop() {
        if (editTexts != null) {
            for (EditText editText : editTexts) {
                if (editText.isFocused()) {
                    if (topProvider != null) {
                        Rect mRect = new Rect();
                        editText.getGlobalVisibleRect(mRect);
                        return mRect.top - topProvider.getTopOffset();
                    }
                }
            }
        }
        return 0;
    }

    private void resetTranslation(View view) {
        PropertyAnimator resetAnimator = PropertyAnimator.ofFloat(view, "translationY", new float[]{0f});
        resetAnimator.setDuration(200L);
        resetAnimator.start();
    }

    /**
     * Returns 0 when the target already sits above the keyboard top; otherwise returns the overlap
     * plus a 10 dp gap.
     */
    private int calculateShift(int tvOkBottom, int keyboardTop) {
        return (tvOkBottom > keyboardTop)
                ? (tvOkBottom - keyboardTop) + ScreenUtils2.dp2px(appContext, 10f)
                : 0;
    }

    /**
     * Supplies the y position that is subtracted from a focused field's on-screen top, which
     * bounds how far the layout may move.
     */
    public interface ViewTopProvider{
        int getTopOffset();
    }
}
