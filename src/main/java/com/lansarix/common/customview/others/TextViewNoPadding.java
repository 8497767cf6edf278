/*
 * Draws one line of text sized to its glyph bounds rather than the normal text layout, leaving no
 * font padding. updateTextBounds fills the shared rectangle. onMeasure sizes the view from it, and
 * onDraw shifts it so the glyphs start at the top-left corner. Only the text size and the current
 * color are copied from the view to its own paint.
 */
package com.lansarix.common.customview.others;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

public class TextViewNoPadding extends AppCompatTextView {
    private Paint textPaint = new Paint();
    private Rect textBounds = new Rect();

    private String updateTextBounds() {
        String str = getText().toString();
        int len = str.length();
        textPaint.setTextSize(getTextSize());
        textPaint.getTextBounds(str, 0, len, textBounds);
        // Empty text gets zero width, so measuring gives a width of 1.
        if (len == 0)
            textBounds.right = textBounds.left;
        return str;
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        String str = updateTextBounds();

        int xoffset = textBounds.left;
        int yoffset = textBounds.bottom;

        // After the shift, bottom equals the full glyph height. For example, top -20 and bottom 5
        // become top 0 and bottom 25.
        textBounds.offset(-xoffset, -textBounds.top);

        textPaint.setAntiAlias(true);
        textPaint.setColor(getCurrentTextColor());

        // The baseline lands at (bottom - top) - old bottom, which equals -top. In the example, 25
        // - 5 = 20, and x = -left aligns the leftmost ink with 0.
        canvas.drawText(str, -xoffset, textBounds.bottom - yoffset, textPaint);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        updateTextBounds();
        // Height covers only the part above the baseline plus 1. For example, top -20 gives a
        // height of 21, so parts below the baseline are not counted.
        setMeasuredDimension(textBounds.width() + 1, -textBounds.top + 1);
    }

    protected TextViewNoPadding() {
        super(null);
    }

    public TextViewNoPadding(Context context) {
        super(context);
    }

    public TextViewNoPadding(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
