/*
 * Draws a filled circle that grows outward from coreRadius each frame and restarts once its growth
 * reaches half the view width. The circle is centred horizontally and sits 50dp above the view's
 * bottom edge. The values stored in alphas are used as radius growth, not transparency. start and
 * stop drive a self-rescheduling onDraw loop, and frames are only requested while the window has
 * focus.
 */
package com.lansarix.lord.widget.recordlib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.lansarix.common.utils.DensityUtils;
import com.lansarix.lord.AttrIds;
import com.lansarix.lord.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 向外扩散的实心圆动画
 */
public class DiffuseView2 extends View {

    private int color = Color.parseColor("#1A3EF1DB");
    private int coreColor = getResources().getColor(R.color.colorPrimary);
    private float coreRadius = 5;

    private Paint paint;

    private int diffuseWidth = 3;
    private Integer maxWidth = 255;
    private int diffuseSpeed = 5;
    private boolean running = false;

    /**
     * Holds one growth offset in pixels, seeded with 0 by initPaint and reseeded with 0 by stop.
     */
    private List<Integer> alphas = new ArrayList<>();
    public DiffuseView2(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public DiffuseView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
        // Uses the same AttrIds.DIFFUSE_VIEW array as DiffuseView, so the same attribute indexes
        // apply.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AttrIds.DIFFUSE_VIEW, defStyleAttr, 0);

        this.color = typedArray.getColor(0, color);
        this.coreColor = typedArray.getColor(1, coreColor);
        this.coreRadius = typedArray.getFloat(3, coreRadius);
        this.diffuseWidth = typedArray.getInt(6, diffuseWidth);
        this.maxWidth = typedArray.getInt(4, maxWidth);
        this.diffuseSpeed = typedArray.getInt(5, diffuseSpeed);
        typedArray.recycle();

    }

    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(DensityUtils.dp2px(3));
        alphas.add(0);
    }


    public void start() {
        this.running = true;
        this.invalidate();
    }

    public void stop() {
        this.running = false;
        this.alphas.clear();
        this.alphas.add(0);
        this.invalidate();
    }

    @Override
    public void invalidate() {
        // Dropped without window focus, which halts the loop until onWindowFocusChanged requests a
        // frame.
        if (hasWindowFocus()) {
            super.invalidate();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {

        // The fill colour is taken from the configured colour on every frame.
        paint.setColor(color);

        for (int i = 0; i < alphas.size(); i++) {
            Integer integer = alphas.get(i);
            canvas.drawCircle(getWidth() / 2, getHeight() - DensityUtils.dp2px(50), coreRadius + integer, paint);

            // Example: with width 200 and speed 5, growth goes 0, 5 … 100. The circle at 100 is
            // drawn, then growth returns to 0 for the next frame.
            if (integer < (getWidth() / 2)) {
                alphas.set(i, integer + diffuseSpeed);
            } else {
                alphas.set(i, 0);
            }
        }


        // While running, each frame schedules the next. The invalidate in stop draws one frame at
        // growth 0, and the loop then ends.
        if (running) {
            invalidate();
        }
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            invalidate();
        }
    }


    public void setColor(int color) {
        this.color = color;
    }

    public void setCoreColor(int coreColor) {
        this.coreColor = coreColor;
    }

    public void setCoreRadius(int coreRadius) {
        this.coreRadius = coreRadius;
    }


    /**
     * Used as the growth in pixels added per frame.
     */
    public void setDiffuseSpeed(int diffuseSpeed) {
        this.diffuseSpeed = diffuseSpeed;
    }

    public void setDiffuseWidth(int diffuseWidth) {
        this.diffuseWidth = diffuseWidth;
    }

    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
    }
}
