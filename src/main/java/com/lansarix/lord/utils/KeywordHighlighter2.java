/*
 * Colours every occurrence of each keyword in a TextView red by rebuilding its text as a
 * SpannableString with spans over the matched ranges.
 */
package com.lansarix.lord.utils;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

import java.util.List;

public class KeywordHighlighter2 {

    public static void highlightKeywords(List<String> keywords, TextView label) {
        if (keywords == null || keywords.size() <= 0)
            return;
        // The text is trimmed before the spans are added, so after this call the label has lost
        // any leading or trailing whitespace.
        String labelText = label.getText().toString().trim();
        SpannableString spannableString = new SpannableString(labelText);

        for (int i = 0; i < keywords.size(); i++) {
            int startIndex = labelText.indexOf(keywords.get(i));
            while (startIndex != -1) {
                applyHighlight(spannableString, startIndex, startIndex + keywords.get(i).length());
                // Searching again from startIndex + 1 also finds overlapping matches. For example,
                // the keyword "aa" in "aaa" marks both 0-2 and 1-3.
                startIndex = labelText.indexOf(keywords.get(i), startIndex + 1);
            }
        }

        // 设置处理后的文本
        label.setText(spannableString);
    }


    private static SpannableString applyHighlight(SpannableString string, int start, int end) {
        string.setSpan(new ForegroundColorSpan(Color.RED), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A relative size of 1.0 keeps the matched text at its normal size.
        string.setSpan(new RelativeSizeSpan(1.0f), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return string;
    }
}
