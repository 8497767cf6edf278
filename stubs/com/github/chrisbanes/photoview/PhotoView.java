// Stand-in for PhotoView (com.github.chrisbanes:PhotoView): an ImageView reporting taps on the image; no zoom.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    private OnPhotoTapListener photoTapListener;
    private final GestureDetector detector;

    public PhotoView(Context context) { this(context, null); }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                RectF r = displayRect();
                // A tap on the image goes only to the photo-tap listener, and a click listener
                // runs only for other taps, while the real PhotoView also calls its click listener
                // on every single tap.
                if (photoTapListener != null && r != null && r.contains(e.getX(), e.getY())) {
                    photoTapListener.onPhotoTap(PhotoView.this, (e.getX() - r.left) / r.width(), (e.getY() - r.top) / r.height());
                    return true;
                }
                return performClick();
            }
        });
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) { photoTapListener = listener; }

    private RectF displayRect() {
        Drawable d = getDrawable();
        if (d == null || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) return null;
        RectF r = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        getImageMatrix().mapRect(r);
        r.offset(getPaddingLeft(), getPaddingTop());
        return r;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return detector.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
