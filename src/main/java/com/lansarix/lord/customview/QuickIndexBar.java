/*
 * A vertical letter index: one row of letterHeight pixels per entry of letters, A to Z by default
 * or any list given to setLetterList. Touching or dragging maps the Y position to a row,
 * highlights it with a filled circle and white text, and tells the listener only when the row
 * changes. selectLetter moves the highlight from code without notifying the listener, and
 * selectedIndex -1 means nothing is highlighted.
 */
package com.lansarix.lord.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.MotionEventCompat;

import com.lansarix.common.utils.DensityUtils;
import com.lansarix.common.utils.ScreenUtils2;
import com.lansarix.lord.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class QuickIndexBar extends View {
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H",
                                                    "I", "J", "K", "L", "M", "N", "O", "P",
                                                    "Q", "R", "S", "T", "U", "V", "W", "X",
                                                    "Y", "Z"};
    private Paint paint;

    private int letterHeight;

    private List<String> letters;

    private OnLetterChangeListener letterChangeListener;

    private float circleRadius;
    private float barWidth;

    public QuickIndexBar(Context context) {
        this(context, null);
    }


    public QuickIndexBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuickIndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    public void init(Context context) {
        // The list is copied into an ArrayList so the shared LETTERS array is never the backing
        // store.
        letters = new ArrayList<>(Arrays.asList(LETTERS));
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(DensityUtils.getDimensionPixelSize(R.dimen.x22));
        paint.setColor(getContext().getResources().getColor(R.color.color_007aff));
        paint.setTypeface(Typeface.DEFAULT_BOLD);

        letterHeight = ScreenUtils2.dp2px(getContext(), 19);

        barWidth = getResources().getDimensionPixelOffset(R.dimen.quickIndexBarWidth);

        circleRadius = ScreenUtils2.dp2px(getContext(), 13);

        paint.measureText("W");

    }

    int selectedIndex = -1;

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (letters == null) {
            return;
        }

        for (int i = 0; i < letters.size(); i++) {
            String currentTip = letters.get(i);
            float textWidth = paint.measureText(currentTip);
            // Text is centred within barWidth from the dimension resource, not within the measured
            // view width.
            float x = barWidth * 0.5f - textWidth * 0.5f;

            Rect bounds = new Rect();
            paint.getTextBounds(currentTip, 0, currentTip.length(), bounds);
            float textHeight = bounds.height();

            paint.getFontMetrics();
            // The baseline sits half the glyph's bound height below the row's middle; e.g. with
            // letterHeight 57, row 2 has its middle at 28.5 + 114 = 142.5.
            float y = letterHeight * 0.5f + textHeight * 0.5f + letterHeight * i;
            if (selectedIndex == i) {
                Paint tempPaint = new Paint();
                tempPaint.setAntiAlias(true);
                tempPaint.setColor(getResources().getColor(R.color.colorPrimary));
                tempPaint.setStyle(Paint.Style.FILL);
                RectF rectF = new RectF(0, 0,  circleRadius, circleRadius);
                // The highlight is an oval circleRadius pixels across, centred on the same row
                // middle as the text.
                rectF.offset(barWidth * 0.5f - circleRadius* 0.5f, letterHeight * i + letterHeight *0.5f - circleRadius* 0.5f);
                canvas.drawArc(rectF, 0, 360, true, tempPaint);

                paint.setColor(Color.WHITE);
            } else {
                // The colour is reset for every letter because the selected row switched the
                // shared paint to white.
                paint.setColor(getResources().getColor(R.color.color_007aff));
            }

            canvas.drawText(currentTip, x,  y, paint);
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int with = MeasureSpec.getSize(widthMeasureSpec);
        // Height is one row per letter, while width simply takes the size from the spec.
        int height = letters != null ? letterHeight * letters.size() : 0;

        setMeasuredDimension(with, height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = MotionEventCompat.getActionMasked(event);

        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Integer division maps Y to a row; a Y just above the top, between -letterHeight
                // and 0, truncates to row 0.
                int index = (int) (event.getY() / letterHeight);
                if (index >= 0 && index < letters.size()) {
                    // The listener fires only on a row change, so dragging within one row does not
                    // repeat callbacks.
                    if (selectedIndex != index) {
                        if (letterChangeListener != null) {
                            String text = letters.get(index);
                            letterChangeListener.onLetterChanged(text);
                        }
                        selectedIndex = index;
                    } else {
                        selectedIndex = index;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                break;
        }


        invalidate();
        // Returning true keeps the move events coming, and the highlight stays after ACTION_UP.
        return true;
    }

    public void setLetterList(List<String> letterList) {
        this.letters = letterList;
        invalidate();
    }

    public interface OnLetterChangeListener {
        void onLetterChanged(String letter);
    }

    public void setOnLetterChangeListener(OnLetterChangeListener listener) {
        this.letterChangeListener = listener;
    }

    public void selectLetter(String letter) {
        if (letters != null && letters.size() > 0) {
            // A letter missing from the list gives -1, which clears the highlight.
            int position = letters.indexOf(letter);
            if (position != selectedIndex) {
                selectedIndex = position;
                invalidate();
                requestLayout();
            }

            selectedIndex = position;
        }
    }
}
