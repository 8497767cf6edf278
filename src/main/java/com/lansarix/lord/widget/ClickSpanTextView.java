/*
 * TextView whose ClickableSpans can be tapped without also firing the view's own click listener.
 * ClickSpanMovementMethod, installed with setMovementMethod, maps each touch to a text offset,
 * runs the span's onClick on release and sets spanClicked on the widget. onTouchEvent clears that
 * flag at the start of every event, and performClick skips the normal click while the flag is set.
 */
package com.lansarix.lord.widget;

import android.content.Context;
import android.text.Layout;
import android.text.Spannable;
import android.text.method.BaseMovementMethod;
import android.text.method.Touch;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * Describe: 支持TextView中 ClickSpan 单独点击，解决和 TextView 自身 setOnClickListener冲突
 */

public class ClickSpanTextView extends TextView {

    public boolean spanClicked;
    /**
     * Static, so the time of the last press is shared by every view that uses this movement
     * method.
     */
    private static long lastDownTime = 0;

    public ClickSpanTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 在点击 Span 的地方也会回调
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        spanClicked = false;
        return super.onTouchEvent(event);
    }


    @Override
    public boolean performClick() {
        if (spanClicked) {
            return true;
        } else {
            return super.performClick();
        }
    }

    /**
     * 必须设置 setMovementMethod()
     */
    public static class ClickSpanMovementMethod extends BaseMovementMethod{

        /**
         * Created lazily and shared by all views.
         */
        static ClickSpanMovementMethod instance;

        public static ClickSpanMovementMethod getInstance() {
            if(instance==null){
                instance = new ClickSpanMovementMethod();
            }
            return instance;
        }

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            int action = event.getAction();
            if(action==MotionEvent.ACTION_UP||action==MotionEvent.ACTION_DOWN) {
                if(action==MotionEvent.ACTION_DOWN){
                    lastDownTime=System.currentTimeMillis();
                }
                int absX = (int) event.getX();
                int absY = (int) event.getY();
                // Subtracting padding and adding scroll turns view coordinates into layout
                // coordinates, so the line and character offset match the drawn text.
                absX -= widget.getTotalPaddingLeft();
                absY -= widget.getTotalPaddingTop();
                absX += widget.getScrollX();
                absY += widget.getScrollY();
                Layout layout = widget.getLayout();
                int lineNo = layout.getLineForVertical(absY);
                int offset = layout.getOffsetForHorizontal(lineNo, absX);
                ClickableSpan[] link = buffer.getSpans(offset, offset, ClickableSpan.class);

                // A release more than 500 ms after the press is ignored: a press at t and a
                // release at t+600 return false, and no span runs.
                if(action==MotionEvent.ACTION_UP&&lastDownTime+500<System.currentTimeMillis()){//防止快速滑动还可以点击事件
                        return false;
                }
                if (link.length != 0) {
                    if (action == MotionEvent.ACTION_UP) {
                        link[0].onClick(widget);
                    }
                    // The flag is set on press as well as on release, so the press is consumed
                    // too. The next event resets it before this code runs again.
                    if(widget instanceof ClickSpanTextView){
                        ((ClickSpanTextView) widget).spanClicked=true;
                    }
                    return true;
                }
                super.onTouchEvent(widget, buffer, event);
                return false;
            }
            // Moves and all other actions go to Touch, which handles scrolling.
            return Touch.onTouchEvent(widget, buffer, event);
        }
    }
}
