/*
 * Stand-in for ByteDance AppLog's auto-tracker (com.bytedance.applog.tracker.Tracker), which no
 * registry serves. The app's listeners call it first thing (a pattern the SDK's build plugin
 * writes in) so clicks, item clicks, focus changes, page loads and touches get reported. Nothing
 * in the app reads these reports, so every hook here records nothing and changes no behaviour:
 * the caller's own handling runs exactly as it would without a tracker.
 */
package com.bytedance.applog.tracker;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;

public final class Tracker {

    private Tracker() {
    }

    public static void onClick(View view) {
    }

    public static void onClick(DialogInterface dialog, int which) {
    }

    public static void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    public static void onFocusChange(View view, boolean hasFocus) {
    }

    /** webViewClient is the WebViewClient whose callback is reporting. */
    public static void onPageStarted(Object webViewClient, WebView view, String url, Bitmap favicon) {
    }

    public static void onPageFinished(Object webViewClient, WebView view, String url) {
    }

    public static void dispatchTouchEvent(MotionEvent event) {
    }
}
