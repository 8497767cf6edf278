/*
 * Calls onLoadMore when a NestedScrollView reaches the very bottom of its first child.
 */
package com.lansarix.lord.widget;

import androidx.core.widget.NestedScrollView;

public abstract class OnScrollLoadMoreListener implements NestedScrollView.OnScrollChangeListener{

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Equality means the exact bottom. For example, a 2000px child in an 800px view fires only
        // at scrollY 1200, and again each time a scroll lands there.
        if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
            onLoadMore();
        }
    }

    /**
     * 滑动到底部，加载更多
     */
    public abstract void onLoadMore();
}
