/*
 * Builds signed FLV playback URLs for live streams and offers two helpers: a lowercase hex MD5 of
 * a UTF-8 string, and a check of whether this app's process is in the foreground. get_url passes
 * its signature text through md5, so the signature depends on md5 keeping this encoding and hex
 * format.
 */
package com.lannevan.cf_hospitalapp.utils;

import android.app.ActivityManager;
import android.content.Context;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

/**
 * 直播相关工具：md5、拉流地址、前台判断
 */
public class LiveUtils {
    private static final String APP_NAME = "SampleApp";
    private static final String PLAY_DOMAIN = "http://media.example/";
    private static final String MAIN_KEY = "YOUR_AUTH_KEY";

    /**
     * 32位小写md5
     */
    public static String md5(String content) {
        // A null input is hashed as the empty string rather than failing.
        if (content == null) {
            content = "";
        }
        try {
            byte[] bytes = MessageDigest.getInstance("MD5").digest(content.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // Masking with 0xff keeps negative bytes positive, so each byte prints as exactly
                // two hex digits; 16 bytes give 32 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            // MD5 and UTF-8 are required on every Java platform, so this path is not expected in
            // practice.
            throw new IllegalStateException(e);
        }
    }

    /**
     * 直播流名转flv拉流地址，鉴权格式：http://domain/AppName/StreamName.flv?auth_key=timestamp-0-0-md5hash
     * 签名原文为 /AppName/StreamName.flv-timestamp-0-0-key
     */
    public static String get_url(String streamName) {
        // Whole seconds since the epoch; for example, 12,345 ms gives "12".
        String timestamp = (System.currentTimeMillis() / 1000) + "";
        // The signed text repeats the URL path, the timestamp and the two zero fields, then
        // appends MAIN_KEY; the key itself never appears in the URL.
        String signSource = "/" + APP_NAME + "/" + streamName + ".flv" + "-" + timestamp + "-0-0-" + MAIN_KEY;
        String authKey = timestamp + "-0-0-" + md5(signSource);
        // The URL carries only the timestamp, the zeros and the hash, so a checker holding the
        // same key can rebuild the text and compare hashes.
        return PLAY_DOMAIN + APP_NAME + "/" + streamName + ".flv" + "?auth_key=" + authKey;
    }

    /**
     * 本应用是否在前台
     */
    public static boolean getTopApp(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            // Only the process whose name equals the package name is checked; if none matches, the
            // result is false.
            if (info.processName.equals(context.getPackageName())) {
                // Any importance other than foreground, visible ones included, counts as not in
                // front.
                return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }
}
