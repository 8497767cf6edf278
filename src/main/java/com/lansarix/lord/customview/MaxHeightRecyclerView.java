/*
 * A RecyclerView whose height follows its content but is capped by a maxHeight read from the
 * maxHeight_RecyclerView styleable. With no attributes or a non-positive value, it measures like a
 * plain RecyclerView.
 */
package com.lansarix.lord.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lansarix.lord.R;

public class MaxHeightRecyclerView extends RecyclerView {

    private int maxHeight;

    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readStyleAttrs(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readStyleAttrs(context, attrs);
    }

    /**
     * 读取自定义属性值
     *
     * @param context
     * @param attrs
     */
    private void readStyleAttrs(Context context, AttributeSet attrs) {
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.maxHeight_RecyclerView);
        // Index 0 is read as a layout dimension with the current value 0 as default, so
        // match_parent or wrap_content come out negative and turn the cap off.
        maxHeight = arr.getLayoutDimension(0, maxHeight);
        arr.recycle();
    }

    /**
     * 重写控件的最大高度
     * @param widthMeasureSpec
     * @param heightMeasureSpec
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (maxHeight > 0) {
            // AT_MOST replaces the parent's height spec; e.g. with maxHeight 600 px, a 400 px list
            // measures 400 and a 900 px list measures 600.
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
