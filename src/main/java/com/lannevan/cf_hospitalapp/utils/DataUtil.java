/*
 * Adds two decimal amounts given as strings using BigDecimal. Empty or unparsable input counts as
 * zero, and the result is returned in plain notation without trailing zeros.
 */
package com.lannevan.cf_hospitalapp.utils;

import android.text.TextUtils;

import java.math.BigDecimal;

/**
 * 金额计算，用BigDecimal避免浮点误差
 */
public class DataUtil {

    /**
     * 两个金额字符串相加，空值按0算，结果去掉多余的0（如"12.50"+"3"得"15.5"）
     */
    public static String add(String v1, String v2) {
        BigDecimal b1 = toDecimal(v1);
        BigDecimal b2 = toDecimal(v2);
        // toPlainString avoids the exponent that stripTrailingZeros can produce: "10"+"0" is 1E+1
        // internally but returns "10".
        return b1.add(b2).stripTrailingZeros().toPlainString();
    }

    private static BigDecimal toDecimal(String v) {
        if (TextUtils.isEmpty(v)) {
            return BigDecimal.ZERO;
        }
        try {
            // Surrounding spaces are trimmed. Text such as "abc" becomes 0, so "abc"+"5" gives
            // "5".
            return new BigDecimal(v.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }
}
