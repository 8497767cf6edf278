// Stand-in for CarouselLayoutManager's CenterScrollListener: snaps the nearest item to the centre when scrolling stops.
package com.mig35.carousellayoutmanager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class CenterScrollListener extends RecyclerView.OnScrollListener {
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE || !(recyclerView.getLayoutManager() instanceof CarouselLayoutManager)) return;
        CarouselLayoutManager lm = (CarouselLayoutManager) recyclerView.getLayoutManager();
        View center = lm.findCenterView();
        if (center == null) return;
        boolean vertical = lm.getOrientation() == CarouselLayoutManager.VERTICAL;
        int delta = lm.childCenter(center) - (vertical ? lm.getHeight() : lm.getWidth()) / 2;
        if (delta != 0) recyclerView.smoothScrollBy(vertical ? 0 : delta, vertical ? delta : 0);
    }
}
