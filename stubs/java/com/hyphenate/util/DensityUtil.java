/*
 * Stand-in for Hyphenate's size helper (com.hyphenate.util.DensityUtil); Hyphenate is served
 * (io.hyphenate:hyphenate-chat) but its classes fail verification on the JVM. Converts dp to
 * pixels for the screen's density, rounded.
 */
package com.hyphenate.util;

import android.content.Context;

public final class DensityUtil {

    private DensityUtil() {
    }

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
