/*
 * Draws a decorative line over a text view: at the left, right, top or bottom edge, as a border,
 * or at both top and bottom. Color, width, placement and margins come from the DrawLineLayout
 * attributes at construction. init reads the attributes first and then builds the paint from them.
 * onSizeChanged caches the size, and onDraw passes it to the draw method that lineGravity selects.
 * When dealOnTouch is set, a touch listener recolors the paint on press and restores the attribute
 * color on release or cancel. Subclasses read extra attributes in onAttributesLoaded, which runs
 * before the paint exists.
 */
package com.lansarix.common.customview.lineview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.lansarix.common.R;
import com.lansarix.common.utils.DensityUtils;

public class DrawLineTextView extends AppCompatTextView {
    protected int viewWidth;
    protected int viewHeight;
    /**
     * Color read from attributes. setLineColor changes only the paint, so this field keeps the
     * attribute color that the touch handler restores.
     */
    private int lineColor;
    private float lineWidth;
    /**
     * Chooses the draw method in onDraw: 0 left, 1 right, 2 top, 3 bottom (the default), 4 border,
     * 5 top and bottom. Any other value draws no line.
     */
    private int lineGravity;

    /**
     * The left and right values are used only by drawBottomLine. The top and bottom margins are
     * used only by the vertical lines.
     */
    protected float linePaddingLeft;
    protected float linePaddingRight;
    protected float lineMarginTop;
    protected float lineMarginBottom;

    private Paint linePaint;
    //按下时是否切换划线颜色,默认否
    private boolean dealOnTouch;

    protected Context context;

    public DrawLineTextView(Context context) {
        this(context, null);
    }

    public DrawLineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Must be set before init, because readAttributes obtains the styled attributes from this
        // context's theme.
        this.context = context;
        init(attrs);
    }

    private void init(AttributeSet attributeSet) {
        readAttributes(attributeSet);
        linePaint = new Paint();
        linePaint.setColor(lineColor);
        linePaint.setStrokeWidth(lineWidth);

        // The listener returns false, so the text view still handles the touch normally.
        if (dealOnTouch) {
            setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            // The pressed color is always the input_underline resource, whatever
                            // color the attributes set.
                            setLineColor(getResources().getColor(R.color.input_underline));
                            break;
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            setLineColor(lineColor);
                            break;
                    }
                    return false;
                }
            });
        }
    }

    private void readAttributes(AttributeSet attributeSet) {
        TypedArray typedArray = context.getTheme()
                .obtainStyledAttributes(attributeSet, R.styleable.DrawLineLayout, 0, 0);
        lineColor = typedArray
                .getColor(R.styleable.DrawLineLayout_lineColor, getResources().getColor(R.color.input_underline));
        // When the attribute is absent, the width defaults to the y2 dimension in pixels.
        lineWidth = typedArray.getDimension(R.styleable.DrawLineLayout_lineWidth, DensityUtils.getDimensionPixelSize(R.dimen.y2));
        lineGravity = typedArray.getInt(R.styleable.DrawLineLayout_lineGravity, 3);
        lineMarginTop = typedArray.getDimension(R.styleable.DrawLineLayout_lineMarginTop, 0);
        lineMarginBottom = typedArray.getDimension(R.styleable.DrawLineLayout_lineMarginBottom, 0);
        // The lineMarginLeft and lineMarginRight attributes feed the padding fields.
        linePaddingLeft = typedArray.getDimension(R.styleable.DrawLineLayout_lineMarginLeft, 0);
        linePaddingRight = typedArray.getDimension(R.styleable.DrawLineLayout_lineMarginRight, 0);
        dealOnTouch = typedArray.getBoolean(R.styleable.DrawLineLayout_dealOnTouch, false);
        // Runs before linePaint is created, so an override must not touch the paint.
        onAttributesLoaded(attributeSet);
    }

    protected void onAttributesLoaded(AttributeSet attributeSet) {
        //由子类确定如何加载
    }

    public void drawLeftLine(Canvas canvas, int viewHeight, int viewWidth) {
        canvas.drawLine(0, lineMarginTop, 0, viewHeight - lineMarginBottom, linePaint);
    }

    public void drawRightLine(Canvas canvas, int viewHeight, int viewWidth) {
        // The line is inset by twice the attribute width. For example, a 200 px wide view with
        // width 2 draws at x = 196.
        int xPos = (int) (viewWidth - lineWidth * 2);
        canvas.drawLine(xPos, lineMarginTop, xPos, viewHeight - lineMarginBottom, linePaint);
    }

    public void drawTopLine(Canvas canvas, int viewHeight, int viewWidth) {
        int topStartPosX = 0;
        int topEndPosX = viewWidth;
        // Spans the full width at y = 0 and ignores every margin and padding.
        canvas.drawLine(topStartPosX, 0, topEndPosX, 0, linePaint);
    }

    public void drawBottomLine(Canvas canvas, int viewHeight, int viewWidth) {
        // The line is raised by one width and shortened by the paddings. For example, height 100
        // and width 2 give y = 98.
        int yPos = (int) (viewHeight - lineWidth);
        canvas.drawLine(linePaddingLeft, yPos, viewWidth - linePaddingRight, yPos, linePaint);
    }

    /**
     * 边框
     */
    public void drawBorder(Canvas canvas, int viewHeight, int viewWidth) {
        // Sets STROKE on the shared paint, so the style stays in place for later draws.
        linePaint.setStyle(Paint.Style.STROKE);
        // For a 200x100 view with width 2, the rectangle runs from (2,2) to (196,96).
        canvas.drawRect(lineWidth, lineWidth, viewWidth - (lineWidth * 2), viewHeight - (lineWidth * 2), linePaint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Text is drawn first, so the line is painted on top of it.
        super.onDraw(canvas);
        switch (lineGravity) {
            case 0:
                drawLeftLine(canvas, viewHeight, viewWidth);
                break;
            case 1:
                drawRightLine(canvas, viewHeight, viewWidth);
                break;
            case 2:
                drawTopLine(canvas, viewHeight, viewWidth);
                break;
            case 3:
                drawBottomLine(canvas, viewHeight, viewWidth);
                break;
            case 4:
                drawBorder(canvas, viewHeight, viewWidth);
                break;
            case 5:
                drawTopLine(canvas, viewHeight, viewWidth);
                drawBottomLine(canvas, viewHeight, viewWidth);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Cached for onDraw. Until the first size change, both values are 0.
        viewHeight = h;
        viewWidth = w;
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * 设置划线颜色
     *
     * @param lineColor
     */
    public void setLineColor(int lineColor) {
        // The lineColor field is left unchanged, so a touch release restores the attribute color.
        linePaint.setColor(lineColor);
        invalidate();
    }

    /**
     * 设置划线方向，可以是以下值中的一个：0 左；1 右；2 上；3 下；4 边框；5 上下
     */
    public void setLineGravity(int gravity) {
        lineGravity = gravity;
        invalidate();
    }

    /**
     * 设置每行考边距
     *
     * @param lineMarginLeft
     */
    public void setLinePaddingLeft(int lineMarginLeft) {
        // Does not invalidate, so the new value shows on the next redraw.
        this.linePaddingLeft = lineMarginLeft;
    }

    /**
     * 设置每行靠右边距
     *
     * @param lineRight
     */
    public void setLinePaddingRight(int lineRight) {
        this.linePaddingRight = lineRight;
    }

    /**
     * 设置线宽
     *
     * @param lineWidth
     */
    public void setLineWidth(int lineWidth) {
        // Only the paint changes. Offsets in the right, bottom and border draws still use the
        // attribute width.
        linePaint.setStrokeWidth(lineWidth);
        invalidate();
    }

    public void setPaint(Paint paint) {
        // Replaces the paint without invalidating. Later setLineColor and setLineWidth calls
        // change this new paint.
        this.linePaint = paint;
    }
}
