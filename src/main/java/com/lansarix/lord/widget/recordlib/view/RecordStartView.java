/*
 * Circular record button that draws a filled disc, an outer ring and a clockwise progress arc, and
 * reports start and stop taps to an OnRecordButtonListener. A tap while ready calls
 * startRecording, which posts two self-repeating handler messages: one grows the inner disc, and
 * the other updates elapsed time from startTime until maxTime. A second tap resets the disc and
 * elapsed time, cancels the elapsed-time messages and returns to ready. onLayout must run before
 * drawing, because it sets the centre and radius that onDraw uses.
 */
package com.lansarix.lord.widget.recordlib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import com.lansarix.lord.R;

public class RecordStartView extends View {
    public int ringColor;
    public int progressColor;
    public int fillColor;
    public int strokeWidth;

    private float progress;
    private long tickInterval = 100;
    private int centerX;
    private int centerY;
    private int radius;
    private Paint ringPaint;
    private Paint progressPaint;
    private Paint fillPaint;
    private int viewWidth;
    private int viewHeight;
    private int maxTime;
    private float elapsedTime;
    private long startTime;
    private boolean ready = true;

    OnRecordButtonListener listener;

    /**
     * Every message also grows radius by one pixel, up to centerX minus half the stroke, which
     * removes the 10-pixel inset set in onLayout; e.g. width 300 and stroke 20 take radius from
     * 130 to 140.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (radius < centerX - strokeWidth / 2) {
                radius++;
            }

            switch (msg.what) {
                case 100:
                    // Grows the disc fraction by 0.05 every 8 ms, about 16 steps until it reaches
                    // roughly 0.8 of the radius.
                    if (progress < 0.8) {
                        progress = progress + 0.05f;
                        postInvalidate();
                        handler.sendEmptyMessageDelayed(100, 8);
                    }
                    break;
                case 101:
                    // The check uses the previous reading, so the last tick can set elapsedTime
                    // just past maxTime, after which no further tick is posted.
                    if (elapsedTime < maxTime) {
                        elapsedTime = System.currentTimeMillis() - startTime;
                        postInvalidate();
                        handler.sendEmptyMessageDelayed(101, tickInterval);
                    }
                    break;
            }


        }
    };

    public RecordStartView(Context context) {
        this(context, null);
    }

    public RecordStartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecordStartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read by index into the RecordStartView styleable array, so these indices
        // must follow that array's declared order; maxTime defaults to 10000 ms.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RecordStartView);
        ringColor = typedArray.getColor(1, Color.WHITE);
        progressColor = typedArray.getColor(3, Color.parseColor("#2BC07F"));
        fillColor = typedArray.getColor(0, Color.parseColor("#FFFFFF"));
        strokeWidth = typedArray.getDimensionPixelOffset(4, 20);
        maxTime = typedArray.getInt(2, 10000);
        typedArray.recycle();

        fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setAntiAlias(true);
        fillPaint.setColor(fillColor);

        ringPaint = new Paint();
        ringPaint.setColor(ringColor);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setAntiAlias(true);
        ringPaint.setStrokeWidth(strokeWidth);

        progressPaint = new Paint();
        progressPaint.setColor(progressColor);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setAntiAlias(true);
        progressPaint.setStrokeWidth(strokeWidth);


        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                startRecording();
            }
        };
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stopping zeroes both progress values and cancels the elapsed-time ticks, so the
                // next redraw shows only the ring.
                if (!ready) {
                    //点击执行停止操作
                    if (listener != null) {
                        listener.onRecordStop();
                    }
                    //停止绘制录制进度环
                    elapsedTime = 0;
                    progress = 0;
                    handler.removeMessages(101);
                    ready = true;
                    invalidate();
                } else {
                    startRecording();
                    ready = false;
                }
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawFill(canvas);
        drawRing(canvas);
        drawProgress(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = getWidth();
        viewHeight = getHeight();
        int strokeOffset = 10;

        centerX = getWidth() / 2;
        centerY = getHeight() / 2;
        radius = centerX - strokeWidth / 2 - strokeOffset;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // Wrap-content sizes fall back to 100dp, and the result is a square of the smaller side,
        // e.g. 300x200 measures as 200x200.
        int defSize = dpToPx(100);

        if (widthMode == MeasureSpec.AT_MOST) {
            widthSize = defSize;
        }
        if (heightMode == MeasureSpec.AT_MOST) {
            heightSize = defSize;
        }

        setMeasuredDimension(Math.min(widthSize, heightSize), Math.min(widthSize, heightSize));
    }

    /**
     * Notifies the listener first, then records startTime so that elapsed time counts from here,
     * and posts the first disc and elapsed-time messages.
     */
    private void startRecording() {
        if (listener != null) {
            listener.onRecordStart();
        }
        startTime = System.currentTimeMillis();
        handler.sendEmptyMessageDelayed(100, 10);
        handler.sendEmptyMessageDelayed(101, tickInterval);
    }


    public void setMaxTime(int maxTime) {
        this.maxTime = maxTime;
    }

    public void setOnRecordButtonListener(OnRecordButtonListener listener) {
        this.listener = listener;
    }

    private void drawFill(Canvas canvas) {
        canvas.drawCircle(centerX, centerY, progress * radius, fillPaint);
    }

    private void drawRing(Canvas canvas) {
        canvas.drawCircle(viewWidth / 2, viewHeight / 2, radius, ringPaint);
    }

    private void drawProgress(Canvas canvas) {
        RectF rectF = new RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
        // The sweep starts at 12 o'clock (-90 degrees) and is the elapsed share of maxTime, e.g.
        // 2500 of 10000 ms gives 90 degrees.
        canvas.drawArc(rectF, -90, elapsedTime * 1.0f / maxTime * 360, false, progressPaint);
    }


    public int dpToPx(int iValue) {
        // Adding 0.5 before truncation rounds to the nearest pixel, e.g. 101dp at density 1.5 is
        // 151.5, which becomes 152.
        return (int) (iValue * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * onRecordStart is called from startRecording, and onRecordStop is called from a tap made
     * during recording.
     */
    public interface OnRecordButtonListener {
        void onRecordStart();

        void onRecordStop();
    }
}
