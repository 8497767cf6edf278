// Stand-in for CarouselLayoutManager (com.mig35:carousellayoutmanager, not served): a linear list that reports
// the item nearest its centre and lets a post-layout listener restyle children; no circular wrap.
package com.mig35.carousellayoutmanager;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Places items one after another like a LinearLayoutManager; the library's manager extends
 * RecyclerView.LayoutManager directly and arranges items around a fixed centre.
 */
public class CarouselLayoutManager extends LinearLayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    private final List<OnCenterItemSelectionListener> listeners = new ArrayList<>();
    private PostLayoutListener postLayoutListener;
    private int maxVisibleItems = 2;
    private int centerPosition = RecyclerView.NO_POSITION;

    /**
     * circleLayout is ignored, so the list never wraps, while the library repeats the items
     * endlessly when it is true.
     */
    public CarouselLayoutManager(int orientation, boolean circleLayout) {
        super(null, orientation, false);
    }

    public void setPostLayoutListener(PostLayoutListener listener) { postLayoutListener = listener; requestLayout(); }

    public void setMaxVisibleItems(int maxVisibleItems) { this.maxVisibleItems = maxVisibleItems; requestLayout(); }

    public int getMaxVisibleItems() { return maxVisibleItems; }

    public void addOnItemSelectionListener(OnCenterItemSelectionListener listener) { listeners.add(listener); }

    public int getCenterItemPosition() { return centerPosition; }

    /** Child nearest the centre line, or null. */
    View findCenterView() {
        int mid = (getOrientation() == VERTICAL ? getHeight() : getWidth()) / 2;
        View best = null;
        int bestDist = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            int dist = Math.abs(childCenter(c) - mid);
            if (dist < bestDist) { bestDist = dist; best = c; }
        }
        return best;
    }

    int childCenter(View c) {
        return getOrientation() == VERTICAL ? (getDecoratedTop(c) + getDecoratedBottom(c)) / 2 : (getDecoratedLeft(c) + getDecoratedRight(c)) / 2;
    }

    private void afterLayout() {
        int size = getOrientation() == VERTICAL ? getHeight() : getWidth();
        for (int i = 0; i < getChildCount() && postLayoutListener != null && size > 0; i++) {
            View c = getChildAt(i);
            float offset = (childCenter(c) - size / 2f) / (size / (2f * Math.max(1, maxVisibleItems)));
            postLayoutListener.transformChild(c, offset, getOrientation());
        }
        View center = findCenterView();
        int pos = center == null ? RecyclerView.NO_POSITION : getPosition(center);
        if (pos != centerPosition) {
            centerPosition = pos;
            for (OnCenterItemSelectionListener l : listeners) l.onCenterItemChanged(pos);
        }
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) { super.onLayoutCompleted(state); afterLayout(); }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int r = super.scrollVerticallyBy(dy, recycler, state);
        afterLayout();
        return r;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int r = super.scrollHorizontallyBy(dx, recycler, state);
        afterLayout();
        return r;
    }

    public interface OnCenterItemSelectionListener {
        void onCenterItemChanged(int adapterPosition);
    }

    public interface PostLayoutListener {
        /** itemPositionToCenterDiff: 0 at the centre, +-1 one visible step away. */
        void transformChild(View child, float itemPositionToCenterDiff, int orientation);
    }
}
