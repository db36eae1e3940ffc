/*
 * Writes tagged logcat lines at error or debug level and splits long text so that no part is cut
 * off.
 */
package com.lannevan.cf_hospitalapp.utils;

import android.util.Log;

/**
 * 日志输出（logcat），长内容分段打印
 */
public class Logger {
    private static final String TAG = "cf_hospitalapp";
    // logcat单条最多约4000字符，长内容分段输出
    private static final int MAX_LEN = 3800;

    public static void e(String msg) {
        print(Log.ERROR, msg);
    }

    public static void d(String msg) {
        print(Log.DEBUG, msg);
    }

    private static void print(int level, String msg) {
        if (msg == null) {
            msg = "null";
        }
        // For example, an 8000-character message prints as three lines: 0–3800, 3800–7600 and
        // 7600–8000.
        for (int i = 0; i < msg.length(); i += MAX_LEN) {
            Log.println(level, TAG, msg.substring(i, Math.min(msg.length(), i + MAX_LEN)));
        }
        // The loop prints nothing for an empty message, so one empty line is written here instead.
        if (msg.length() == 0) {
            Log.println(level, TAG, msg);
        }
    }
}
