package com.lansarix.lord.widget.ninegridview.preview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 九宫格单元格：在图片上绘制“+N”更多数量、视频播放标记和违规遮罩
 */
public class NineGridItemWrapperView extends AppCompatImageView {

    private int moreNum;
    private boolean isVideo;
    private boolean isViolation;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public NineGridItemWrapperView(Context context) {
        this(context, null);
    }

    public NineGridItemWrapperView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMoreNum(int moreNum) {
        if (this.moreNum == moreNum) return;
        this.moreNum = moreNum;
        invalidate();
    }

    public int getMoreNum() {
        return moreNum;
    }

    public void setItemState(boolean isVideo, boolean isViolation) {
        this.isVideo = isVideo;
        this.isViolation = isViolation;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth(), h = getHeight();
        float density = getResources().getDisplayMetrics().density;
        if (isViolation) {
            canvas.drawColor(Color.parseColor("#99000000"));
            paint.setColor(Color.WHITE);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(12 * density);
            canvas.drawText("违规", w / 2f, h / 2f - (paint.descent() + paint.ascent()) / 2, paint);
            return;
        }
        if (moreNum > 0) {
            canvas.drawColor(Color.parseColor("#66000000"));
            paint.setColor(Color.WHITE);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(24 * density);
            canvas.drawText("+" + moreNum, w / 2f, h / 2f - (paint.descent() + paint.ascent()) / 2, paint);
        } else if (isVideo) {
            float r = Math.min(w, h) / 6f;
            paint.setColor(Color.parseColor("#88000000"));
            canvas.drawCircle(w / 2f, h / 2f, r, paint);
            paint.setColor(Color.WHITE);
            path.reset();
            path.moveTo(w / 2f - r / 3, h / 2f - r / 2);
            path.lineTo(w / 2f + r / 2, h / 2f);
            path.lineTo(w / 2f - r / 3, h / 2f + r / 2);
            path.close();
            canvas.drawPath(path, paint);
        }
    }
}
