/*
 * Top bar with a single image button in the bottom-start corner. setImmersive shifts the top
 * padding by the status-bar height, so the button sits below a translucent status bar while the
 * bar's background extends under it.
 */
package com.lansarix.common.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * 顶部栏：左侧按钮，可沉浸到状态栏下
 */
public class TitleBar extends FrameLayout {

    private final ImageView leftImage;
    private boolean immersive;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A 48dp square with 12dp padding on each side leaves a 24dp area for the icon.
        int size = DensityUtils.dp2px(context, 48);
        int pad = DensityUtils.dp2px(context, 12);
        leftImage = new ImageView(context);
        leftImage.setPadding(pad, pad, pad, pad);
        // Bottom gravity keeps the button on the bar's lower edge when immersive padding is added
        // above it.
        addView(leftImage, new LayoutParams(size, size, Gravity.START | Gravity.BOTTOM));
    }

    public void setLeftClickListener(OnClickListener listener) {
        leftImage.setOnClickListener(listener);
    }

    public void setLeftImageResource(int resId) {
        leftImage.setImageResource(resId);
    }

    public void setLeftVisible(boolean visible) {
        leftImage.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * 沉浸时顶部留出状态栏高度
     */
    public void setImmersive(boolean immersive) {
        // The early return stops the padding being applied twice; calling setImmersive(true) twice
        // would otherwise push the content down by two status-bar heights.
        if (this.immersive == immersive) {
            return;
        }
        this.immersive = immersive;
        int statusBar = ScreenUtils.getStatusBarHeight(getContext());
        // The padding is adjusted relative to its current value, so padding set from XML is kept.
        // For example, 8px top padding with a 24px status bar becomes 32px, and switching
        // immersive off returns it to 8px.
        setPadding(getPaddingLeft(), getPaddingTop() + (immersive ? statusBar : -statusBar), getPaddingRight(), getPaddingBottom());
    }
}
