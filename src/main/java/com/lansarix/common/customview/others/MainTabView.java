/*
 * Builds a vertical, centered tab with a 25dp icon above a 10sp label, both created in code during
 * construction from the MainTabView attributes. loadAttributes reads both icon resources first,
 * adds the icon, then adds the label, and then applies the active flag. setActive switches the
 * label color and the icon between the normal and active resources. refresh reapplies the stored
 * state.
 */
package com.lansarix.common.customview.others;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lansarix.common.R;
import com.lansarix.common.utils.DensityUtils;

/**
 * 图标加文字的TabView
 */

public class MainTabView extends LinearLayout {

    private ImageView iconView;

    private TextView labelView;

    /**
     * 是否处于激活状态
     */
    private boolean active;
    /**
     * 图标资源
     */
    private int iconNormalRes;
    /**
     * 被选中时候的图标资源
     */
    private int iconActiveRes;

    public MainTabView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(attrs);

        setGravity(Gravity.CENTER);
        setOrientation(VERTICAL);
    }

    /**
     * 加载自定义属性
     *
     * @param attrs 属性集
     */
    private void loadAttributes(AttributeSet attrs) {
        TypedArray typedArray = getContext().getTheme()
                                            .obtainStyledAttributes(attrs, R.styleable.MainTabView, 0, 0);
        // Both icons default to the same mipmap, so a tab without icon attributes looks the same
        // whether active or not.
        iconNormalRes = typedArray.getResourceId(R.styleable.MainTabView_iconNormal, R.mipmap.of_press);
        iconActiveRes = typedArray.getResourceId(R.styleable.MainTabView_iconActive, R.mipmap.of_press);

        // The icon is added first, so it sits above the label. Both views must exist before
        // setActive, which uses them.
        setupIcon();
        setupLabel(typedArray);

        active = typedArray.getBoolean(R.styleable.MainTabView_active, false);
        setActive(active);

        // Recycled only after the label text and the active flag have been read.
        typedArray.recycle();
    }

    public void setActive(boolean active) {
        this.active = active;
        // Active tabs use dig_wave for the text color, inactive tabs color_141414.
        labelView.setTextColor(getResources().getColor(active ? R.color.dig_wave : R.color.color_141414));
        iconView.setImageResource(active ? iconActiveRes : iconNormalRes);
    }

    /**
     * 按当前状态重新设置图标和文字颜色
     */
    public void refresh() {
        setActive(active);
    }

    /**
     * 设置标签文字
     */
    private void setupLabel(TypedArray typedArray) {
        labelView = new TextView(getContext());
        labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The 2dp top margin is the gap between the icon and the label.
        params.setMargins(0, DensityUtils.dp2px(getContext(), 2), 0, 0);
        labelView.setLayoutParams(params);
        String labelString = typedArray.getString(R.styleable.MainTabView_text);
        labelView.setText(labelString);

        addView(labelView);
    }

    /**
     * 设置图标资源
     */
    private void setupIcon() {
        iconView = new ImageView(getContext());
        int iconSize = DensityUtils.dp2px(getContext(), 25);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(iconSize, iconSize);

        iconView.setLayoutParams(params);
        iconView.setImageResource(iconNormalRes);

        addView(iconView);
    }
}
