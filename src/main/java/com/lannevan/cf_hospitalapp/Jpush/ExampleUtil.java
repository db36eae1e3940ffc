/*
 * Validates push aliases and tags against one fixed character pattern.
 */
package com.lannevan.cf_hospitalapp.Jpush;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 极光推送的辅助方法
 */
public class ExampleUtil {

    // 别名和标签允许的字符：汉字、字母、数字和 _ ! @ # $ & * + = . |
    private static final Pattern TAG_ALIAS = Pattern.compile("^[\u4E00-\u9FA50-9a-zA-Z_!@#$&*+=.|]+$");

    /**
     * 别名/标签是否合法：非空且只含允许的字符
     */
    public static boolean isValidTagAndAlias(String s) {
        // Null or empty returns false before the matcher runs; "tag_1" passes, and "a b" fails on
        // its space.
        return !TextUtils.isEmpty(s) && TAG_ALIAS.matcher(s).matches();
    }
}
