/*
 * Measures a SurfaceView to the width-to-height ratio given by setAspectRatio, so that camera
 * preview frames keep their shape; until a nonzero ratio is set it takes the sizes its parent
 * offers.
 */
package com.lansarix.lord.widget.recordlib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * 按指定宽高比测量的 SurfaceView，避免相机预览变形
 */
public class SizeSurfaceView extends SurfaceView {

    private int ratioWidth;
    private int ratioHeight;

    public SizeSurfaceView(Context context) {
        this(context, null);
    }

    public SizeSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAspectRatio(int width, int height) {
        if (width < 0 || height < 0) throw new IllegalArgumentException("Size cannot be negative.");
        ratioWidth = width;
        ratioHeight = height;
        // Setting the ratio triggers a new layout pass, so onMeasure runs again with the new
        // values.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // A zero in either part means no ratio is set; this check also keeps the divisions below
        // from dividing by zero.
        if (ratioWidth == 0 || ratioHeight == 0) {
            setMeasuredDimension(width, height);
        } else if (width < height * ratioWidth / ratioHeight) {
            // Each branch picks the larger fit, so the view fills both offered sides and runs past
            // one of them. With a 720:1280 ratio and an offer of 1080x1800, the width from height
            // is 1800*720/1280 = 1012. Since 1080 is not below 1012 the else branch runs and gives
            // 1080x1920, taller than the offer. Integer division truncates.
            setMeasuredDimension(height * ratioWidth / ratioHeight, height);
        } else {
            setMeasuredDimension(width, width * ratioHeight / ratioWidth);
        }
    }
}
