/*
 * Scroll listener that calls onLoadMore when a downward scroll shows the adapter's last item.
 */
package com.lansarix.common.interfaces;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表向下滚动到最后一项可见时回调 {@link #onLoadMore(View)}
 */
public class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Zero or negative dy means upward scrolling or no movement, so only downward scrolls can
        // trigger loading.
        if (dy <= 0) {
            return;
        }
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (lm == null || lm.getChildCount() == 0) {
            return;
        }
        // With 20 items, a last attached child at position 19 satisfies 19 >= 19 and triggers
        // onLoadMore.
        View last = lm.getChildAt(lm.getChildCount() - 1);
        if (last != null && lm.getPosition(last) >= lm.getItemCount() - 1) {
            onLoadMore(last);
        }
    }

    /**
     * Empty by default; it can run on every downward scroll step while the last item stays
     * attached, so overrides should tolerate repeated calls.
     */
    public void onLoadMore(View view) {
    }
}
