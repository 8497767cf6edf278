package com.lansarix.lord.customview;

import android.content.Context;
import android.graphics.Typeface;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 进度超过 changePercent 时切换标题颜色
 */
public class ColorChangeTitleView extends SimplePagerTitleView {


    private float changePercent = 0.5f;
    private Typeface selectedTypeface;

    public ColorChangeTitleView(Context context) {
        super(context);
    }


    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        // With the default 0.5, the colour flips halfway through entering: selected at or above the
        // threshold, normal below it.
        if (enterPercent >= changePercent) {
            setTextColor(mSelectedColor);
        } else {
            setTextColor(mNormalColor);
        }
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // Leaving mirrors entering: normal at or above the threshold, selected below it.
        if (leavePercent >= changePercent) {
            setTextColor(mNormalColor);
        } else {
            setTextColor(mSelectedColor);
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        // The typeface is reset after super.onDeselected, so it overrides whatever the base class applied.
        setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        // selectedTypeface stays null until setSelectedTypeFace is called.
        setTypeface(selectedTypeface);
    }

    public float getChangePercent() {
        return changePercent;
    }

    public void setChangePercent(float changePercent) {
        this.changePercent = changePercent;
    }

    public Typeface getSelectedTypeFace() {
        return selectedTypeface;
    }

    public void setSelectedTypeFace(Typeface typeface) {
        this.selectedTypeface = typeface;
    }
}
