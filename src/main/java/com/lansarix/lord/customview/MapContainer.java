/*
 * Keeps an enclosing ScrollView from stealing gestures that start inside this container: for every
 * event except ACTION_UP it asks the ScrollView not to intercept, and releases it on ACTION_UP.
 */
package com.lansarix.lord.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

public class MapContainer extends RelativeLayout {


    private ScrollView scrollView;


    public MapContainer(Context context) {
        super(context);
    }

    public MapContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        return true;

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false still lets children receive the gesture. setScrollView must have been
        // called before the first touch arrives.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            // 重新获取事件，如果手指离开，就重新获取事件
            this.scrollView.requestDisallowInterceptTouchEvent( false );
        } else {
            this.scrollView.requestDisallowInterceptTouchEvent( true );
        }
        return false;
    }


    public void setScrollView(ScrollView scrollView) {
        this.scrollView = scrollView;
    }
}
