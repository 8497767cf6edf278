/*
 * Text view that draws a filled centre circle and three fading rings that expand outward behind
 * its text. onMeasure sizes the circle and the ring range from the width, and startRipple creates
 * the animators lazily and starts them staggered. onDraw reads each animator's current radius and
 * redraws continuously. Detaching cancels the animators and remembers whether they were running,
 * so a later attach restarts them.
 */
package com.lansarix.lord.customview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.appcompat.widget.AppCompatTextView;

import com.lansarix.lord.R;

import java.util.ArrayList;

public class WaterRippleView extends AppCompatTextView {

    /*颜色*/
    private int color;
    /*半径*/
    private int radius;
    /*持续时长*/
    private long duration;
    /*最大半径*/
    private float maxRadius;
    /*最小半径*/
    private float minRadius;
    /*是否为空心样式*/
    private boolean stroke = false;
    /**
     * Empty until the first startRipple fills it with three animators, which are then reused
     * across detach and restart.
     */
    private ArrayList<ValueAnimator> animators;
    private Interpolator interpolator = new DecelerateInterpolator();
    private Paint strokePaint;
    private Paint fillPaint;
    /**
     * running gates ring drawing and the delayed starts; restartOnAttach records that a detach
     * interrupted a running ripple.
     */
    private boolean running;
    private boolean restartOnAttach;
    private int defaultColor;

    public WaterRippleView(Context context) {
        this(context, null);
    }

    public WaterRippleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaterRippleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read by fixed index into the WaterRippleView styleable array: index 0 is
        // the colour, index 1 the duration in ms (default 3000) and index 4 the stroke flag.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs,
            R.styleable.WaterRippleView, 0, defStyleAttr);
        color = typedArray.getColor(0, getResources().getColor(R.color.base_green));
        defaultColor = getResources().getColor(R.color.base_green);
        typedArray.getColor(3, getResources().getColor(R.color.base_green));
        duration = typedArray.getInteger(1, 3000);
        stroke = typedArray.getBoolean(4, false);
        typedArray.recycle();
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // 笔触宽度
        strokePaint.setStrokeWidth(3.0f);
        // 抖动
        strokePaint.setDither(true);
        animators = new ArrayList<>();
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        // Until startRipple runs, the centre circle is drawn in the default colour, not the
        // attribute colour.
        fillPaint.setColor(defaultColor);
        // The ring style is fixed here from the attribute; setStroke later changes only the field.
        if (stroke) {
            strokePaint.setStyle(Paint.Style.STROKE);
        } else {
            strokePaint.setStyle(Paint.Style.FILL);
        }
    }

    private void createAnimators() {
        for (int i = 0; i < 3; i++) {
            ValueAnimator animator = createAnimator();
            animators.add(animator);
        }
    }

    /**
     * minRadius, maxRadius and duration are copied in when the animator is created. Later size
     * changes are applied in onMeasure; later duration changes do not reach existing animators.
     */
    private ValueAnimator createAnimator() {
        ValueAnimator valueAnimator = new ValueAnimator();
        /*起始值*/
        valueAnimator.setFloatValues(minRadius, maxRadius);
        valueAnimator.setDuration(duration);
        valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        valueAnimator.setInterpolator(interpolator);
        return valueAnimator;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getMeasuredWidth();
        int h = getMeasuredHeight();
        int x = w / 2;
        int y = h / 2;

        if (running && animators.size() > 0) {
            for (ValueAnimator valueAnimator : animators) {
                if (valueAnimator != null) {
                    float animatedRadius = (float) valueAnimator.getAnimatedValue();
                    int alpha = computeAlpha(animatedRadius);
                    strokePaint.setAlpha(alpha);
                    canvas.drawCircle(x, y, animatedRadius, strokePaint);
                }
            }
        }

        /*画中间的实心圆圈*/
        canvas.drawCircle(x, y, radius, fillPaint);
        // Invalidating from onDraw schedules another frame every time, and that is what moves the
        // rings, since the animators have no update listeners.
        postInvalidate();
        // super.onDraw runs last, so the text is drawn over the circles.
        super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int layoutWidth = MeasureSpec.getSize(widthMeasureSpec);
        // 内部的实心圆的半径
        radius = (int) (layoutWidth / 2 * 0.8);
        minRadius = radius;
        maxRadius = layoutWidth / 2;
        for (ValueAnimator animator : animators) {
            animator.setFloatValues(minRadius, maxRadius);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (restartOnAttach) {
            restartOnAttach = false;
            startRipple();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // A detach while running clears running, so pending delayed starts skip their animator,
        // and flags a restart for the next attach.
        if (running) {
            running = false;
            restartOnAttach = true;
        }
        for (ValueAnimator animator : animators) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    public void startRipple() {
        if (running) {
            return;
        }
        running = true;

        strokePaint.setColor(color);
        fillPaint.setColor(color);
        if (animators.size() == 0) {
            createAnimators();
        }
        final int count = animators.size();
        for (int i = 0; i < count; i++) {
            /*开启动画*/
            final int index = i;
            // Starts are spaced by duration / count: with 3000 ms and three animators they begin
            // at 0, 1000 and 2000 ms, which keeps the rings evenly apart.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (running && index < count) {
                        animators.get(index).start();
                    }
                }
            }, (long) (duration * i * 1.0f / count));
        }
        postInvalidate();
    }

    private int computeAlpha(float radius) {
        if (maxRadius > 0) {
            // Alpha falls linearly from 127 at minRadius to 0 at maxRadius; with radii 80 to 100,
            // a ring at 90 gets 63.
            return (int) (127 * (1.0f - (radius - minRadius) / (maxRadius - minRadius)));
        }
        // Before the first measure maxRadius is 0, and the rings get an alpha of 1.
        return 1;
    }

    public void setColor(int color) {
        // The paints take this colour only inside startRipple, so it shows from the next start.
        this.color = color;
        postInvalidate();
    }

    public void setDuration(long duration) {
        // Also sets the spacing of the staggered starts in the next startRipple.
        this.duration = duration;
        postInvalidate();
    }

    public void setStroke(boolean isStroke) {
        this.stroke = isStroke;
        postInvalidate();
    }

    public void setContextWrapperIsVisibleToUser(boolean isContextWrapperCreated)
    {

    }
}
