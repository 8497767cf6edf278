/*
 * Draws a circle stroked with a horizontal gradient at the view's centre that grows and fades each
 * frame, then snaps back and repeats. Per-ring state sits in the parallel lists alphas and radii,
 * which onDraw draws and advances together. start sets running so that every onDraw requests the
 * next frame. stop clears running and reseeds one ring at full alpha and zero growth. Frames are
 * only requested while the window has focus.
 */
package com.lansarix.lord.widget.recordlib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.lansarix.common.utils.DensityUtils;
import com.lansarix.lord.AttrIds;
import com.lansarix.lord.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 向外扩散的渐变圆环动画
 */
public class DiffuseView extends View {

    private int color = getResources().getColor(R.color.red);
    private int coreColor = getResources().getColor(R.color.colorPrimary);
    private float coreRadius = 5;

    private Paint paint;

    private int diffuseWidth = 3;
    private Integer maxWidth = 255;
    private int diffuseSpeed = 5;
    private boolean running = false;

    /**
     * Kept the same length as radii: initPaint seeds one entry and stop reseeds one after
     * clearing.
     */
    private List<Integer> alphas = new ArrayList<>();
    private List<Integer> radii = new ArrayList<>();

    public DiffuseView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public DiffuseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
        // Indexes are positions in AttrIds.DIFFUSE_VIEW; attributes absent from XML keep the field
        // initializers' values as defaults.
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
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(DensityUtils.dp2px(3));
        alphas.add(255);
        radii.add(0);
    }


    public void start() {
        this.running = true;
        this.invalidate();
    }

    public void stop() {
        this.running = false;
        this.radii.clear();
        this.alphas.clear();
        this.alphas.add(255);
        this.radii.add(0);
        this.invalidate();
    }

    @Override
    public void invalidate() {
        // Without window focus the request is dropped, which pauses the onDraw loop until
        // onWindowFocusChanged asks for a frame again.
        if (hasWindowFocus()) {
            super.invalidate();
        }
    }

    int[] gradientColors =new int[]{
            Color.parseColor("#3EF1DC"),
            Color.parseColor("#1AACFC")
    };

    @Override
    public void onDraw(Canvas canvas) {
        // Rebuilt every frame so the gradient spans the view's current width.
        LinearGradient lGradient = new LinearGradient(0, 0, getWidth(), 0,
                gradientColors, null, Shader.TileMode.CLAMP);
        paint.setShader(lGradient);

        for (int i = 0; i < alphas.size(); i++) {
            Integer integer = alphas.get(i);
            paint.setAlpha(integer);

            Integer radiu = radii.get(i);
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, coreRadius + radiu, paint);
            // Example: with width 300 and speed 5, growth runs 0, 5 … 100 while alpha falls to
            // 155. The circle at growth 100 is drawn, then the entry is reset to 255 and 0.
            if (!(integer > 0) || !(radiu < getWidth() / 3)) {
                alphas.set(i, 255);
                radii.set(i, 0);
                continue;
            }
            if ((integer - diffuseSpeed) > 0) {
                alphas.set(i, integer - diffuseSpeed);
            } else {
                // Clamped to 1 rather than 0, so the ring stays faintly drawn until the radius
                // limit resets it.
                alphas.set(i, 1);
            }
            radii.set(i, radiu + diffuseSpeed);
        }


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

    /**
     * coreRadius is read on every frame, so a new value shows on the next draw.
     */
    public void setCoreRadius(int coreRadius) {
        this.coreRadius = coreRadius;
    }


    /**
     * One value sets both the growth in pixels and the alpha drop per frame.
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
