/*
 * Calls onLoadMore when a RecyclerView with a LinearLayoutManager shows its last item fully. It
 * fires at most once per item count. Other layout managers only log an error.
 */
package com.lansarix.lord.widget;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class OnLoadMoreListener extends RecyclerView.OnScrollListener {

    private int lastVisiblePosition, itemCount, lastLoadedCount;
    private LinearLayoutManager layoutManager;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            itemCount = layoutManager.getItemCount();
            lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition();
            // lastLoadedCount blocks repeat calls at the same size. With 20 items and position 19
            // fully visible, it fires once and records 20. It fires again only after the count
            // changes and the new last item is reached.
            if (lastLoadedCount != itemCount && lastVisiblePosition == itemCount - 1) {
                lastLoadedCount = itemCount;
                onLoadMore();
            }
        } else {
            Log.e("OnLoadMoreListener", "The OnLoadMoreListener only support LinearLayoutManager");
        }
    }

    /**
     * Load more
     */
    public abstract void onLoadMore();
}
