/*
 * Each String and Number overload converts to double and delegates to the double version. So null,
 * blank or unparsable input formats as 0.
 */
package com.lansarix.lord.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * Number formatting for balances and prices. Values come as strings or numbers; text that is not
 * a number is shown as "0".
 */
public class DoubleUtil {

    /**
     * Trims before parsing, so " 3.5 " gives 3.5; null or bad text gives def.
     */
    public static double parseDouble(String value, double def) {
        if (value == null) return def;
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** scale decimals, rounded half up, trailing zeros dropped. */
    public static String format(double value, int scale) {
        // valueOf goes through the double's shortest decimal text, so 2.675 at scale 2 becomes
        // 2.68. toPlainString keeps 100 as "100" where stripTrailingZeros alone would print 1E+2.
        return BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    public static String format(String value, int scale) {
        return format(parseDouble(value, 0), scale);
    }

    public static String format(Number value, int scale) {
        return format(value == null ? 0 : value.doubleValue(), scale);
    }

    /** Like format, with thousands separators. */
    public static String formatGrouped(double value, int scale) {
        // Scale 2 builds "#,##0.##": 1234.5 prints "1,234.5" and 0.004 prints "0".
        StringBuilder pattern = new StringBuilder("#,##0");
        if (scale > 0) {
            pattern.append('.');
            for (int i = 0; i < scale; i++) pattern.append('#');
        }
        DecimalFormat df = new DecimalFormat(pattern.toString());
        // DecimalFormat rounds HALF_EVEN by default; its separators follow the default locale.
        df.setRoundingMode(RoundingMode.HALF_UP);
        return df.format(value);
    }

    public static String formatGrouped(String value, int scale) {
        return formatGrouped(parseDouble(value, 0), scale);
    }

    public static String formatGrouped(Number value, int scale) {
        return formatGrouped(value == null ? 0 : value.doubleValue(), scale);
    }

    public static double divideToDouble(Double dividend, Double divisor, int scale) {
        // A null or zero divisor gives 0 instead of an ArithmeticException.
        if (dividend == null || divisor == null || divisor == 0) return 0;
        return BigDecimal.valueOf(dividend).divide(BigDecimal.valueOf(divisor), scale, RoundingMode.HALF_UP).doubleValue();
    }

    /** dividend / divisor rounded down to scale decimals, as int. */
    public static int divideToInt(double dividend, double divisor, int scale) {
        if (divisor == 0) return 0;
        // intValue drops any fraction left after the rounding: 7 / 2 at scale 1 is 3.5, then 3.
        return BigDecimal.valueOf(dividend).divide(BigDecimal.valueOf(divisor), scale, RoundingMode.DOWN).intValue();
    }
}
