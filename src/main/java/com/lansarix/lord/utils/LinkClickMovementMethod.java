/*
 * A LinkMovementMethod that passes a tap not taken by a ClickableSpan on to the TextView's parent.
 * A text view with links inside a clickable row therefore still triggers the row's click.
 */
package com.lansarix.lord.utils;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

/**
 * ClickableSpan未处理的抬起事件转交给父布局的performClick
 */
public class LinkClickMovementMethod extends LinkMovementMethod {
    private static LinkClickMovementMethod instance = null;

    public static LinkClickMovementMethod getInstance() {
        if (instance == null)
            instance = new LinkClickMovementMethod();
        return instance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        // super returns true when the touch hit a link span; only touches that miss are forwarded.
        boolean isSuper = super.onTouchEvent(widget, buffer, event);
        if (!isSuper) {
            // Only the release is forwarded, so one tap produces one parent click.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                ViewParent viewParent = widget.getParent();
                if (viewParent instanceof ViewGroup) {
                    ((ViewGroup) viewParent).performClick();
                }
            }
        }
        // The parent is clicked directly, so the returned value still reflects only whether a link
        // handled the touch.
        return isSuper;
    }
}
