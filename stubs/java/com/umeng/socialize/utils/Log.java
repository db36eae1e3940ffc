/*
 * Stand-in for Umeng Share's logger (com.umeng.socialize.utils.Log); Umeng's share SDK is served
 * by no registry. The app logs its share callbacks through it; lines go to the Android log.
 */
package com.umeng.socialize.utils;

public final class Log {

    private Log() {
    }

    public static void d(String tag, String msg) {
        android.util.Log.d(tag, msg);
    }
}
