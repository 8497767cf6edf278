/*
 * Pager tab title that switches text size and fake bold on select and deselect, on top of what the
 * parent title view does.
 */
package com.lansarix.lord.customview;

import android.content.Context;
import android.util.TypedValue;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Tab title that also changes its text size (sp) and boldness when selected.
 */
public class TabTitleView extends SimplePagerTitleView {
    private float selectTextSize;
    private float unSelectTextSize;

    public TabTitleView(Context context) {
        super(context);
    }

    public void setSelectTextSize(float size) {
        selectTextSize = size;
    }

    public void setUnSelectTextSize(float size) {
        unSelectTextSize = size;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        // super runs first so size and bold are applied after the parent's own selected state; a
        // size of 0, the default, keeps the current size, while e.g. 16 gives 16sp.
        super.onSelected(index, totalCount);
        if (selectTextSize > 0) setTextSize(TypedValue.COMPLEX_UNIT_SP, selectTextSize);
        getPaint().setFakeBoldText(true);
        invalidate();
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        if (unSelectTextSize > 0) setTextSize(TypedValue.COMPLEX_UNIT_SP, unSelectTextSize);
        getPaint().setFakeBoldText(false);
        invalidate();
    }
}
