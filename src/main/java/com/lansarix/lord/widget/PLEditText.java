/*
 * An EditText that keeps touches from a scrolling parent while its own text can scroll. It claims
 * the gesture on DOWN, keeps or releases it on each MOVE depending on canScrollText, and releases
 * it on UP.
 */
package com.lansarix.lord.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

@SuppressLint("AppCompatCustomView")
public class PLEditText extends EditText {
    public PLEditText(Context context) {
        super(context);
    }

    public PLEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PLEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The range is the text layout height minus the view's height inside the compound padding. A
     * range of 0 means nothing to scroll. A negative range (text shorter than the view) also
     * yields false at offset 0, since 0 < range - 1 fails.
     */
    private boolean canScrollText( EditText editText ) {
        int offset = editText.getScrollY();
        int scrollRange = editText.getLayout().getHeight() - (editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom());

        if (scrollRange == 0) {
            return false;
        } else {
            return offset > 0 || offset < scrollRange - 1;
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int eventY = (int) event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Claiming on DOWN stops the parent from taking the gesture before the first MOVE
                // can check scrollability.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                if (canScrollText(this)) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            case MotionEvent.ACTION_UP:
                // Always released at the end of a gesture, so the parent can intercept the next
                // one unless this view claims it again.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.onTouchEvent(event);
    }

}
