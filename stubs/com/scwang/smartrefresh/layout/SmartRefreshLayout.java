// Stand-in for SmartRefreshLayout 1.x: pulling down at the top refreshes, pulling up at the bottom (or
// reaching it with auto load-more) loads more, until finishRefresh/finishLoadMore. No header/footer art.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Fires the listener mid-gesture once a move passes four touch slops, where the library waits for
 * release past the header's height; it leaves the gesture to the child, which keeps scrolling.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private boolean enableRefresh = true, enableLoadMore = true, enableAutoLoadMore = true;
    private boolean refreshing, loading;
    private OnRefreshLoadMoreListener listener;
    private final int touchSlop;
    private float downY;

    public SmartRefreshLayout(Context context) { this(context, null); }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop() * 4;
    }

    @Override public RefreshLayout setEnableRefresh(boolean enabled) { enableRefresh = enabled; return this; }

    @Override public RefreshLayout setEnableLoadMore(boolean enabled) { enableLoadMore = enabled; return this; }

    @Override public RefreshLayout setEnableAutoLoadMore(boolean enabled) { enableAutoLoadMore = enabled; return this; }

    @Override public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener l) { listener = l; return this; }

    /**
     * Only clears the flag, while the library also animates the header closed.
     */
    @Override public RefreshLayout finishRefresh() { refreshing = false; return this; }

    @Override public RefreshLayout finishLoadMore() { loading = false; return this; }

    private View content() { return getChildCount() > 0 ? getChildAt(0) : null; }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View c = content();
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !refreshing && !loading && listener != null) {
            float dy = ev.getY() - downY;
            if (dy > touchSlop && enableRefresh && (c == null || !c.canScrollVertically(-1))) {
                refreshing = true;
                listener.onRefresh(this);
            } else if (dy < -touchSlop && enableLoadMore && (c == null || !c.canScrollVertically(1))) {
                loading = true;
                listener.onLoadMore(this);
            }
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && enableAutoLoadMore && enableLoadMore && !loading
                && listener != null && c != null && !c.canScrollVertically(1) && c.canScrollVertically(-1)) {
            loading = true;
            listener.onLoadMore(this);
        }
        return super.onInterceptTouchEvent(ev);
    }
}
