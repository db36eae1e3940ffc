package com.lannevan.cf_hospitalapp.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 拼进网址参数前的编码：token、JSON 数组等按 UTF-8 做 URL 编码
 */
public class EncodeToken {

    /**
     * 对象的文本（null 为 ""）做 URL 编码，例如 "a+b/c" → "a%2Bb%2Fc"
     */
    public static String encodeToken(Object token) {
        String text = token == null ? "" : token.toString();
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return text;
        }
    }
}
