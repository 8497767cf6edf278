/*
 * An AppBarLayout behavior that keeps flings from dragging on. It places its own OverScroller into
 * an inherited field by reflection. Each new nested pre-scroll then aborts a running fling. It
 * also stops non-touch nested scrolling once the bar's offset is back at 0, and only then passes
 * the scroll on to the base behavior.
 */
package com.lansarix.lord.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

public class CustomBehavior extends AppBarLayout.Behavior {
    private OverScroller scroller;

    /**
     * Runs at most once per instance because of the null check. The swap has effect only if the
     * reflective write succeeds. If it fails, the exception is swallowed and the base class keeps
     * its own scroller, which this class then cannot abort.
     */
    private void initScroller(Context context) {
        if (scroller != null) {
            return;
        }
        scroller = new OverScroller(context);
        try {
            // Walks two levels up from this class and looks up a declared field named mScroller. A
            // field by that exact name must exist there, or getDeclaredField throws into the empty
            // catch.
            Class clzBehaviour = this.getClass().getSuperclass().getSuperclass();
            Field fieldScroller = clzBehaviour.getDeclaredField("mScroller");
            fieldScroller.setAccessible(true);
            fieldScroller.set(this, scroller);
        } catch (Exception e) {
        }
    }

    public CustomBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScroller(context);
    }

    /**
     * This constructor never calls initScroller, so scroller stays null and onNestedPreScroll
     * skips the fling abort.
     */
    public CustomBehavior() {
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        if (scroller != null && scroller.computeScrollOffset()) {//如果正在执行快速滑动
            scroller.abortAnimation();//终止快速滑动
        }

        // TYPE_NON_TOUCH marks scroll steps driven by a fling rather than a finger. An offset of 0
        // means the bar is fully expanded, so the fling's nested scroll is stopped there.
        if (type == ViewCompat.TYPE_NON_TOUCH && getTopAndBottomOffset() == 0) {
            ViewCompat.stopNestedScroll(target, type);
        }

        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
    }


    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {

        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                break;
        }
        return super.onTouchEvent(parent, child, ev);
    }
}
