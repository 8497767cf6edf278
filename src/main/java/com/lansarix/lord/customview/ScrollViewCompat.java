/*
 * NestedScrollView that passes each scroll change on to any number of listeners added with
 * addScrollListener, calling them in the order they were added.
 */
package com.lansarix.lord.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

import java.util.ArrayList;
import java.util.List;

public class ScrollViewCompat extends NestedScrollView implements NestedScrollView.OnScrollChangeListener
{
    private List<ScrollListener> scrollListeners;

    public ScrollViewCompat(Context context) {
        super(context);
        this.scrollListeners = new ArrayList<>();
    }

    public ScrollViewCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.scrollListeners = new ArrayList<>();

        // Only this constructor, the one LayoutInflater uses for XML, registers the view as its
        // own scroll listener; the other two leave the fan-out in onScrollChange unconnected.
        setOnScrollChangeListener(this);
    }

    public ScrollViewCompat(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.scrollListeners = new ArrayList<>();
    }

    public void addScrollListener(ScrollListener listener)
    {
        scrollListeners.add(listener);
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY)
    {
        if (null != scrollListeners)
        {
            // A listener added twice is called twice, and null entries are skipped without
            // stopping the loop.
            for (ScrollListener listener : scrollListeners)
            {
                if (null != listener)
                {
                    listener.onScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY);
                }
            }
        }
    }

    public interface ScrollListener
    {
        void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }
}
