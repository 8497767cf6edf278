package com.lansarix.lord.customview;

import android.content.Context;
import android.graphics.Typeface;

import net.lucode.hackware.magicindicator.d.c.e.a_2;

/**
 * 进度超过 changePercent 时切换标题颜色
 */
public class ColorChangeTitleView extends a_2 {


    private float changePercent = 0.5f;
    private Typeface selectedTypeface;

    public ColorChangeTitleView(Context context) {
        super(context);
    }


    @Override
    public void a(int index, int totalCount, float enterPercent, boolean leftToRight) {
        // With the default 0.5, the colour flips halfway through entering: d at or above the
        // threshold, e below it.
        if (enterPercent >= changePercent) {
            setTextColor(d);
        } else {
            setTextColor(e);
        }
    }

    @Override
    public void b(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // Leaving mirrors entering: e at or above the threshold, d below it.
        if (leavePercent >= changePercent) {
            setTextColor(e);
        } else {
            setTextColor(d);
        }
    }

    @Override
    public void a(int index, int totalCount) {
        super.a(index, totalCount);
        // The typeface is reset after super.a, so it overrides whatever the base class applied.
        setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    @Override
    public void b(int index, int totalCount) {
        super.b(index, totalCount);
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
