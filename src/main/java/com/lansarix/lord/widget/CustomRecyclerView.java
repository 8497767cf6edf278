/*
 * A RecyclerView that measures itself tall enough for every item when its height is wrap_content
 * or unconstrained, instead of staying within the height it is offered.
 */
package com.lansarix.lord.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 嵌套在滚动布局中的列表：高度为wrap_content时展开全部条目
 */
public class CustomRecyclerView extends RecyclerView {

    public CustomRecyclerView(@NonNull Context context) {
        super(context);
    }

    public CustomRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (MeasureSpec.getMode(heightSpec) == MeasureSpec.UNSPECIFIED
                || getLayoutParams() != null && getLayoutParams().height == LayoutParams.WRAP_CONTENT) {
            // Integer.MAX_VALUE shifted right by two fits into the size bits below the two mode
            // bits of a MeasureSpec. AT_MOST with this bound lets the layout manager lay out all
            // items, and turning off nested scrolling keeps the list from scrolling together with
            // its parent.
            heightSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
            setNestedScrollingEnabled(false);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
