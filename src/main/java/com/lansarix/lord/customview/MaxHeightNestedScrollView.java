/*
 * Lets a NestedScrollView grow with its content up to a height cap read from the layout XML, and
 * scroll beyond it. The constructor reads the cap once and onMeasure applies it on every measure
 * pass.
 */
package com.lansarix.lord.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.lansarix.lord.AttrIds;

public class MaxHeightNestedScrollView extends NestedScrollView {

    /**
     * Cap in pixels; 0 or any negative value disables the cap.
     */
    private int maxHeight = 0;


    public MaxHeightNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray attributes = context.obtainStyledAttributes(attrs, AttrIds.MAX_HEIGHT_SCROLL_VIEW);
        // Index 0 is the only attribute read from AttrIds.MAX_HEIGHT_SCROLL_VIEW. match_parent and
        // wrap_content come back as negative constants, so they leave the cap off just like a
        // missing attribute.
        maxHeight = attributes.getLayoutDimension(0, maxHeight);
        attributes.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With a cap, the parent's height spec is replaced outright by AT_MOST maxHeight. For
        // example, with a 300px cap, content 200px tall measures at 200 and content 800px tall
        // measures at 300 and scrolls.
        heightMeasureSpec = maxHeight > 0
            ? View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST)
            : heightMeasureSpec;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
