/*
 * Draws a rounded progress bar: a full-width track, a segment from the left edge covering
 * progress/max of the width, and, when a picture is set, a square picture centred on the segment's
 * end. Setters clamp their values and invalidate. onDraw reads these shared fields on every frame.
 */
package com.lansarix.lord.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 带图片指示的进度条：圆角轨道 + 进度 + 进度末端的图片
 */
public class PictureProgressBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int max = 100;
    private int progress;
    private int backgroundColor = Color.parseColor("#E5E5E5");
    private int progressColor = Color.parseColor("#FF7A2E");
    private Drawable picture;

    public PictureProgressBar(Context context) {
        this(context, null);
    }

    public PictureProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMax(int max) {
        // At least 1, so the division in onDraw never divides by zero.
        this.max = Math.max(1, max);
        invalidate();
    }

    public int getMax() {
        return max;
    }

    public void setProgress(int progress) {
        // Clamped to 0..max using the max in force at the time. A later setMax doesn't re-clamp
        // it, so set the max first.
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setPicture(Drawable picture) {
        this.picture = picture;
        invalidate();
    }

    public void setColors(int backgroundColor, int progressColor) {
        this.backgroundColor = backgroundColor;
        this.progressColor = progressColor;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The preferred height is 12dp converted with the screen density; the width takes whatever
        // the parent offers.
        int h = (int) (12 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int h = getHeight(), w = getWidth();
        // With a picture, the bar is half the view height and vertically centred, leaving room for
        // a picture as tall as the view. A corner radius of half the bar height gives round ends.
        float barH = picture != null ? h / 2f : h;
        float top = (h - barH) / 2f, r = barH / 2f;
        rect.set(0, top, w, top + barH);
        paint.setColor(backgroundColor);
        canvas.drawRoundRect(rect, r, r, paint);
        float end = w * progress / (float) max;
        rect.set(0, top, end, top + barH);
        paint.setColor(progressColor);
        canvas.drawRoundRect(rect, r, r, paint);
        if (picture != null) {
            // Example: w=300, h=24 and progress 50 of 100 put end at 150, so left=138 and the 24px
            // picture is centred on it. Clamping to 0..w-h keeps the picture inside the view at 0%
            // and at 100%.
            int left = (int) Math.max(0, Math.min(end - h / 2f, w - h));
            picture.setBounds(left, 0, left + h, h);
            picture.draw(canvas);
        }
    }
}
