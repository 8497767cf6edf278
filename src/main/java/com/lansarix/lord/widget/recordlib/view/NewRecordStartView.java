/*
 * Draws a round record button: a radial-gradient core, a ring, and a gradient arc that sweeps
 * clockwise from the top as recording time passes. startRecording stamps startTime and sends the
 * first tick. handler then recomputes progress as elapsed milliseconds every tickDelay, redraws,
 * and reschedules until a time limit triggers onFinish. onTouch picks that limit: a press held for
 * 500 ms can set longPressed, so recording runs to maxTime; otherwise it stops at 3000 ms.
 */
package com.lansarix.lord.widget.recordlib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lansarix.common.utils.DensityUtils;
import com.lansarix.lord.AttrIds;

public class NewRecordStartView extends View implements View.OnTouchListener {

    private int width;
    private int height;

    /**
     * view中心 横坐标
     */
    private int centerX;

    /**
     * view中心 纵坐标
     */
    private int centerY;

    /**
     * 录制的最大时长
     */
    private int maxTime;

    /**
     * 录制进度
     */
    private float progress;

    /**
     * 实心按钮填充半径
     */
    private int radius;

    /**
     * 环形按钮线宽
     */
    public int strokeWidth;

    /**
     * 环形按钮颜色
     */
    public int ringColor;

    /**
     * 环形进度颜色
     */
    public int progressColor;

    /**
     * 实心按钮颜色
     */
    public int centerColor;

    private Paint corePaint;

    private Paint ringPaint;

    private Paint gradientPaint;

    private Runnable startRunnable;

    private long tickDelay = 100;

    private NewRecordStartListener listener;
    /**
     * Tags tick messages so removeMessages cancels only pending ticks, not a posted
     * longPressCheck.
     */
    public final int progressMessageWhat = 101;
    private long startTime;
    private boolean recording = false;
    private boolean ready = true;

    public NewRecordStartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    boolean longPressed = false;
    boolean touchOutside = false;

    /**
     * Built with the no-argument constructor, so it runs on the looper of the thread that created
     * the view. Posted runnables such as longPressCheck run directly and never reach
     * handleMessage.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Every tick grows radius by one pixel up to the ring's limit. Example: width 200 and
            // stroke 10 give centerX 100; onLayout starts radius at 85, and ten ticks bring it to
            // 95.
            if (radius < centerX - strokeWidth / 2) {
                radius = radius + 1;
            }
            if (msg.what == progressMessageWhat) {
                if (longPressed) {
                    // The check uses progress from the previous tick, so onFinish fires on the
                    // tick after the limit is crossed, up to one tickDelay late.
                    if (progress < maxTime) {
                        progress = System.currentTimeMillis() - startTime;
                        postInvalidate();
                        handler.sendEmptyMessageDelayed(progressMessageWhat, tickDelay);
                    } else if (progress >= maxTime) {
                        listener.onFinish();
                    }
                } else {
                    // Without a long press, recording ends at 3000 ms. An earlier release leaves
                    // ticks running until that point, because ACTION_UP only finishes at 3000 ms
                    // or more.
                    if (progress < 3000) {
                        if (progress < maxTime) {
                            progress = System.currentTimeMillis() - startTime;
                            postInvalidate();
                            handler.sendEmptyMessageDelayed(progressMessageWhat, tickDelay);
                        }
                    } else if (progress >= 3000) {
                        if (listener != null) {
                            listener.onFinish();
                        }
                        handler.removeMessages(progressMessageWhat);
                    }
                }
            }
        }
    };
    final Runnable longPressCheck = new Runnable() {
        @Override
        public void run() {
            // Runs 500 ms after a press, and switches to long-press mode only while at most 3000
            // ms have been recorded.
            if (progress <= 3000) {
                longPressed = true;
                if (listener != null) {
                    listener.onLongPress();
                }
            }
        }
    };

    public NewRecordStartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Indexes are positions in AttrIds.NEW_RECORD_START_VIEW; maxTime defaults to 10000 ms and
        // strokeWidth to 10 px.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AttrIds.NEW_RECORD_START_VIEW);
        ringColor = typedArray.getColor(1, Color.parseColor("#0F58A2"));
        progressColor = typedArray.getColor(3, Color.parseColor("#2BC07F"));
        centerColor = typedArray.getColor(0, Color.parseColor("#FFFFFF"));
        strokeWidth = typedArray.getDimensionPixelOffset(4, 10);
        maxTime = typedArray.getInt(2, 10 * 1000);
        typedArray.recycle();
        corePaint = new Paint();
        corePaint.setStyle(Paint.Style.FILL);
        corePaint.setAntiAlias(true);

        ringPaint = new Paint();
        ringPaint.setColor(ringColor);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setAntiAlias(true);
        ringPaint.setStrokeWidth(strokeWidth);


        gradientPaint = new Paint();
        // getWidth() is 0 during construction, so onLayout rebuilds this shader with the real
        // width. gradientColors, declared below, is already filled, because field initializers run
        // before the constructor body.
        LinearGradient lGradient = new LinearGradient(0, 0, getWidth(), 0,
                gradientColors, null, Shader.TileMode.CLAMP);
        gradientPaint.setShader(lGradient);
        gradientPaint.setStyle(Paint.Style.STROKE);
        gradientPaint.setAntiAlias(true);
        gradientPaint.setStrokeWidth(strokeWidth);

        startRunnable = new Runnable() {
            @Override
            public void run() {
                startRecording();
            }
        };

    }

    int[] gradientColors = new int[]{
            Color.parseColor("#3EF1DC"),
            Color.parseColor("#1AACFC")
    };

    /**
     * 绘制实心按钮
     *
     * @param canvas
     */
    private void drawCore(Canvas canvas) {
        // The three colours spread evenly from the centre out to radius. radius must be positive,
        // because RadialGradient rejects a zero or negative radius.
        RadialGradient rGradient = new RadialGradient(getWidth() / 2, getHeight() / 2, radius,
                new int[]{
                        Color.parseColor("#002851"),
                        Color.parseColor("#042C6D"),
                        Color.parseColor("#0C4397"),

                }, null, Shader.TileMode.CLAMP);
        corePaint.setShader(rGradient);
        canvas.drawCircle(centerX, centerY, radius, corePaint);
    }


    /**
     * 绘制环形按钮
     *
     * @param canvas
     */
    private void drawRing(Canvas canvas) {
        canvas.drawCircle(width / 2, height / 2, radius, ringPaint);
    }

    /**
     * 绘制进度条
     *
     * @param canvas
     */
    private void drawProgress(Canvas canvas) {
        // The sweep is progress as a share of maxTime, in degrees, starting at -90 (12 o'clock).
        // Example: 2500 of 10000 ms sweeps 90 degrees.
        canvas.drawArc(new RectF(centerX - radius, centerY - radius, centerX + radius,
                centerY + radius), -90, 1.0f * progress / maxTime * 360, false, gradientPaint);
    }

    private void startRecording() {
        // recording is set and onStart fires only when a listener is attached, but timing starts
        // either way.
        if (listener != null) {
            recording = true;
            listener.onStart();
        }
        startTime = System.currentTimeMillis();
        handler.sendEmptyMessageDelayed(progressMessageWhat, tickDelay);
    }

    public float getProgress() {
        return progress;
    }

    public int dpToPx(int dp) {
        // Adding 0.5 rounds to nearest. Example: 100 dp at density 2.75 gives 275.5, which
        // truncates to 275.
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawCore(canvas);
        drawRing(canvas);
        drawProgress(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        width = getWidth();
        height = getHeight();
        centerX = getWidth() / 2;
        centerY = getHeight() / 2;
        gradientPaint.setShader(new LinearGradient(0, 0, getWidth(), 0,
                gradientColors, null, Shader.TileMode.CLAMP));

        // Starts 10 px inside the ring's half stroke; handler ticks then grow the radius back
        // toward the ring.
        radius = centerX - strokeWidth / 2 - 10;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        // AT_MOST falls back to 100 dp, and the smaller side is used for both dimensions. Example:
        // an exact width of 300 and a wrapped height of 200 px give 200 x 200.
        if (widthSpecMode == MeasureSpec.AT_MOST) {
            widthSpecSize = dpToPx(100);
        }
        if (heightSpecMode == MeasureSpec.AT_MOST) {
            heightSpecSize = dpToPx(100);
        }
        setMeasuredDimension(Math.min(widthSpecSize, heightSpecSize), Math.min(widthSpecSize,
                heightSpecSize));
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        float y = event.getRawY();
        float x = event.getRawX();

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (progress < 2500) {
                handler.postDelayed(longPressCheck, 500);
            }

            touchOutside = (x < 0 || x > DensityUtils.getScreenWidth() || y < getY() + getHeight() / 2);
            listener.onPress(false);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // A release after 3000 ms ends recording at once. An earlier release reports
            // onPress(true), and handler finishes the recording later at its 3000 ms cap.
            if (progress >= 3000) {
                handler.removeMessages(progressMessageWhat);
                listener.onFinish();
            } else {
                listener.onPress(true);
            }

            // Clearing longPressed drops handler back to the 3000 ms cap. Removing longPressCheck
            // keeps a pending long press from firing after release.
            longPressed = false;
            handler.removeCallbacks(longPressCheck);
            touchOutside = false;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            final float topSide = getY();
            touchOutside = (x < 0 || x > DensityUtils.getScreenWidth() || y < getY() + getHeight() / 2);
        }

        // Returning true consumes the down event, which is needed to keep receiving MOVE and UP
        // events.
        return true;
    }

    /**
     * Same as the ACTION_DOWN step in onTouch: posts longPressCheck after 500 ms if under 2500 ms
     * have been recorded.
     */
    public void scheduleLongPress() {
        if (progress < 2500) {
            handler.postDelayed(longPressCheck, 500);
        }
    }

    public void reset() {
        recording = false;
        progress = 0;
        longPressed = false;
        if (handler != null) {
            handler.removeMessages(progressMessageWhat);
        }
    }

    public void start() {
        startRecording();
        ready = false;
    }

    public void setMaxTime(int maxTime) {
        this.maxTime = maxTime;
    }

    public void setOnRecordButtonListener(NewRecordStartListener listener) {
        this.listener = listener;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }


    /**
     * onPress(false) comes on touch down and onPress(true) on release before 3000 ms; onFinish
     * comes from handler or from release.
     */
    public interface NewRecordStartListener {
        void onStart();

        void onFinish();

        void onPress(boolean cancel);

        void onLongPress();
    }
}
