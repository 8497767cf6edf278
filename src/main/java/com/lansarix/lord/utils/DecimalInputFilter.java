package com.lansarix.lord.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 数字和小数点输入
 */
public class DecimalInputFilter implements InputFilter {

    private double maxValue = 999999999.99;//最大值
    private int maxDecimalDigits= 2;//小数位位数

    /**
     * Digits with at most one dot. This also matches an empty string and a lone dot, so the dot
     * cases are handled separately below.
     */
    Pattern pattern = Pattern.compile("[0-9]*\\.?[0-9]*");

    public DecimalInputFilter(Double maxValue) {
        this.maxValue = maxValue;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,
                               int dend) {

        String sourceS = source.toString();
        // The text that stays: the field without the selection [dstart, dend) that source replaces.
        String destS = dest.subSequence(0, dstart).toString() + dest.subSequence(dend, dest.length());

        //空字符直接返回
        if (TextUtils.isEmpty(sourceS)) return "";

        Matcher matcher = pattern.matcher(source);
        // 已经存在小数点的情况下，只能输入数字
        if (destS.contains(".")) {
            if (!matcher.matches()) {
                return "";
            }else {
                if (sourceS.contains(".")){
                    return "";
                }
            }
            // 验证小数位精度是否正确
            int index = destS.indexOf(".");
            int mlength = destS.length() - index - 1 + sourceS.length();
            int ylength = (destS.split(".")).length;
            int mint = index - dstart;
            if(mint > String.valueOf(maxValue).length()){
                return dest.subSequence(dstart, dend);
            }
            // mlength is the count of decimals with source in place, checked for an edit after the
            // dot. A digit typed anywhere after the dot of "1.2" makes it 2, so it is accepted; in
            // "1.23" it makes it 3, so the edit is refused.
            if (dstart > index && mlength > maxDecimalDigits) {
                return dest.subSequence(dstart, dend);
            }

        } else {
            if (".".equals(source.toString())) {
                if (TextUtils.isEmpty(destS)) return "";
            } else if (!matcher.matches()) {
                return "";
            }
            // When the field holds exactly "0", only a dot may follow, so "05" cannot be typed.
            if(!(".".equals(source.toString())) && "0".equals(dest.toString())){
                return "";

            }
        }

        // The value is checked as the field would read with source in place. Anything above
        // maxValue keeps the replaced text unchanged.
        double newV = Double.parseDouble(destS.substring(0, dstart) + sourceS + destS.substring(dstart));
        if (newV > maxValue) {
            return dest.subSequence(dstart, dend);
        }
        return sourceS;
    }

}
