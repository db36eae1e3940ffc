/*
 * Returns the MD5 of a string's UTF-8 bytes as 32 lowercase hex characters, or an empty string if
 * the platform lacks MD5.
 */
package com.lannevan.cf_hospitalapp.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5（32位小写十六进制），直播流地址签名用
 */
public class MD5Tool {

    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff stops negative bytes from sign-extending, so each byte yields
                // exactly two digits.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }
}
