/*
 * TextView that shrinks its text size until the text fits inside the view's padded box. Both a
 * size change and a text change call fitText. fitText lays the text out with StaticLayout at
 * falling pixel sizes between maxTextSize and minTextSize, then applies the first size whose
 * height fits. Before the first layout the width and height are 0, so fitText returns at once and
 * real fitting starts with onSizeChanged.
 */
package com.lansarix.lord.widget;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 能自适应字体大小的TextView
 */

public class AutoFitTextView extends AppCompatTextView {

    private float maxTextSize;
    private float minTextSize;
    private TextPaint paint;

    private void fitText(String text, int width, int height) {
        if (width <= 0 || height <= 0) return;

        int targetWidth = width - getPaddingLeft() - getPaddingRight();
        int targetHeight = height - getPaddingBottom() - getPaddingTop();
        float spacingMultiplier = getLineSpacingMultiplier();
        float spacingAdd = getLineSpacingExtra();

        float textSize = maxTextSize;
        if (paint == null) paint = new TextPaint(getPaint());
        paint.setTextSize(textSize);
        int maxLines = 1;

        // The size drops 1 px per pass. With max 30 and min 12, sizes 30, 29, 28 and so on are
        // tried until the layout is shorter than the box; reaching 12 stops there with maxLines
        // reset to 1. If maxTextSize is not above minTextSize, the loop exits at once and
        // maxTextSize is applied.
        while (true) {
            if (textSize > minTextSize) {
                StaticLayout layout = new StaticLayout(text, paint,
                        targetWidth, Layout.Alignment.ALIGN_NORMAL, spacingMultiplier, spacingAdd, true);
                if (layout.getHeight() < targetHeight) {
                    maxLines = layout.getLineCount();
                    break;
                }
                if (--textSize <= minTextSize) {
                    textSize = minTextSize;
                    maxLines = 1;
                    break;
                }
                paint.setTextSize(textSize);
            } else break;
        }

        // A one-line result leaves the single-line and ellipsize settings as they were.
        if (maxLines > 1) {
            setSingleLine(false);
            setMaxLines(maxLines);
            setEllipsize(TextUtils.TruncateAt.END);
        }
        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        Log.e("TagSizeChange", "new(" + w + "," + h + ") old(" + oldw + oldh + ")");
        // An unchanged size skips the costly layout passes.
        if (w == oldw && h == oldh) return;
        fitText(getText().toString().toString(), w, h);
    }

    @Override
    protected void onTextChanged(final CharSequence text, final int start, final int lengthBefore,
                                 final int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        fitText(text.toString(), getWidth(), getHeight());
    }

    protected AutoFitTextView() {
        super(null);
    }
}
