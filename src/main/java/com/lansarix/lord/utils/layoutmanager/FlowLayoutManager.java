/*
 * RecyclerView layout manager that places every item in rows, wrapping when the next item would
 * pass the right padding. onLayoutChildren lays out all items at once, offset by the current
 * scrollOffset, and records contentHeight; scrollVerticallyBy then only moves the attached
 * children and updates scrollOffset within that height. With centerRows each finished row is moved
 * right by half its free space.
 */
package com.lansarix.lord.utils.layoutmanager;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays items out left to right and wraps to a new row when the width is used up (tag clouds).
 * With centerRows each row is centred. Scrolls vertically when the rows exceed the height.
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {
    private final boolean centerRows;
    /**
     * Pixels scrolled down from the top; kept between 0 and contentHeight minus the visible
     * height.
     */
    private int scrollOffset;
    /**
     * Height of all rows without padding, set by each layout and read when scrolling.
     */
    private int contentHeight;

    public FlowLayoutManager(boolean centerRows) {
        this.centerRows = centerRows;
        setAutoMeasureEnabled(true);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Every layout rebuilds all children from scratch, which also makes child index equal
        // adapter position for shiftRow.
        detachAndScrapAttachedViews(recycler);
        int count = getItemCount();
        if (count == 0) {
            contentHeight = 0;
            return;
        }
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int x = left;
        // Starting above the padding by scrollOffset keeps the scroll position across a new
        // layout.
        int y = getPaddingTop() - scrollOffset;
        int rowHeight = 0;
        int rowStart = 0;
        for (int i = 0; i < count; i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int w = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
            int h = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
            // The x > left test makes an item wider than the row start a new row once and sit
            // alone there, instead of after an empty row.
            if (x + w > right && x > left) {
                // Finishes the previous row: with width 300 and items 120 wide, the third wraps
                // and the first two move right by (300 - 240) / 2 = 30.
                shiftRow(rowStart, i, right - x);
                x = left;
                y += rowHeight;
                rowHeight = 0;
                rowStart = i;
            }
            layoutDecoratedWithMargins(child, x, y, x + w, y + h);
            x += w;
            rowHeight = Math.max(rowHeight, h);
        }
        shiftRow(rowStart, count, right - x);
        // Adding back scrollOffset and removing the top padding gives the height of the rows
        // alone.
        contentHeight = y + rowHeight + scrollOffset - getPaddingTop();
    }

    private void shiftRow(int from, int to, int free) {
        // A row whose item is wider than the row has no free space and stays left-aligned.
        if (!centerRows || free <= 0) {
            return;
        }
        for (int i = from; i < to; i++) {
            View child = getChildAt(i);
            if (child != null) child.offsetLeftAndRight(free / 2);
        }
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int visible = getHeight() - getPaddingTop() - getPaddingBottom();
        int max = Math.max(0, contentHeight - visible);
        // Clamps the new offset: content 1000, visible 600, offset 350 and dy 100 give target 400,
        // so only 50 is consumed.
        int target = Math.max(0, Math.min(max, scrollOffset + dy));
        int consumed = target - scrollOffset;
        scrollOffset = target;
        // Children move opposite to the scroll, and the returned amount tells RecyclerView how
        // much of dy was used.
        offsetChildrenVertical(-consumed);
        return consumed;
    }
}
