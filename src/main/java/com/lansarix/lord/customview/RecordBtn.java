/*
 * A round record button drawn in two modes chosen by recording. When idle it draws two concentric
 * filled circles (bigSize in the stroke colour, smallSize in white). When recording it fills the
 * whole bounds, draws a white centre circle of ringSize and strokes a progress arc from the top
 * sweeping progress/max of a full turn. startRecording and stopRecording switch the mode, reset
 * progress to 0 and flag a one-time canvas clear before the next draw.
 */
package com.lansarix.lord.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.lansarix.common.utils.ScreenUtils2;
import com.lansarix.lord.R;

public class RecordBtn extends View {

    /**
     * 笔划宽度
     */
    private final float strokeWidth = ScreenUtils2.dp2px(getContext(), 9);
    /**
     * 小圆的尺寸
     */
    private final float ringSize = ScreenUtils2.dp2px(getContext(), 37);
    /**
     * 外面的封包圆尺寸
     */
    private float bigSize = ScreenUtils2.dp2px(getContext(), 76);
    /**
     * 内部小圆的尺寸
     */
    private float smallSize = ScreenUtils2.dp2px(getContext(), 58);
    private Paint bgPaint = new Paint();

    /**
     * A stroke paint whose width is strokeWidth, so the arc is drawn as a band strokeWidth thick.
     */
    private Paint progressPaint;
    private Paint centerPaint;
    private RectF progressRect;

    private boolean recording;
    private boolean needsClear;

    private RectF innerSmallRect;
    private RectF outerBgRect;
    private RectF outerRingRect;
    private RectF innerRect;


    public RecordBtn(Context context) {
        this(context, null);
    }

    public RecordBtn(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecordBtn(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setAntiAlias(true);
        bgPaint.setColor(getResources().getColor(R.color.record_stroke_color));
        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setColor(getResources().getColor(R.color.colorPrimary));
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStyle(Paint.Style.STROKE);

        centerPaint = new Paint();
        centerPaint.setStyle(Paint.Style.FILL);
        centerPaint.setAntiAlias(true);
        centerPaint.setColor(Color.WHITE);
    }

    private float max;

    public void setMax(float max) {
        this.max = max;
    }

    /**
     * Each RectF is built on the first draw from that draw's width and height, then reused.
     */
    private void drawProgress(Canvas canvas, int width, int height) {
        if (outerBgRect == null) {
            outerBgRect = new RectF(0, 0, width, height);
        }
        canvas.drawOval(outerBgRect, bgPaint);

        if (outerRingRect == null) {
            outerRingRect = new RectF((width - ringSize) / 2, (height - ringSize) / 2,
                    (width - ringSize) / 2 + ringSize, (height - ringSize) / 2 + ringSize);
        }
        canvas.drawOval(outerRingRect, centerPaint);
        if (progressRect == null) {
            // The arc rectangle is inset by half the stroke width so the stroke's outer edge stays
            // inside the view bounds.
            progressRect = new RectF(strokeWidth / 2, strokeWidth / 2,
                    width - strokeWidth / 2, height - strokeWidth / 2);
        }

        // 270 degrees is the top of the oval, and the sweep is clockwise; e.g. progress 15 with
        // max 60 sweeps 90 degrees. setMax needs a positive value before progress is shown, since
        // max starts at 0.
        float swipeAngle = progress / max * 360f;
        canvas.drawArc(progressRect, 270, swipeAngle, false, progressPaint);


    }

    private float progress;

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    /**
     * Both circles are centred by offsetting half the leftover width and height.
     */
    private void drawIdle(Canvas canvas, int width, int height) {
        if (innerRect == null) {
            innerRect = new RectF((width - bigSize) / 2, (height - bigSize) / 2,
                    (width - bigSize) / 2 + bigSize, (height - bigSize) / 2 + bigSize);
        }
        canvas.drawOval(innerRect, bgPaint);

        if (innerSmallRect == null) {
            innerSmallRect = new RectF((width - smallSize) / 2, (height - smallSize) / 2,
                                        (width - smallSize) / 2 + smallSize, (height - smallSize) / 2 + smallSize);
        }
        canvas.drawOval(innerSmallRect, centerPaint);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();

        // The clear runs once after a mode switch and wipes the canvas to transparent before the
        // new mode is drawn.
        if (needsClear) {
            clearCanvas(canvas);
            needsClear = false;
        }

        if (!recording) {
            drawIdle(canvas, width, height);
        } else {
            drawProgress(canvas, width, height);
        }
    }

    /**
     * CLEAR mode makes drawPaint erase every pixel rather than paint over it.
     */
    private void clearCanvas(Canvas canvas) {
        Paint paint = new Paint();
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        canvas.drawPaint(paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
    }

    /**
     * Progress restarts at 0 so the arc begins empty at the top.
     */
    public void startRecording() {
        recording = true;
        needsClear = true;
        progress = 0;
        invalidate();
    }

    public void stopRecording() {
        recording = false;
        needsClear = true;
        progress = 0;
        invalidate();
    }
}
