/*
 * Checks mainland mobile numbers and 15- or 18-digit ID numbers with regular expressions, adding
 * the weighted check-digit test for the 18-digit form.
 */
package com.lannevan.cf_hospitalapp.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 手机号、身份证号格式校验
 */
public class NumFormatUtils {
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern ID_15 = Pattern.compile("^[1-9]\\d{7}((0\\d)|(1[0-2]))(([0-2]\\d)|3[0-1])\\d{3}$");
    private static final Pattern ID_18 = Pattern.compile("^[1-9]\\d{5}(18|19|20)\\d{2}((0[1-9])|(1[0-2]))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$");
    // 18位身份证前17位的加权因子与校验码
    private static final int[] WEIGHT = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /**
     * 是否为11位大陆手机号
     */
    public static boolean isMobileNum(String num) {
        // Input is trimmed first, so surrounding spaces are accepted.
        return !TextUtils.isEmpty(num) && MOBILE.matcher(num.trim()).matches();
    }

    /**
     * 是否为合法身份证号（15位，或带校验码的18位）
     */
    public static boolean isIdCard(String id) {
        if (TextUtils.isEmpty(id)) {
            return false;
        }
        id = id.trim();
        // The 15-digit form has no check digit, so the pattern alone decides.
        if (id.length() == 15) {
            return ID_15.matcher(id).matches();
        }
        // Any other length is rejected; the pattern also guarantees that the first 17 characters
        // are digits for the sum below.
        if (id.length() != 18 || !ID_18.matcher(id).matches()) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * WEIGHT[i];
        }
        // sum % 11 picks the expected last character; for example, a remainder of 2 requires 'X',
        // and a lowercase 'x' passes through toUpperCase.
        return Character.toUpperCase(id.charAt(17)) == CHECK[sum % 11];
    }
}
