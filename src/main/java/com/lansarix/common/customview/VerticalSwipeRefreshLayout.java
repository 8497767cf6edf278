/*
 * SwipeRefreshLayout that stops intercepting a gesture once it is judged horizontal, leaving the
 * rest of that gesture to a horizontally scrolling child. Vertical and undecided gestures go to
 * the normal refresh handling.
 */
package com.lansarix.common.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 只响应竖直方向滑动的下拉刷新，横向滑动交给子View(如ViewPager)
 */
public class VerticalSwipeRefreshLayout extends SwipeRefreshLayout {

    private final int touchSlop;
    private float startX;
    private float startY;
    private boolean horizontalDragged;

    public VerticalSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public VerticalSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // touchSlop is the platform's minimum movement in pixels before a touch counts as a drag.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Each gesture starts fresh: the down point is saved and the horizontal flag is
                // cleared.
                startX = ev.getX();
                startY = ev.getY();
                horizontalDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once a gesture is horizontal, the rest of it is never intercepted, even if it
                // later turns vertical.
                if (horizontalDragged) {
                    return false;
                }
                float dx = Math.abs(ev.getX() - startX);
                float dy = Math.abs(ev.getY() - startY);
                // A gesture is horizontal only when x movement passes the slop and exceeds y
                // movement: with a slop of 8, dx 20 and dy 5 is horizontal, dx 6 and dy 2 is still
                // undecided, and dx 20 and dy 30 is left to the parent.
                if (dx > touchSlop && dx > dy) {
                    horizontalDragged = true;
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                horizontalDragged = false;
                break;
        }
        // DOWN and still-undecided MOVE events reach the parent, so a vertical pull can still
        // start a refresh.
        return super.onInterceptTouchEvent(ev);
    }
}
