package com.lannevan.cf_hospitalapp.utils;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Base64 工具：更新提示的响应头 X-app-update-data-header 是 Base64 编码的 JSON
 */
public class AESUtil {

    /**
     * Base64 解码成 UTF-8 文本；空串或不是 Base64 时返回 ""
     */
    public static String Base64Decode(String content) {
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        try {
            return new String(Base64.decode(content, Base64.DEFAULT), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return "";
        }
    }
}
