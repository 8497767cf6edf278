/*
 * Small helpers for text input: moving the cursor to the end, running character checks on strings,
 * and a watcher that reports whether every field in a group holds non-blank text.
 */
package com.lansarix.lord.utils;

import android.text.Editable;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class InputUtils {

    /**
     * 将光标移到末尾
     * @param editText
     */
    public static void moveCursorToEnd(TextView editText) {
        // Plain TextViews have no selection to move, so only EditText instances are changed.
        if (editText instanceof EditText){
            // 将光标移到末尾
            ((EditText)editText).setSelection(editText.getText().length());
        }
    }

    /**
     * 检查是否每个字符都满足 isValidXmlChar
     * @param input
     * @return
     */
    public static boolean isAllChinese(String input) {
        int length = input.length();
        for (int i = 0; i < length; i++) {
            // 获取每个字符
            char currentChar = input.charAt(i);
            if (!isValidXmlChar(currentChar)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 添加对个 editetx 变化监听
     * @param listener
     * @param editTexts
     */
    public static void bindInputValidator(InputValidListener listener, TextView...editTexts) {
        // Each view gets its own watcher, but every watcher checks the whole group, so a change in
        // any one field re-evaluates all of them.
        for (TextView editText : editTexts) {
            editText.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    boolean allValid = true;
                    for (TextView textView : editTexts) {
                        // Text made only of whitespace counts as empty because of the trim.
                        if (TextUtils.isEmpty(textView.getText().toString().trim())){
                            allValid = false;
                            break;
                        }
                    }
                    // Called after every text change, not only when the result flips, so the
                    // listener may receive the same value many times in a row.
                    listener.onValidChanged(allValid);
                }
            });
        }
    }

    /**
     * Matches a single char in the common CJK unified ideographs range U+4E00 to U+9FA5.
     */
    private static final Pattern CHINESE_PATTERN = Pattern.compile("[\u4e00-\u9fa5]");
    // 检查字符串是否包含中文
    public static boolean containsChinese(String input) {
        // find succeeds on the first matching char anywhere in the input, so one such char is
        // enough.
        Matcher matcher = CHINESE_PATTERN.matcher(input);
        if (matcher.find()) {
            return true; // 如果找到中文字符，返回 true
        }
        return false; // 否则返回 false
    }

    public static boolean isValidXmlChar(char c) {

        return (c != 0x0) &&            // 空字符
                (c != 0x9) &&            // Tab
                (c != 0xA) &&            // Line feed
                (c != 0xD) &&            // Carriage return
                (c < 0x20 || c > 0xD7FF) &&     // 不在 0x20-0xD7FF 内
                (c < 0xE000 || c > 0xFFFD) &&   // 不在 0xE000-0xFFFD 内
                (c < 0x10000 || c > 0x10FFFF);  // 不在 0x10000-0x10FFFF 内
    }


    public interface InputValidListener {
        void onValidChanged(boolean isAllValid);
    }
}
