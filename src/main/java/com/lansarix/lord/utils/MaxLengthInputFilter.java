/*
 * InputFilter that caps a field's text at maxLength characters, trimming inserted text to what
 * fits and showing a toast when input is cut.
 */
package com.lansarix.lord.utils;

import android.text.InputFilter;
import android.text.Spanned;

import com.lansarix.common.application.BaseApplication;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.common.utils.ToastUtils;
import com.lansarix.lord.R;

/**
 * 输入长度过滤器
 */
public class MaxLengthInputFilter implements InputFilter {

    private int maxLength;
    /**
     * A negative value turns the toast off, 0 uses the default max_input_length_d message, and a
     * positive value is used as a string resource id. Either message is formatted with maxLength.
     */
    private Integer customMaxLength;
    private int maxLengthMessageRes = R.string.max_input_length_d;

    public MaxLengthInputFilter(int maxLength, Integer customMaxLength) {
        this.maxLength = maxLength;
        this.customMaxLength = customMaxLength;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        //计算剩余可输入的字数
        int keep = maxLength - (dest.length() - (dend - dstart));
        //新增的字数
        int inputAddNumber = (end - start);
        //弹出提示的情况
        if (keep < inputAddNumber && customMaxLength >= 0) {
            if (customMaxLength > 0) {
                //使用自定义的提示内容
                ToastUtils.showToast(BaseApplication.getInstance(),
                        ResourceUtils.getString(customMaxLength, maxLength));
            } else {
                //使用默认的提示内容
                ToastUtils.showToast(BaseApplication.getInstance(),
                        ResourceUtils.getString(maxLengthMessageRes, maxLength));
            }
        }

        // Returning an empty string rejects the input, null accepts source unchanged, and a
        // subsequence keeps only its first keep chars.
        if (keep <= 0) {
            return "";
        } else if (keep >= inputAddNumber) {
            return null; // keep original
        } else {
            return source.subSequence(start, start + keep);
        }
    }
}
