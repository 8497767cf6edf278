/*
 * An EditText that scrolls its own text inside a scrolling parent. onMeasure decides whether the
 * text overflows, and onTouchEvent uses that to stop the parent from intercepting touches.
 * onScrollChanged marks atEdge when the text reaches its top or bottom. From then on,
 * dispatchTouchEvent turns the rest of that gesture into CANCEL. The next ACTION_DOWN clears
 * atEdge again.
 */
package com.lansarix.lord.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class EditTextWithScrollView extends AppCompatEditText {

    private boolean scrollable;
    private boolean atEdge = false;
    private int scrollRange;

    public EditTextWithScrollView(Context context) {
        super(context);
        init();
    }

    public EditTextWithScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EditTextWithScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
    }

    /**
     * Also caches scrollRange for onScrollChanged.
     */
    private boolean isScrollable() {
        int offset = this.getScrollY();
        // scrollRange is the text layout height minus the inner height. For example, a 500px
        // layout in a 300px view with 20px top and bottom padding gives 500 - 260 = 240.
        scrollRange = getLayout().getHeight() - (this.getHeight() - getCompoundPaddingTop() - getCompoundPaddingBottom());
        if (scrollRange == 0) {
            return false;
        } else {
            // If the text fits, the range is negative (for example -50). Then at offset 0 both
            // tests fail and the result is false. For a positive range, any offset from 0 up to
            // range - 2 is true.
            return offset > 0 || offset < scrollRange - 1;
        }
    }



    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each new gesture starts with atEdge cleared, so an edge reached in an earlier gesture
        // does not cancel this one.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            atEdge = false;
        }
        if (atEdge) {
            ev.setAction(MotionEvent.ACTION_CANCEL);//传递cancel事件，禁止滑动到边界之后，滑动后续的事件传递给顶层parent。
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Recomputes whether the text can scroll.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        scrollable = isScrollable();
    }

    /**
     * Detects whether the text has scrolled to the top or bottom edge.
     */
    @Override
    protected void onScrollChanged(int horiz, int vert, int oldHoriz, int oldVert) {
        super.onScrollChanged(horiz, vert, oldHoriz, oldVert);
        // Compares against the scrollRange cached at the last measure. Reaching either end hands
        // touch interception back to the parent.
        if (vert == scrollRange || vert == 0) {
            getParent().requestDisallowInterceptTouchEvent(false);
            atEdge = true;
        }
    }

    private TouchListener listener;



    public interface TouchListener {
        void onTouch(MotionEvent event);
    }

    /**
     * The listener sees each event after the view's own handling, whatever that handling returned.
     */
    public void setListener(TouchListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean consume = super.onTouchEvent(event);
        if (listener != null) {
            listener.onTouch(event);
        }
        // The return value is always the result of super.onTouchEvent. The branches only change
        // whether the parent may intercept.
        if (scrollable) {
            if (atEdge) {
                return consume;
            } else {
                //If it can scroll, and the expectation does not scroll to the bottom, intercepts the touch event, block the event forwarded to the parent view.
                getParent().requestDisallowInterceptTouchEvent(true);
                return consume;
            }
        } else {
            // Text that does not overflow never blocks the parent, so the parent scrolls as usual.
            getParent().requestDisallowInterceptTouchEvent(false);
            return consume;
        }

    }
}
