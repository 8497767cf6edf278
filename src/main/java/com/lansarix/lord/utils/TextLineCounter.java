/*
 * Predicts how many lines a TextView's current text will take at a given outer width. It builds a
 * StaticLayout with the view's paint, spacing, font padding and ellipsizing, then caps the count
 * at the view's max lines. From API 23, StaticLayout.Builder is used, so break strategy,
 * hyphenation and max lines also match the view; older levels use the legacy constructor.
 */
package com.lansarix.lord.utils;

import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

public class TextLineCounter {

    private static StaticLayout createStaticLayout(TextView textView,
                                            int textviewWidth) {
        StaticLayout staticLayout;
        staticLayout =
                new StaticLayout(textView.getText(), 0, textView.getText()
                        .length(), textView.getPaint(), textviewWidth,
                        Layout.Alignment.ALIGN_NORMAL,
                        textView.getLineSpacingMultiplier(),
                        textView.getLineSpacingExtra(),
                        textView.getIncludeFontPadding(),
                        textView.getEllipsize(),
                        textviewWidth);

        return staticLayout;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private static StaticLayout createBuilderLayout(TextView textView, int textviewWidth){
        StaticLayout staticLayout;
        // A max lines value of -1 means no limit, so it is passed as Integer.MAX_VALUE.
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(textView.getText(), 0, textView
                        .getText().length(), textView.getPaint(), textviewWidth)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setTextDirection(TextDirectionHeuristics.FIRSTSTRONG_LTR)
                .setLineSpacing(textView.getLineSpacingExtra(), textView.getLineSpacingMultiplier())
                .setIncludePad(textView.getIncludeFontPadding())
                .setBreakStrategy(textView.getBreakStrategy())
                .setHyphenationFrequency(textView.getHyphenationFrequency())
                .setMaxLines(textView.getMaxLines() == -1 ? Integer.MAX_VALUE : textView.getMaxLines());

        // Justification mode exists only from API 26, so it is copied only on those levels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            builder.setJustificationMode(textView.getJustificationMode());
        }
        // Ellipsizing is applied only to non-editable views, meaning those without a key listener.
        if (textView.getEllipsize() != null && textView.getKeyListener() == null){
            builder
                    .setEllipsize(textView.getEllipsize())
                    .setEllipsizedWidth(textviewWidth);
        }
        staticLayout = builder.build();
        return staticLayout;
    }

    public static int countLines(TextView textView, int width) {
        int lineCount;

        // The passed width includes the compound padding, which is removed to get the text width;
        // for example, 720 - 24 - 24 = 672.
        width = width - textView.getCompoundPaddingLeft() - textView.getCompoundPaddingRight();

        StaticLayout staticLayout;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            staticLayout = createBuilderLayout(textView, width);
        }else {
            // The legacy path has no max-lines setting, so the cap below is what limits its count.
            staticLayout = createStaticLayout(textView, width);
        }
        lineCount = staticLayout.getLineCount();
        int maxLines = textView.getMaxLines();
        // The result is the smaller of the laid-out line count and getMaxLines(), when a line limit is set.
        if (maxLines == -1 || maxLines > lineCount){
            return lineCount;
        }
        return maxLines;
    }
}
