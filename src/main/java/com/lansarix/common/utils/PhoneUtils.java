/*
 * Validates an 11-digit mobile number: a leading 1, a second digit from 3 to 9, then nine more
 * digits.
 */
package com.lansarix.common.utils;

import java.util.regex.Pattern;

public class PhoneUtils {

    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * 是否为11位手机号
     */
    public static boolean isPhoneNumber(String phone) {
        // Surrounding spaces are trimmed, but spaces or dashes inside the number make it fail.
        return phone != null && PHONE.matcher(phone.trim()).matches();
    }
}
